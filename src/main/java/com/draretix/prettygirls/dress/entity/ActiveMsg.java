package com.draretix.prettygirls.dress.entity;

/**
 * An interaction notice (a praise, comment or follow by another user). No code reads its fields yet.
 */
public class ActiveMsg {

}
