// Stand-in for the B4A library xCustomListView (b4a.example3.customlistview): a ScrollView of item panels, written from its callers on Android's views.
package b4a.example3;

import android.view.View;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;

public class customlistview {
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
        public int Offset, Size;
    }

    public BA ba;
    public Object _callback;
    public String _eventname;
    public B4XViewWrapper _base, _sv, _designerlabel;
    public final ArrayList<_clvitem> _items = new ArrayList<>();
    private BALayout inner;
    private int divider, first = -1, last = -1;
    private float density;

    /**
     * Callback and eventName only name the events here; of the library's events, only ItemClick
     * and VisibleRangeChanged are raised, so ItemLongClick, ScrollChanged and ReachEnd never fire.
     */
    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        _callback = callback;
        _eventname = eventName.toLowerCase();
    }

    private static B4XViewWrapper wrap(Object o) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), o);
    }

    private static Object prop(Map props, String key, Object def) {
        return props != null && props.IsInitialized() ? props.GetDefault(key, def) : def;
    }

    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        density = b.getResources().getDisplayMetrics().density;
        _base = wrap(b);
        _designerlabel = wrap(lbl != null && lbl.IsInitialized() ? lbl.getObject() : new TextView(b.getContext()));
        divider = (int) (((Number) prop(props, "DividerHeight", 2)).intValue() * density);
        ScrollView sv = new ScrollView(b.getContext());
        inner = new BALayout(b.getContext());
        inner.setBackgroundColor(((Number) prop(props, "DividerColor", 0xFFD9D7DE)).intValue());
        sv.addView(inner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
        b.addView(sv, new BALayout.LayoutParams(0, 0, _base.getWidth(), _base.getHeight()));
        _sv = wrap(sv);
        sv.setOnScrollChangeListener((v, x, y, ox, oy) -> updateRange());
    }

    public B4XViewWrapper _asview() { return _base; }

    public B4XViewWrapper _getbase() { return _base; }

    public void _base_resize(double width, double height) {
        _sv.SetLayoutAnimated(0, 0, 0, width, height);
        layout();
    }

    public int _getsize() { return _items.size(); }

    public void _add(B4XViewWrapper pnl, Object value) { _insertat(_items.size(), pnl, value); }

    public void _insertat(int index, B4XViewWrapper pnl, Object value) {
        final _clvitem it = new _clvitem();
        it.Panel = B4XViewWrapper.XUI.CreatePanel(ba, "");
        it.Panel.setColor(0xFFFFFFFF);
        View v = (View) pnl.getObject();
        it.Size = pnl.getHeight();
        pnl.RemoveViewFromParent();
        it.Panel.AddView(v, 0, 0, _sv.getWidth(), it.Size);
        it.Value = value;
        ((View) it.Panel.getObject()).setOnClickListener(x -> ba.raiseEventFromUI(x, _eventname + "_itemclick", _items.indexOf(it), it.Value));
        _items.add(index, it);
        inner.addView((View) it.Panel.getObject(), new BALayout.LayoutParams(0, 0, _sv.getWidth(), it.Size));
        layout();
    }

    public void _addtextitem(Object text, Object value) {
        TextView src = (TextView) _designerlabel.getObject(), l = new TextView(inner.getContext());
        l.setTextColor(src.getTextColors());
        l.setTextSize(TypedValue.COMPLEX_UNIT_PX, src.getTextSize());
        l.setTypeface(src.getTypeface());
        l.setGravity(android.view.Gravity.CENTER_VERTICAL);
        l.setText(BA.ObjectToCharSequence(text));
        int pad = (int) (5 * density), w = _sv.getWidth() - 2 * pad;
        l.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, w), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int h = Math.max((int) (50 * density), l.getMeasuredHeight());
        B4XViewWrapper p = B4XViewWrapper.XUI.CreatePanel(ba, "");
        p.SetLayoutAnimated(0, 0, 0, _sv.getWidth(), h + 2 * pad);
        p.AddView(l, pad, pad, w, h);
        _add(p, value);
    }

    public _clvitem _getrawlistitem(int index) { return _items.get(index); }

    public B4XViewWrapper _getpanel(int index) { return _items.get(index).Panel.GetView(0); }

    public Object _getvalue(int index) { return _items.get(index).Value; }

    public int _getitemfromview(B4XViewWrapper view) {
        View v = (View) view.getObject();
        while (v.getParent() != inner) v = (View) v.getParent();
        for (int i = 0; i < _items.size(); i++) if (_items.get(i).Panel.getObject() == v) return i;
        return -1;
    }

    public void _removeat(int index) {
        inner.removeView((View) _items.remove(index).Panel.getObject());
        layout();
    }

    public void _clear() {
        inner.removeAllViews();
        _items.clear();
        layout();
    }

    private void layout() {
        int y = 0, w = _sv.getWidth();
        for (_clvitem it : _items) {
            it.Offset = y;
            it.Panel.SetLayoutAnimated(0, 0, y, w, it.Size);
            it.Panel.GetView(0).setWidth(w);
            y += it.Size + divider;
        }
        ViewGroup.LayoutParams p = inner.getLayoutParams();
        p.height = y;
        inner.setLayoutParams(p);
        BA.handler.post(this::updateRange);
    }

    private void updateRange() {
        int top = ((View) _sv.getObject()).getScrollY(), bottom = top + _sv.getHeight(), f = -1, l = -1;
        for (int i = 0; i < _items.size(); i++) {
            _clvitem it = _items.get(i);
            if (it.Offset + it.Size < top || it.Offset > bottom) continue;
            if (f < 0) f = i;
            l = i;
        }
        if (f == first && l == last || f < 0) return;
        first = f;
        last = l;
        ba.raiseEvent(this, _eventname + "_visiblerangechanged", f, l);
    }
}
