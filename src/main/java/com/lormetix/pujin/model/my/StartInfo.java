package com.lormetix.pujin.model.my;

/**
 * No caller reads this response yet, so it declares no fields.
 */
public class StartInfo {
}
