// Stand-in for the B4A library's SpinnerWrapper, written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;

/**
 * Wraps a Spinner backed by its own item list and selected index; B4A's Spinner also has RemoveAt,
 * TextColor and Prompt, which this stub lacks.
 */
public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    public static class B4ASpinner extends Spinner {
        public final ArrayList<Object> items = new ArrayList<>();
        public float textSize = 16;
        public int sel = -1;
        public final BaseAdapter adapter = new BaseAdapter() {
            public int getCount() { return items.size(); }

            public Object getItem(int i) { return items.get(i); }

            public long getItemId(int i) { return i; }

            public View getView(int i, View old, ViewGroup parent) {
                TextView t = old instanceof TextView ? (TextView) old : new TextView(parent.getContext());
                t.setText(String.valueOf(items.get(i)));
                t.setTextSize(textSize);
                t.setPadding(10, 10, 10, 10);
                return t;
            }
        };

        public B4ASpinner(Context context) {
            super(context);
            setAdapter(adapter);
        }
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new B4ASpinner(ba.context));
        super.innerInitialize(ba, eventName, true);
        final B4ASpinner s = getObject();
        final boolean raise = ba.subExists(eventName + "_itemclick");
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> a, View v, int pos, long id) {
                if (pos == s.sel) return;
                s.sel = pos;
                if (raise) ba.raiseEventFromUI(s, eventName + "_itemclick", pos, s.items.get(pos));
            }

            public void onNothingSelected(AdapterView<?> a) {}
        });
    }

    public void Add(String item) {
        B4ASpinner s = getObject();
        s.items.add(item);
        if (s.sel < 0) s.sel = 0;
        s.adapter.notifyDataSetChanged();
    }

    public void AddAll(List list) {
        for (int i = 0; i < list.getSize(); i++) Add(String.valueOf(list.Get(i)));
    }

    public void Clear() {
        getObject().items.clear();
        getObject().sel = -1;
        getObject().adapter.notifyDataSetChanged();
    }

    public Object GetItem(int index) { return getObject().items.get(index); }

    public int getSize() { return getObject().items.size(); }

    public int getSelectedIndex() { return getObject().sel; }

    public void setSelectedIndex(int index) {
        getObject().sel = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() { return getObject().sel < 0 ? "" : String.valueOf(getObject().items.get(getObject().sel)); }

    public float getTextSize() { return getObject().textSize; }

    public void setTextSize(float size) {
        getObject().textSize = size;
        getObject().adapter.notifyDataSetChanged();
    }
}
