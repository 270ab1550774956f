/*
 * Carries an uploaded photo's path and name as two independent strings, both null until their
 * setters run.
 */
package com.lormetix.pujin.model.my;

public class UploadReturn {

    private String photoPath;
    private String photoName;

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
