package com.draretix.prettygirls.dress.entity;

import java.io.Serializable;

/**
 * A style of a purchasable item. No code reads its fields.
 */
public class DressStyle implements Serializable {
}
