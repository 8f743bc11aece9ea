// Stand-in for the B4X library PreoptimizedCLV, written from its callers: adds empty item panels to a CustomListView and says which ones to fill.
package br.com.as2.cadastroalunos;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import b4a.example3.customlistview;
import java.util.ArrayList;
import java.util.HashSet;

public class preoptimizedclv extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /** Whether the list shows its scroll bar. */
    public boolean _showscrollbar = true;
    /** How many items beyond each end of the visible range are also filled. */
    public int _extraitems;
    customlistview clv;
    final ArrayList<Object[]> pending = new ArrayList<>();
    final HashSet<Integer> filled = new HashSet<>();

    public void _initialize(BA ba, Object callback, String eventName, customlistview clv) {
        this.ba = ba;
        this.clv = clv;
    }

    public void _additem(int height, int color, Object value) { pending.add(new Object[] {height, color, value}); }

    /** Adds the pending items to the list as empty panels of their height and colour. */
    public void _commit() {
        ((View) clv._sv.getObject()).setVerticalScrollBarEnabled(_showscrollbar);
        for (Object[] p : pending) {
            BALayout pnl = new BALayout(ba.context);
            pnl.setBackgroundColor((Integer) p[1]);
            pnl.setLayoutParams(new BALayout.LayoutParams(0, 0, 0, (Integer) p[0]));
            clv._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pnl), p[2]);
        }
        pending.clear();
    }

    /** The items of the visible range (widened by the extra items) that were not filled yet; they count as filled from now on. */
    public BA.IterableList _getvisibleindexes(int first, int last) {
        List l = new List();
        l.Initialize();
        for (int i = Math.max(0, first - _extraitems); i <= Math.min(clv._getsize() - 1, last + _extraitems); i++) if (filled.add(i)) l.Add(i);
        return l;
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
