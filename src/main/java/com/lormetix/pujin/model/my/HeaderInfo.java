/*
 * Holds five independent strings with plain accessors: sex, title, desc, a photo path and a photo
 * name, each null until set.
 */
package com.lormetix.pujin.model.my;

public class HeaderInfo {

    /**
     * A free String, so no set of allowed values is enforced.
     */
    private String sex;
    private String title;
    private String desc;
    /**
     * The path and the name are stored apart, and nothing here joins them into one location.
     */
    private String photoPath;
    private String photoName;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }
}
