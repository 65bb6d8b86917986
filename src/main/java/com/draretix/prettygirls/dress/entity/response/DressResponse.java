/*
 * Holds a set of dresses split three ways: one default actor, a list of user actor dresses and a
 * list of locked ones, plus a list of integer positions. Every field maps to its JSON key by
 * @SerializedName.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.google.gson.annotations.SerializedName;
import com.draretix.prettygirls.dress.entity.Dress;

import java.util.List;

public class DressResponse {
    /**
     * The keys are defaultActor, userActors, lockActors and dressPositions. The middle two differ
     * from their Java field names, so the JSON mapping changes only when the annotation strings
     * are edited, not the field names.
     */
    @SerializedName("defaultActor")
    private Dress defaultActor;
    @SerializedName("userActors")
    private List<Dress> userActorDressList;
    @SerializedName("lockActors")
    private List<Dress> lockActorDressList;
    @SerializedName("dressPositions")
    private List<Integer> dressPositions;


    public Dress getDefaultActor() {
        return defaultActor;
    }

    public List<Integer> getDressPositions() {
        return dressPositions;
    }

    public List<Dress> getLockActorDressList() {
        return lockActorDressList;
    }

    public List<Dress> getUserActorDressList() {
        return userActorDressList;
    }

    public void setDefaultActor(Dress defaultActor) {
        this.defaultActor = defaultActor;
    }

    public void setDressPositions(List<Integer> dressPositions) {
        this.dressPositions = dressPositions;
    }

    public void setLockActorDressList(List<Dress> lockActorDressList) {
        this.lockActorDressList = lockActorDressList;
    }

    public void setUserActorDressList(List<Dress> userActorDressList) {
        this.userActorDressList = userActorDressList;
    }
}
