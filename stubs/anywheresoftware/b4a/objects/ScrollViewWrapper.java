// Stand-in for the B4A library's ScrollViewWrapper (a ScrollView holding one panel), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps a ScrollView holding one panel; B4A's ScrollView also has ScrollPosition, FullScroll and
 * ScrollToNow, which this stub lacks.
 */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new ScrollView(ba.context));
            getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        }
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, ox, oy) -> ba.raiseEventFromUI(v, eventName + "_scrollchanged", y));
    }

    public void Initialize2(BA ba, int height, String eventName) {
        Initialize(ba, eventName);
        getPanel().setHeight(height);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }


}
