// Stand-in for B4A's FirebaseAdMob library: plain stand-in, not the real service; written from its callers.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Banners are empty views and every load "succeeds" at once, so the code runs; no ad is ever requested or shown. */
public class AdViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String event;

    /** adSize: the AdSize the caller computed (unused by the empty view). */
    public void Initialize2(BA ba, String eventName, String unitId, Object adSize) {
        this.ba = ba;
        event = eventName.toLowerCase();
        setObject(new View(ba.context));
    }
    /** Raises <event>_ReceiveAd. */
    public void LoadAd() { ba.raiseEventFromDifferentThread(this, null, 0, event + "_receivead", false, new Object[0]); }
    public void Pause() { }
    public void Resume() { }

    public static class InterstitialAdWrapper {
        private String event;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String unitId) { event = eventName.toLowerCase(); }
        public boolean IsInitialized() { return event != null; }
        public boolean getReady() { return ready; }
        /** Becomes ready and raises <event>_ReceiveAd. */
        public void LoadAd(BA ba) {
            ready = true;
            ba.raiseEventFromDifferentThread(this, null, 0, event + "_receivead", false, new Object[0]);
        }
        /** Shows nothing: the "ad" closes at once and raises <event>_AdClosed. */
        public void Show(BA ba) {
            ready = false;
            ba.raiseEventFromDifferentThread(this, null, 0, event + "_adclosed", false, new Object[0]);
        }
    }

    public static class MobileAdsWrapper {
        /** Raises MobileAds_Ready with the returned object as sender. */
        public Object Initialize(BA ba) {
            ba.raiseEventFromDifferentThread(this, null, 0, "mobileads_ready", false, new Object[0]);
            return this;
        }
    }
}
