// Stand-in for the B4X library B4XSwitch (AS), written from its callers: a Switch in the base panel.
package br.com.as2.cadastroalunos;

import android.view.ViewGroup;
import android.widget.Switch;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xswitchas extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _baseview;

    /**
     * The event name is unused and toggling raises no event, whereas the library switch raises
     * ValueChanged.
     */
    public void _initialize(BA ba, Object callback, String eventName) { this.ba = ba; }

    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        _baseview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
        b.addView(new Switch(b.getContext()), new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
