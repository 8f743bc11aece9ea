// Stand-in for the B4A library ScaleXY (code module), written from its callers: scales views designed for a 360 x 640 dip screen.
package br.com.as2.cadastroalunos;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class scalexy {
    /** Scales the view (and the views inside a panel): left and width by the screen's width / 360 dip, top and height by its height / 640 dip, text by the smaller. */
    public static void _scaleview(BA ba, ConcreteViewWrapper view) {
        DisplayMetrics m = ba.context.getResources().getDisplayMetrics();
        scale(view.getObject(), m.widthPixels / m.density / 360f, m.heightPixels / m.density / 640f);
    }

    static void scale(View v, float sx, float sy) {
        if (v.getLayoutParams() instanceof BALayout.LayoutParams) {
            BALayout.LayoutParams p = (BALayout.LayoutParams) v.getLayoutParams();
            p.left = Math.round(p.left * sx);
            p.top = Math.round(p.top * sy);
            if (p.width > 0) p.width = Math.round(p.width * sx);
            if (p.height > 0) p.height = Math.round(p.height * sy);
            v.setLayoutParams(p);
        }
        if (v instanceof TextView) ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * Math.min(sx, sy));
        if (v instanceof BALayout) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scale(((ViewGroup) v).getChildAt(i), sx, sy);
    }

    public static int _bottom(BA ba, ConcreteViewWrapper view) { return view.getTop() + view.getHeight(); }

    /** Moves the view up or down so that its bottom is at the given position. */
    public static void _positionbottom(BA ba, ConcreteViewWrapper view, double bottom) { view.setTop((int) (bottom - view.getHeight())); }
}
