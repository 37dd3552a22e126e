// Stand-in for the ad network SDK (no ad service here): it lets the app run and never serves an ad.
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignores the hash, which the SDK would register.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
