// Stand-in for the unserved nareshchocha file-picker library: what every picker option shares, its icon and text in the choice pop-up.
package com.nareshchocha.filepickerlibrary.models;

import java.io.Serializable;

public abstract class BaseConfig implements Serializable {

    private final Integer popUpIcon;
    private final String popUpText;

    BaseConfig(Integer popUpIcon, String popUpText) {
        this.popUpIcon = popUpIcon;
        this.popUpText = popUpText;
    }

    /** Drawable resource id shown for this option, or null. */
    public Integer getPopUpIcon() {
        return popUpIcon;
    }

    public String getPopUpText() {
        return popUpText;
    }
}
