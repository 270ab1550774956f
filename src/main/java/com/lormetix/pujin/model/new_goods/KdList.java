/*
 * Pairs a uniqueId string with a name string, both null until set and stored as given.
 */
package com.lormetix.pujin.model.new_goods;

public class KdList {

    private String uniqueId;
    private String name;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
