// Stand-in for the B4X library WobbleMenu, written from its callers: a bar of tabs; a tap selects tab N and raises <event>_Tab<N>Click.
package br.com.as2.cadastroalunos;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class wobblemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    String event;
    ViewGroup base;
    final TextView[] tabs = new TextView[3];

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
    }

    /** Three tabs; tab N shows the property Tab<N>Text (by default only tab 2 has a text, "+"). */
    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        this.base = (ViewGroup) base;
        this.base.setBackgroundColor(Color.rgb(40, 80, 200));
        int w = this.base.getLayoutParams().width / 3, h = _getmenuheight();
        for (int i = 0; i < 3; i++) {
            final int n = i + 1;
            TextView t = tabs[i] = new TextView(this.base.getContext());
            t.setText(String.valueOf(props != null && props.IsInitialized() ? props.GetDefault("Tab" + n + "Text", n == 2 ? "+" : "") : n == 2 ? "+" : ""));
            t.setGravity(Gravity.CENTER);
            t.setTextSize(24);
            t.setOnClickListener(v -> _selectitem(n, true));
            this.base.addView(t, new BALayout.LayoutParams(w * i, 0, w, h));
        }
        _selectitem(1, false);
    }

    public int _getmenuheight() { return base.getLayoutParams().height; }

    public void _selectitem(int index, boolean raiseEvent) {
        for (int i = 0; i < 3; i++) tabs[i].setTextColor(i + 1 == index ? Color.WHITE : Color.LTGRAY);
        if (raiseEvent) ba.raiseEvent(this, event + "_tab" + index + "click");
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
