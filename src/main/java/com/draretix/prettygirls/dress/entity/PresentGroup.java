/*
 * Named group with a long id and a list of Present gifts; its getters and setters pass the list
 * reference through without copying it.
 */
package com.draretix.prettygirls.dress.entity;

import java.util.List;

public class PresentGroup {

    private long id;
    private String name;
    private List<Present> gifts;

    public List<Present> getGifts() {
        return gifts;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setGifts(List<Present> gifts) {
        this.gifts = gifts;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
