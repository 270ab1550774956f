package com.lormetix.pujin.model.new_goods;

/**
 * Only named as the element type of an unused list in ForWardActivity, so it declares no fields.
 */
public class GoodsForward {
}
