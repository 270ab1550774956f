package com.lormetix.pujin.model;

/**
 * One marquee entry for ComplexViewMF: titleOne alone in single mode, titleOne and titleTwo
 * side by side otherwise.
 */
public class ComplexItemEntity {

    private String titleOne;
    private String titleTwo;

    public ComplexItemEntity(String titleOne, String titleTwo) {
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
    }

    public String getTitleOne() {
        return titleOne;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }
}
