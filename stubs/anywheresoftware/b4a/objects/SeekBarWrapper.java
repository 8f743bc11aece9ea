// Stand-in for the B4A library's SeekBarWrapper (laycamera has one), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;
import anywheresoftware.b4a.BA;

/** Only made by the layout loader: no module reads it or handles its events. */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new SeekBar(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
