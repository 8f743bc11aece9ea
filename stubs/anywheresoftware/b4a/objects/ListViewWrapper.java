// Stand-in for the B4A library's ListViewWrapper (a ListView of one/two-line items), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import java.util.ArrayList;

/**
 * Wraps a ListView whose rows are built from three ItemLayout templates; B4A's ListView also has
 * TwoLinesLayout, AddTwoLines, AddTwoLinesAndBitmap, Size, GetItem, RemoveAt and SetSelection,
 * which this stub lacks.
 */
public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {
    public static class ItemLayout {
        public LabelWrapper Label, SecondLabel;
        public ImageViewWrapper ImageView;
        public Object Background;
        int height;

        ItemLayout(Context c, boolean two, boolean bitmap) {
            Label = label(c, two ? 18 : 16);
            if (two) SecondLabel = label(c, 14);
            if (bitmap) {
                ImageView = new ImageViewWrapper();
                ImageView.setObject(new ImageView(c));
            }
            height = (int) ((two ? 60 : 50) * c.getResources().getDisplayMetrics().density);
        }


        public void setItemHeight(int h) { height = h; }

        View row(Context c, int w, Object[] it) {
            BALayout r = new BALayout(c);
            r.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            if (Background instanceof Drawable) r.setBackground(((Drawable) Background).getConstantState().newDrawable());
            int x = 0, h1 = SecondLabel == null ? height : height * 55 / 100;
            if (ImageView != null) {
                ImageView iv = new ImageView(c);
                iv.setScaleType(ImageView.getObject().getScaleType());
                iv.setImageBitmap((Bitmap) it[3]);
                r.addView(iv, new BALayout.LayoutParams(0, 0, height, height));
                x = height;
            }
            r.addView(copy(Label, c, it[1]), new BALayout.LayoutParams(x, 0, w - x, h1));
            if (SecondLabel != null) r.addView(copy(SecondLabel, c, it[2]), new BALayout.LayoutParams(x, h1, w - x, height - h1));
            return r;
        }

        static LabelWrapper label(Context c, float size) {
            LabelWrapper l = new LabelWrapper();
            l.setObject(new TextView(c));
            l.setTextSize(size);
            l.setGravity(android.view.Gravity.CENTER_VERTICAL);
            return l;
        }

        static TextView copy(LabelWrapper l, Context c, Object text) {
            TextView s = l.getObject(), t = new TextView(c);
            t.setTextColor(s.getTextColors());
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.getTextSize());
            t.setTypeface(s.getTypeface());
            t.setGravity(s.getGravity());
            t.setText((CharSequence) text);
            return t;
        }
    }

    public static class SimpleListView extends ListView {
        public final ArrayList<Object[]> items = new ArrayList<>();
        public final ItemLayout single, two, twoBitmap;
        public final BaseAdapter adapter = new BaseAdapter() {
            public int getCount() { return items.size(); }

            public Object getItem(int i) { return items.get(i)[4]; }

            public long getItemId(int i) { return i; }

            public View getView(int i, View old, ViewGroup parent) {
                Object[] it = items.get(i);
                return ((ItemLayout) it[0]).row(parent.getContext(), parent.getWidth(), it);
            }
        };

        public SimpleListView(Context c) {
            super(c);
            single = new ItemLayout(c, false, false);
            two = new ItemLayout(c, true, false);
            twoBitmap = new ItemLayout(c, true, true);
            setAdapter(adapter);
        }

        void add(ItemLayout l, CharSequence t1, CharSequence t2, Bitmap b, Object value) {
            items.add(new Object[] {l, t1, t2, b, value});
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new SimpleListView(ba.context));
        super.innerInitialize(ba, eventName, true);
        final SimpleListView lv = getObject();
        if (ba.subExists(eventName + "_itemclick"))
            lv.setOnItemClickListener((a, v, pos, id) -> ba.raiseEventFromUI(lv, eventName + "_itemclick", pos, lv.adapter.getItem(pos)));
        if (ba.subExists(eventName + "_itemlongclick")) lv.setOnItemLongClickListener((a, v, pos, id) -> {
            ba.raiseEventFromUI(lv, eventName + "_itemlongclick", pos, lv.adapter.getItem(pos));
            return true;
        });
    }

    public ItemLayout getSingleLineLayout() { return getObject().single; }


    public ItemLayout getTwoLinesAndBitmap() { return getObject().twoBitmap; }

    public void AddSingleLine(CharSequence text) { AddSingleLine2(text, text); }

    public void AddSingleLine2(CharSequence text, Object value) { getObject().add(getObject().single, text, null, null, value); }

    public void AddTwoLines2(CharSequence text1, CharSequence text2, Object value) { getObject().add(getObject().two, text1, text2, null, value); }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        getObject().add(getObject().twoBitmap, text1, text2, bitmap, value);
    }

    public void Clear() {
        getObject().items.clear();
        getObject().adapter.notifyDataSetChanged();
    }



    public void setScrollingBackgroundColor(int color) { getObject().setCacheColorHint(color); }
}
