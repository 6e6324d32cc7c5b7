// Stand-in for the unserved nareshchocha file-picker library: options of the camera capture (folder to keep the photo in, which camera).
package com.nareshchocha.filepickerlibrary.models;

import java.io.File;

public class ImageCaptureConfig extends BaseConfig {

    private final File folder;
    private final Boolean useRearCamera;

    /**
     * Null means the default: the photo stays where the camera wrote it (the media store) and the
     * camera app picks the lens. The capture goes through the camera app, so no permission is
     * asked and the permission texts are accepted and never shown.
     */
    public ImageCaptureConfig(Integer popUpIcon, String popUpText, File mFolder, Boolean isUseRearCamera,
                              String askPermissionTitle, String askPermissionMessage,
                              String settingPermissionTitle, String settingPermissionMessage) {
        super(popUpIcon, popUpText);
        this.folder = mFolder;
        this.useRearCamera = isUseRearCamera;
    }

    public File getFolder() {
        return folder;
    }

    public Boolean getUseRearCamera() {
        return useRearCamera;
    }
}
