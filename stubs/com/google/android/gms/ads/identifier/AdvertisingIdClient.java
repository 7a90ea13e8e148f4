// Stand-in for Play services' AdvertisingIdClient: answers as a device without Play services does.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException,
            GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // Always throws here; the real client returns an Info when Play services are available.
        throw new GooglePlayServicesNotAvailableException();
    }

    public static final class Info {
        public String getId() {
            return null;
        }
    }
}
