// Stand-in for the B4X library B4XDrawer, written from its callers: a left panel sliding over the parent's views.
package br.com.as2.cadastroalunos;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    BALayout dim, left;
    int width;

    public void _initialize(BA ba, Object callback, String eventName, B4XViewWrapper parent, int width) {
        this.ba = ba;
        this.width = width;
        ViewGroup p = (ViewGroup) parent.getObject();
        dim = new BALayout(p.getContext());
        dim.setBackgroundColor(0x80000000);
        dim.setVisibility(View.GONE);
        dim.setOnClickListener(v -> setOpen(false));
        p.addView(dim, new BALayout.LayoutParams(0, 0, parent.getWidth(), parent.getHeight()));
        left = new BALayout(p.getContext());
        left.setBackgroundColor(Color.WHITE);
        left.setClickable(true);
        p.addView(left, new BALayout.LayoutParams(-width, 0, width, parent.getHeight()));
    }

    public B4XViewWrapper _getleftpanel() {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(left);
        return w;
    }

    public boolean IsOpen() { return dim.getVisibility() == View.VISIBLE; }

    /**
     * The panel jumps open or shut only through this call, while the library animates it and also
     * follows a drag from the screen edge.
     */
    public void setOpen(boolean open) {
        dim.setVisibility(open ? View.VISIBLE : View.GONE);
        ((BALayout.LayoutParams) left.getLayoutParams()).left = open ? 0 : -width;
        dim.bringToFront();
        left.bringToFront();
        left.requestLayout();
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
