// Stand-in for Play services' exception: Play services are missing on this device.
package com.google.android.gms.common;

/**
 * Carries no error code, unlike the real exception.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
}
