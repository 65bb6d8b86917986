/*
 * Two mutable static flags shared across the whole process, with canShowKp starting true and
 * bindPhone starting false.
 */
package com.draretix.prettygirls.dress.entity;

public class Global {
    public static boolean canShowKp = true;
    public static boolean bindPhone = false;
}
