/*
 * Turns a location sent in an intent into a street address and sends it back through the
 * ResultReceiver that came with the same intent. onHandleIntent reads the receiver and the
 * location, asks Geocoder for at most one address, and calls deliverResultToReceiver with either
 * code 0 and the joined address lines or code 1 and an error text. The extra keys and the result
 * key must match the ones CurrentLocActivity uses.
 */
package com.dratara.location.maplocation.streetview.newgenration.cl;

import a.r.a_2;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.dratara.location.maplocation.streetview.newgenration.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FindAddressService extends IntentService {
    public FindAddressService()
    {
        super("FetchAddressIntentService");
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(a_2.b_2.a(newBase));
    }

    /**
     * Set from each intent before any result is sent. deliverResultToReceiver relies on it being
     * non-null, which the early returns in onHandleIntent guarantee.
     */
    public ResultReceiver resultReceiver;

    @Override
    public void onHandleIntent(Intent intent)
    {
        try {
            String errorMessage = "";
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            if (intent != null)
            {
                resultReceiver = intent.getParcelableExtra(

                        "com.google.android.gms.location.sample.locationaddress.RECEIVER");
                if (resultReceiver == null)
                {
                    return;
                }
            }
            else
                {
                return;
            }
            Location mLocation = intent.getParcelableExtra(
                    "com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA");

            List<Address> addresses = null;

            // When the intent carries no location, addresses stays null, and the reply is the
            // address-not-found text with code 1.
            if (mLocation != null)
            {
                try
                {
                    addresses = geocoder.getFromLocation(mLocation.
                            getLatitude(), mLocation.getLongitude(), 1);
                }
                catch (IOException ioException)
                {
                    errorMessage = getString(R.string.service_not_available);
                }
                catch (IllegalArgumentException illegalArgumentException)
                {
                    errorMessage = getString(R.string.invalid_lat_long);
                }
            }

            // A geocoder error message is kept as it is. Only an empty result with no error gets
            // the address-not-found text.
            if (addresses == null || addresses.size() == 0)
            {
                if (errorMessage.isEmpty())
                {
                    errorMessage = getString(R.string.address_not_found);
                }
                deliverResultToReceiver(1, errorMessage);
            }
            else
                {
                Address address = addresses.get(0);
                ArrayList<String> addressFragments = new ArrayList<
                        String>();
                // Line indexes run from 0 to getMaxAddressLineIndex inclusive. For example, a max
                // index of 1 gives two lines joined by the line separator, while an address with
                // no lines (max index -1) gives an empty string sent with code 0.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
                {
                    addressFragments.add(address.getAddressLine(i));
                }

                String add = TextUtils.join(System.getProperty
                        ("line.separator"), addressFragments);
                deliverResultToReceiver(0, add);
            }
        }catch (Exception e){

        }
    }

    private void deliverResultToReceiver(int resultCode, String
            message)
    {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY", message);
        resultReceiver.send(resultCode, bundle);
    }
}
