/*
 * Holds a text and a drawable id, extends d_2 and is marked @e; its constructors set both fields,
 * only text, or neither.
 */
package com.dratara.location.maplocation.streetview.newgenration.models;

import b.g.d_2;
import b.g.e.e;

@e
public class StViewMainModel extends d_2 {

    public String text;
    public int imageView;

    public StViewMainModel() {

    }

    public StViewMainModel(int image, String text) {
        this.imageView = image;
        this.text = text;
    }

    public StViewMainModel(String text) {
        this.text = text;
    }
}
