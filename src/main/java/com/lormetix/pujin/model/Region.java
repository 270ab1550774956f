/*
 * Holds only a region name, filled from JSON.
 */
package com.lormetix.pujin.model;

public class Region {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
