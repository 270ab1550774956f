package com.lormetix.pujin.model.new_goods;

/**
 * No caller reads this response yet, so it declares no fields.
 */
public class SdjOrderList {
}
