package com.draretix.prettygirls.dress.entity;

/**
 * City part of a weather reply. No code reads its fields.
 */
public class City {
}
