// Stand-in for the B4A library's ActivityWrapper (the activity's root BALayout), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {}

    public ActivityWrapper(BA ba, String name) { setObject(ba.vg); }

    public void reinitializeForShell(BA ba, String name) {}

    public void Finish() { ((Activity) getObject().getContext()).finish(); }
}
