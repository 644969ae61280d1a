/*
 * Shows the activity_policy layout and does nothing else: it has no fields, listeners or ad
 * loading.
 */
package com.dratara.location.maplocation.streetview.newgenration.activities;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.dratara.location.maplocation.streetview.newgenration.R;

public class PolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }

}
