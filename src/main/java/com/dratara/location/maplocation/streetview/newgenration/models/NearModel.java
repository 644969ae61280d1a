/*
 * Holds a heading, a text and a drawable id; the one-argument constructor puts its text in head,
 * leaves text empty and imageView zero.
 */
package com.dratara.location.maplocation.streetview.newgenration.models;

public class NearModel {
    public String head;
    public String text;
    public int imageView;

    public NearModel(String head, int image, String text) {
        this.imageView = image;
        this.text = text;
        this.head = head;
    }

    public NearModel(String text) {
        this.head = text;
        this.text = "";
    }
}
