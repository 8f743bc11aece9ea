// Stand-in for the B4A library's PanelWrapper (a BALayout), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Wraps a BALayout whose child views can be added, read, counted and removed all at once; B4A's
 * Panel also has RemoveViewAt, which this stub lacks.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new BALayout(ba.context));
        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_touch")) getObject().setOnTouchListener((v, e) -> {
            ba.raiseEvent2(v, false, eventName + "_touch", false, e.getAction(), e.getX(), e.getY());
            return true;
        });
    }

    public void AddView(Object view, int left, int top, double width, int height) {
        getObject().addView((View) view, new BALayout.LayoutParams(left, top, (int) width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public Object Get(int index) { return getObject().getChildAt(index); }

    public int getSize() { return getObject().getChildCount(); }

    public int getNumberOfViews() { return getObject().getChildCount(); }

    public void RemoveAllViews() { getObject().removeAllViews(); }

    public void LoadLayout(String layoutFile, BA ba) {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }
}
