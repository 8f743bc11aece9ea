// Stand-in for the B4X library B4XPreferencesDialog, written from its callers: a list of text, date and boolean items edited in a B4XDialog.
package br.com.as2.cadastroalunos;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example3.customlistview;
import java.util.Calendar;

public class preferencesdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class _b4xprefitem {
        public String Key, Title;
        public Object ItemType;
    }

    public Object _theme_light = "light", _type_text = "text";
    static final Object TYPE_DATE = "date", TYPE_BOOLEAN = "boolean";
    public b4xdialog _dialog;
    public customlistview _customlistview1;
    public List _prefitems;
    B4XViewWrapper parent;
    String title;
    int width, height, textColor = Color.WHITE, itemColor = Color.DKGRAY;

    /** height: of the list of items, below the title. */
    public void _initialize(BA ba, B4XViewWrapper parent, String title, double width, int height) {
        this.ba = ba;
        this.parent = parent;
        this.title = title;
        this.width = (int) width;
        this.height = height;
        _dialog = new b4xdialog();
        _dialog._initialize(ba, parent);
        _prefitems = new List();
        _prefitems.Initialize();
    }

    /**
     * Any theme other than the light one gives the dark colours. Here only the text and item
     * colours change; the library's SetTheme also recolours the B4XDialog itself.
     */
    public void _settheme(Object theme) {
        textColor = theme == _theme_light ? Color.BLACK : Color.WHITE;
        itemColor = theme == _theme_light ? Color.WHITE : Color.DKGRAY;
    }

    void add(String key, String title, Object type) {
        _b4xprefitem i = new _b4xprefitem();
        i.Key = key;
        i.Title = title;
        i.ItemType = type;
        _prefitems.Add(i);
    }

    public void _addtextitem(String key, String title) { add(key, title, _type_text); }
    public void _adddateitem(String key, String title) { add(key, title, TYPE_DATE); }
    public void _addbooleanitem(String key, String title) { add(key, title, TYPE_BOOLEAN); }

    TextView text(BALayout p, String s, int top, int h) {
        TextView t = new TextView(p.getContext());
        t.setText(s);
        t.setTextColor(textColor);
        p.addView(t, new BALayout.LayoutParams(Common.DipToCurrent(10), top, width - Common.DipToCurrent(20), h));
        return t;
    }

    /** Shows the items with the map's values; on the positive button the edited values go back into the map. "complete" gives the DialogResponse. */
    public Object _showdialog(final Map data, String yes, String cancel) {
        BALayout content = new BALayout(((View) parent.getObject()).getContext()), clvBase = new BALayout(content.getContext());
        content.setLayoutParams(new BALayout.LayoutParams(0, 0, width, height + Common.DipToCurrent(40)));
        text(content, title, 0, Common.DipToCurrent(40)).setTextColor(Color.WHITE);
        content.addView(clvBase, new BALayout.LayoutParams(0, Common.DipToCurrent(40), width, height));
        _customlistview1 = new customlistview();
        _customlistview1._initialize(ba, this, "customlistview1");
        _customlistview1._designercreateview(clvBase, new LabelWrapper(), null);
        int ih = Common.DipToCurrent(64);
        for (Object o : _prefitems.getObject()) {
            _b4xprefitem it = (_b4xprefitem) o;
            Object value = data.Get(it.Key);
            BALayout p = new BALayout(content.getContext());
            p.setBackgroundColor(itemColor);
            p.setLayoutParams(new BALayout.LayoutParams(0, 0, width, ih));
            if (it.ItemType == _type_text) {
                BALayout base = new BALayout(p.getContext());
                p.addView(base, new BALayout.LayoutParams(Common.DipToCurrent(10), Common.DipToCurrent(4), width - Common.DipToCurrent(20), ih - Common.DipToCurrent(8)));
                b4xfloattextfield ft = new b4xfloattextfield();
                ft._initialize(ba, this, "");
                LabelWrapper l = new LabelWrapper();
                l.Initialize(ba, "");
                l.setText(it.Title);
                ft._designercreateview(base, l, null);
                ft._settext(value == null ? "" : String.valueOf(value));
                base.setTag(ft);
            } else if (it.ItemType == TYPE_DATE) {
                final TextView t = text(p, DateTime.Date(BA.ObjectToLongNumber(value)), Common.DipToCurrent(24), ih - Common.DipToCurrent(24));
                t.setTag(BA.ObjectToLongNumber(value));
                // Tapping a date item opens Android's own DatePickerDialog. The library instead
                // shows a B4XDateTemplate in a second B4XDialog. Either way, the chosen day is
                // kept as ticks in the tag.
                t.setOnClickListener(v -> {
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis((Long) t.getTag());
                    new DatePickerDialog(v.getContext(), (dp, y, m, d) -> {
                        c.set(y, m, d);
                        t.setTag(c.getTimeInMillis());
                        t.setText(DateTime.Date(c.getTimeInMillis()));
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                });
                text(p, it.Title, 0, Common.DipToCurrent(24)).setTextSize(12);
            } else {
                // Boolean items are a plain CheckBox in this stub, where the library shows a
                // B4XSwitch.
                CheckBox c = new CheckBox(p.getContext());
                c.setText(it.Title);
                c.setTextColor(textColor);
                c.setChecked(value != null && BA.ObjectToBoolean(value));
                p.addView(c, new BALayout.LayoutParams(Common.DipToCurrent(10), 0, width - Common.DipToCurrent(20), ih));
            }
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(p);
            _customlistview1._add(w, it.Key);
        }
        final BA.ResumableSub rs = new BA.ResumableSub() {
            public void resume(BA b, Object[] r) {
                int result = (int) BA.ObjectToNumber(r[0]);
                if (result == B4XViewWrapper.XUI.DialogResponse_Positive) for (int i = 0; i < _prefitems.getSize(); i++) {
                    _b4xprefitem it = (_b4xprefitem) _prefitems.Get(i);
                    View v = ((ViewGroup) _customlistview1._getpanel(i).getObject()).getChildAt(0);
                    data.Put(it.Key, it.ItemType == _type_text ? ((b4xfloattextfield) v.getTag())._gettext()
                            : it.ItemType == TYPE_DATE ? v.getTag() : (Object) ((CheckBox) v).isChecked());
                }
                Common.ReturnFromResumableSub(this, result);
            }
        };
        B4XViewWrapper c = new B4XViewWrapper();
        c.setObject(content);
        Common.WaitFor("complete", ba, rs, _dialog._showcustom(c, yes, "", cancel));
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }

    /** Closes a shown dialog as cancelled; true when there was one. */
    public boolean _backkeypressed() { return _dialog._close(B4XViewWrapper.XUI.DialogResponse_Cancel); }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
