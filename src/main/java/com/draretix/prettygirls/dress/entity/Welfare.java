/*
 * Holds one welfare entry as a plain data object: a count, an icon, a name, an opened flag and an
 * id, each with a getter and setter and no logic between them.
 */
package com.draretix.prettygirls.dress.entity;

public class Welfare {

    private int count;
    private String icon;
    private String name;
    /**
     * Left unset, opened is false and count and welfareInfoId are 0.
     */
    private boolean opened;
    private int welfareInfoId;

    public int getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getWelfareInfoId() {
        return welfareInfoId;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public void setWelfareInfoId(int welfareInfoId) {
        this.welfareInfoId = welfareInfoId;
    }

}
