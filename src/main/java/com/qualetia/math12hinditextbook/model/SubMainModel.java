package com.qualetia.math12hinditextbook.model;

/**
 * One home card: its title, a one-line description and its image, a drawable resource id as a
 * String.
 */
public class SubMainModel {
    String subName;
    String des;
    String img;

    public SubMainModel(String subName, String des, String img) {
        this.subName = subName;
        this.des = des;
        this.img = img;
    }

    public String getSubName() {
        return subName;
    }

    public String getDes() {
        return des;
    }

    public String getImg() {
        return img;
    }
}
