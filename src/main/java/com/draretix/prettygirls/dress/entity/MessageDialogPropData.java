/*
 * Serializable record with an id, a tab string, a title and a list of Gift props; its getters and
 * setters hand the list reference through unchanged.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;
import java.util.List;

public class MessageDialogPropData implements Serializable {
    private long id;
    /**
     * Stays null until setProps or deserialization fills it, since the class never initialises it.
     */
    private List<Gift> props;
    private String tab;
    private String title;

    public long getId() {
        return id;
    }

    public List<Gift> getProps() {
        return props;
    }

    public String getTab() {
        return tab;
    }

    public String getTitle() {
        return title;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProps(List<Gift> props) {
        this.props = props;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
