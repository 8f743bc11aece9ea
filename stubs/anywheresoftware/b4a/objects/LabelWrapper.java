// Stand-in for the B4A library's LabelWrapper (a TextView), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper.TextViewWrapper<TextView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new TextView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
