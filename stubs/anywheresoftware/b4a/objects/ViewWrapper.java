// Stand-in for the B4A library's ViewWrapper (base of the view wrappers), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(), false);
    }

    @SuppressWarnings("unchecked")
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject((T) new View(ba.context));
        final View v = getObject();
        if (ba.subExists(eventName + "_click")) v.setOnClickListener(x -> ba.raiseEventFromUI(v, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick")) v.setOnLongClickListener(x -> {
            ba.raiseEventFromUI(v, eventName + "_longclick");
            return true;
        });
    }

    ViewGroup.LayoutParams lp() {
        View v = getObject();
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p == null) v.setLayoutParams(p = new BALayout.LayoutParams(0, 0, v.getWidth(), v.getHeight()));
        return p;
    }

    private int size(int s, boolean w) {
        View v = getObject();
        int a = w ? v.getWidth() : v.getHeight();
        if (s >= 0) return s;
        if (a > 0 || s != ViewGroup.LayoutParams.MATCH_PARENT || !(v.getParent() instanceof View)) return a;
        ConcreteViewWrapper p = new ConcreteViewWrapper();
        p.setObject((View) v.getParent());
        return w ? p.getWidth() : p.getHeight();
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = lp();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public int getWidth() { return size(lp().width, true); }

    public int getHeight() { return size(lp().height, false); }

    public void setLeft(int left) { SetLayout(left, getTop(), lp().width, lp().height); }

    public void setTop(int top) { SetLayout(getLeft(), top, lp().width, lp().height); }

    public void setWidth(int width) { SetLayout(getLeft(), getTop(), width, lp().height); }

    public void setHeight(int height) { SetLayout(getLeft(), getTop(), lp().width, height); }

    public void SetLayout(int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) p).left = left;
            ((BALayout.LayoutParams) p).top = top;
        }
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    /**
     * The duration is ignored and the layout is set at once, unlike B4A, which animates the view
     * to the new position and size over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) { SetLayout(left, top, width, height); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    /**
     * The duration is ignored and the visibility changes at once, unlike B4A, which fades the view
     * in or out over that time.
     */
    public void SetVisibleAnimated(int duration, boolean visible) { setVisible(visible); }

    public boolean getEnabled() { return getObject().isEnabled(); }

    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }

    public void setColor(int color) {
        if (getObject().getBackground() instanceof GradientDrawable) ((GradientDrawable) getObject().getBackground().mutate()).setColor(color);
        else getObject().setBackgroundColor(color);
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(radius);
        getObject().setBackground(d);
    }

    public Object getTag() { return getObject().getTag(); }

    public void setTag(Object tag) { getObject().setTag(tag); }

    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    public void BringToFront() { getObject().bringToFront(); }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void RequestFocus() { getObject().requestFocus(); }


    public static class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
        public String getText() { return getObject().getText().toString(); }

        public void setText(CharSequence text) { getObject().setText(text); }

        public int getTextColor() { return getObject().getCurrentTextColor(); }

        public void setTextColor(int color) { getObject().setTextColor(color); }

        public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }

        public void setTextSize(float size) { getObject().setTextSize(size); }


        public void setTypeface(Object typeface) { getObject().setTypeface((Typeface) typeface); }


        public void setGravity(int gravity) { getObject().setGravity(gravity); }
    }
}
