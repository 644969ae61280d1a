/*
 * Turns a Location from the intent into one address and sends it to the ResultReceiver carried by
 * the same intent. Success answers with code 0 and the address lines joined by the system line
 * separator; every failure answers with code 1 and a message string. The receiver is read first,
 * and without it the request is dropped, since there is nowhere to reply. Requests arrive on the
 * IntentService worker thread, one at a time.
 */
package com.dratara.location.maplocation.streetview.newgenration.notification;

import android.app.IntentService;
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

public class FetchLocAddressService extends IntentService {

    public ResultReceiver receiver;

    public FetchLocAddressService() {
        super("FetchLocAddressService");
    }

    /**
     * Relies on receiver having been set by onHandleIntent for the current request.
     */
    public final void deliverResult(int resultCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.gms.location.sample.locationaddress.RESULT_DATA_KEY", message);
        receiver.send(resultCode, bundle);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The field is overwritten on every request, so each reply goes to the sender of that
        // intent.
        receiver = intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER");

        if (receiver == null) {
            return;
        }

        Location location = intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA");

        if (location == null) {
            String errorMessage = getString(R.string.no_location_data_provided);
            deliverResult(1, errorMessage);
            return;
        }

        Geocoder geocoder = new Geocoder(FetchLocAddressService.this, Locale.getDefault());

        String errorMessage = "";

        List<Address> addresses = null;

        try {
            // At most one result is asked for, and only the first is used below.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException ioException) {
            errorMessage = getString(R.string.service_not_available);
        } catch (IllegalArgumentException illegalArgumentException) {
            errorMessage = getString(R.string.invalid_lat_long);
        }

        // A caught exception's message takes priority; the not-found message is used only when the
        // lookup returned no address without throwing.
        if (addresses == null || addresses.size() == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.address_not_found);
            }
            deliverResult(1, errorMessage);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<>();

            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }

            deliverResult(0, TextUtils.join(System.getProperty("line.separator"), addressFragments));
        }
    }
}
