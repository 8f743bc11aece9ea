// Stand-in for the B4A library's ButtonWrapper, written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.widget.Button;
import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper.TextViewWrapper<Button> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new Button(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
