package com.dratara.location.maplocation.streetview.newgenration.sv_categories;

import com.dratara.location.maplocation.streetview.newgenration.cl.WorldWonderActivity;

/**
 * Lists the places of one street view category, shown and handled as the world wonders are; the
 * category comes in the intent extra "category".
 */
public class SvSubCategories extends WorldWonderActivity {

    @Override
    public String category() {
        // Returns null when the starting intent has no "category" extra.
        return getIntent().getStringExtra("category");
    }
}
