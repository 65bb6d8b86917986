/*
 * Read-only notification data. intentUri is kept as a plain string, separate from the title,
 * content and icon shown.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A notification to show; intentUri is opened when it is tapped.
 */
public class NotifyMessage implements Serializable {
    private String icon;
    private String title;
    private String content;
    private String intentUri;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntentUri() {
        return intentUri;
    }

    public String getTitle() {
        return title;
    }
}
