/*
 * Room relation result that pairs one Dress row with every Fitting whose dressId equals that
 * dress's id column.
 */
package com.draretix.prettygirls.dress.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;
import java.util.List;

public class DressWithFittings implements Serializable {
    @Embedded
    public Dress dress;
    @Relation(parentColumn = "id",entityColumn = "dressId")
    public List<Fitting> fittingList;
}
