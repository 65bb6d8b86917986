package app.dialog;

import java.io.Serializable;

/**
 * Serializable holder for a share entry's description, name, icon and URL. It can be passed as a
 * serializable extra.
 */
public class ShareMeta implements Serializable {

    public String description;
    public String name;
    public String icon;
    public String url;

    /**
     * Leaves all four fields null.
     */
    public ShareMeta() {
    }

    /**
     * Leaves description null.
     */
    public ShareMeta(String name, String icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public ShareMeta(String description, String name, String icon, String url) {
        this.description = description;
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
