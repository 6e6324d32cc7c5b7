// Stand-in for the unserved nareshchocha file-picker library: settings of the pop-up that lets the user choose among several picker options.
package com.nareshchocha.filepickerlibrary.models;

public class PopUpConfig {

    private final String chooserTitle;

    /**
     * The choice is offered through the system chooser, which lays out its own list, so
     * layoutId, popUpType and orientation are accepted and not used.
     */
    public PopUpConfig(String chooserTitle, Integer layoutId, Integer popUpType, Integer orientation) {
        this.chooserTitle = chooserTitle;
    }

    public String getChooserTitle() {
        return chooserTitle;
    }
}
