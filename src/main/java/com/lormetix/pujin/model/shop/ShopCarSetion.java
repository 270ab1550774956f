package com.lormetix.pujin.model.shop;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Header rows hold only their text and no ShopCar. Item rows hold a ShopCar and no header text.
 */
public class ShopCarSetion extends SectionEntity<ShopCar> {
    /**
     * @param isHeader True if is header, False if not.
     * @param header   The header text
     */
    public ShopCarSetion(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public ShopCarSetion(ShopCar shopCar) {
        super(shopCar);
    }

}
