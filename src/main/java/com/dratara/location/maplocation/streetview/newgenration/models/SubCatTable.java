/*
 * One place row: type, drawable id, display text, latitude and longitude as strings and a
 * favourite flag; it extends d_2 and is marked @e.
 */
package com.dratara.location.maplocation.streetview.newgenration.models;

import b.g.d_2;
import b.g.e.e;

@e
public class SubCatTable extends d_2 {
    public String lat;
    public String lng;
    public int image;
    public String text;
    public int isfav;
    public String type;

    public SubCatTable() {

    }

    /**
     * WorldWonderActivity builds its ad placeholders with this, so they carry only the marker text
     * and leave lat, lng and type null.
     */
    public SubCatTable(String text) {
        this.text = text;
    }

    public SubCatTable(String type, int imagePath, String name, String latitude, String longitude, int isfav) {
        this.image = imagePath;
        this.text = name;
        this.lat = latitude;
        this.lng = longitude;
        this.isfav = isfav;
        this.type = type;
    }
}
