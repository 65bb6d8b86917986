package com.draretix.prettygirls.dress.entity;

/**
 * Feed information about dresses. No code reads its fields.
 */
public class DressFeedInfo {
}
