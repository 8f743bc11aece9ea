// Stand-in for the B4X library BBCodeView, written from its callers: BBCode text in a scrolling label; links raise <event>_LinkClicked(url).
package br.com.as2.cadastroalunos;

import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class bbcodeview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    String event;
    TextView text;

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
    }

    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        ScrollView sv = new ScrollView(b.getContext());
        text = new TextView(b.getContext());
        text.setTextColor(lbl.getObject().getCurrentTextColor());
        text.setMovementMethod(LinkMovementMethod.getInstance());
        sv.addView(text);
        b.addView(sv, new BALayout.LayoutParams(0, 0, b.getLayoutParams().width, b.getLayoutParams().height));
    }

    public void _settext(String bbcode) {
        // Parses with no BCTextEngine instance; the library view needs its TextEngine set first
        // and draws the text itself rather than in a TextView.
        text.setText(bctextengine.parse(bbcode, url -> ba.raiseEvent(this, event + "_linkclicked", url)));
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
