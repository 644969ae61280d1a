package com.dratara.location.maplocation.streetview.newgenration.activities;

import a.b.k.l;

import android.os.Bundle;

import com.dratara.location.maplocation.streetview.newgenration.R;

/**
 * Shows the static policy layout and has no logic beyond inflating it.
 */
public class PolicyActivity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }

}
