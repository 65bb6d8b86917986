package app.dialog;

import java.io.Serializable;

/**
 * Serializable holder for a share card's title, link, image path and visibility flag, so it can
 * travel as an Intent or Bundle extra. visible starts as true and changes only through the
 * four-argument constructor or direct field assignment.
 */
public class ShareCard implements Serializable {

    public String title;
    public String link;
    public String imagePath;
    public boolean visible = true;

    public String getImagePath() {
        return imagePath;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Leaves every string null and visible true.
     */
    public ShareCard() {
    }

    public ShareCard(String title, String link, String imagePath) {
        this.title = title;
        this.link = link;
        this.imagePath = imagePath;
    }

    public ShareCard(String title, String link, String imagePath, boolean visible) {
        this.title = title;
        this.link = link;
        this.imagePath = imagePath;
        this.visible = visible;
    }
}
