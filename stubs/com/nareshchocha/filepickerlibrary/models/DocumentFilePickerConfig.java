// Stand-in for the unserved nareshchocha file-picker library: options of the document pick (MIME types, single or multiple files).
package com.nareshchocha.filepickerlibrary.models;

import java.util.ArrayList;
import java.util.List;

public class DocumentFilePickerConfig extends BaseConfig {

    private final Boolean allowMultiple;
    private final Integer maxFiles;
    private final ArrayList<String> mimeTypes;

    /**
     * Null means the default: a single file, no file limit, any MIME type. The system document
     * picker needs no permission, so the permission texts are accepted and never shown.
     */
    public DocumentFilePickerConfig(Integer popUpIcon, String popUpText, Boolean allowMultiple, Integer maxFiles,
                                    List<String> mMimeTypes, String askPermissionTitle, String askPermissionMessage,
                                    String settingPermissionTitle, String settingPermissionMessage) {
        super(popUpIcon, popUpText);
        this.allowMultiple = allowMultiple;
        this.maxFiles = maxFiles;
        this.mimeTypes = mMimeTypes == null ? null : new ArrayList<>(mMimeTypes);
    }

    public Boolean getAllowMultiple() {
        return allowMultiple;
    }

    public Integer getMaxFiles() {
        return maxFiles;
    }

    public List<String> getMimeTypes() {
        return mimeTypes;
    }
}
