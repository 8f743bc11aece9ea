// Stand-in for AdMob's MobileAds: plain stand-in, not the real service; called by the app through JavaObject.
package com.google.android.gms.ads;

public class MobileAds {
    public static void setAppMuted(boolean muted) { }
}
