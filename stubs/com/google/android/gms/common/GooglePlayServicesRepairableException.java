// Stand-in for Play services' exception: Play services need repair on this device.
package com.google.android.gms.common;

/**
 * Carries no Intent or status code, unlike the real one.
 */
public class GooglePlayServicesRepairableException extends Exception {
}
