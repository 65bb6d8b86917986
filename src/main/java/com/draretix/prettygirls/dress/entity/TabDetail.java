/*
 * Describes one bottom tab on the main screen: which screen it opens, its icons, text colors,
 * style, badge count, URL and whether it is the default tab. Gson or a caller fills it through the
 * plain fields and accessors, and it is Serializable so it can be passed through Java
 * serialization.
 */
package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

//主页底部button描述
public class TabDetail implements Serializable {

    /**
     * Values for the fragment field; the setter does not check against them.
     */
    public static final int FRAGMENT_HOME = 1;
    public static final int FRAGMENT_STORE = 2;
    public static final int FRAGMENT_PROFILE = 3;
    public static final int FRAGMENT_WEB_VIEW = 4;
    public static final int FRAGMENT_BLOG = 5;
    public static final int FRAGMENT_MSG = 6;

    /**
     * Values for style; unset JSON leaves style at 0, which equals STYLE_DEFAULT.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_BIG = 1;

    /**
     * activeIcon : ac
     * activeTextColor : ff99cc
     * badgeNumber : 10
     * fragment : 1
     * icon : icon
     * isDefault : true
     * style : 0
     * text : 首页
     * textColor : cc9933
     * url : url
     */

    private String activeIcon;
    /**
     * Color strings are kept as given, six hex digits with no leading "#" in the sample, so any
     * parsing is up to the caller.
     */
    private String activeTextColor;
    private int fragment;
    private String icon;
    /**
     * The field name matches the JSON key "isDefault", but the accessors are isDefault() and
     * setDefault(), so a tool that maps bean properties sees the property as "default".
     */
    private boolean isDefault;
    private int style;
    private String text;
    private String textColor;
    /**
     * Stored as-is; nothing in this class ties it to a fragment value.
     */
    private String url;

    /**
     * Declared apart from the other fields but handled like them; zero when absent.
     */
    private int badgeNumber;

    public String getActiveIcon() {
        return activeIcon;
    }

    public String getActiveTextColor() {
        return activeTextColor;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public int getFragment() {
        return fragment;
    }

    public String getIcon() {
        return icon;
    }

    public int getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public void setActiveTextColor(String activeTextColor) {
        this.activeTextColor = activeTextColor;
    }

    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFragment(int fragment) {
        this.fragment = fragment;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
