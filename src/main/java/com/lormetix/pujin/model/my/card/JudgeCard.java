package com.lormetix.pujin.model.my.card;

/**
 * No caller reads this response yet, so it declares no fields.
 */
public class JudgeCard {
}
