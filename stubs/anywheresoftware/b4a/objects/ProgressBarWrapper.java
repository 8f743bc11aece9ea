// Stand-in for the B4A library's ProgressBarWrapper (a horizontal ProgressBar), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal));
        super.innerInitialize(ba, eventName, true);
    }

    public int getProgress() { return getObject().getProgress(); }

    public void setProgress(int value) { getObject().setProgress(value); }
}
