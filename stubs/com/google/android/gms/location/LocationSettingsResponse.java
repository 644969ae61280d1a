// Stand-in for LocationSettingsResponse: the response filled with the
// settings check's result when the check succeeds.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Response;

public class LocationSettingsResponse extends Response {
}
