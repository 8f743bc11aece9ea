// Stand-in for the B4A library's ColorDrawable (colour and corner radius), written from its callers on Android's GradientDrawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.GradientDrawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<GradientDrawable> {
    public void Initialize(int color, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        setObject(d);
    }
}
