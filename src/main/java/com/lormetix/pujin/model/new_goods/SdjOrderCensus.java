/*
 * Declares an empty class whose only member is the implicit no-argument constructor.
 */
package com.lormetix.pujin.model.new_goods;

public class SdjOrderCensus {
}
