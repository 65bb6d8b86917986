/*
 * A group of user tasks tagged with one of four type codes, TYPE_NEW to TYPE_DAY_BOX, 1 to 4. An
 * unset type reads as 0, which matches none of them.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.draretix.prettygirls.dress.entity.Task;

import java.util.List;

public class TaskResponse {
    public static final int TYPE_NEW = 1;
    public static final int TYPE_BOX = 2;
    public static final int TYPE_DAY = 3;
    public static final int TYPE_DAY_BOX = 4;

    private int type;
    private List<Task> userTasks;

    public int getType() {
        return type;
    }

    public List<Task> getUserTasks() {
        return userTasks;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserTasks(List<Task> userTasks) {
        this.userTasks = userTasks;
    }
}
