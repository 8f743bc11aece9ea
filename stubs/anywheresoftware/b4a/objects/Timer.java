// Stand-in for the B4A runtime's Timer: written from its callers; raises <event>_tick every interval ms on the main looper while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }
    public boolean IsInitialized() { return ba != null; }
    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        BA.handler.removeCallbacks(this);
        if (value) BA.handler.postDelayed(this, interval);
    }
    @Override public void run() {
        if (!enabled) return;
        BA.handler.postDelayed(this, interval);
        ba.raiseEvent(this, event);
    }
}
