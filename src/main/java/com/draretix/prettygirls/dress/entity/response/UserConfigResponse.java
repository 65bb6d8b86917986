/*
 * Holds an id and a list of UserConfig items. The id is a long that reads 0, and the list stays
 * null until set.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.UserConfig;

import java.util.List;

public class UserConfigResponse {

    private long id;
    private List<UserConfig> configItems;

    public List<UserConfig> getConfigItems() {
        return configItems;
    }

    public long getId() {
        return id;
    }

    public void setConfigItems(List<UserConfig> configItems) {
        this.configItems = configItems;
    }

    public void setId(long id) {
        this.id = id;
    }
}
