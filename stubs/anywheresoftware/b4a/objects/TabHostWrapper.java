// Stand-in for the B4A library's TabHostWrapper, written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Wraps a TabHost and shows or hides each tab page through its visibility; B4A's TabHost also has
 * AddTabWithIcon and AddTabWithIcon2, which this stub lacks.
 */
public class TabHostWrapper extends ViewWrapper<TabHost> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            Context c = ba.context;
            TabHost th = new TabHost(c, null);
            LinearLayout ll = new LinearLayout(c);
            ll.setOrientation(LinearLayout.VERTICAL);
            TabWidget tw = new TabWidget(c);
            tw.setId(android.R.id.tabs);
            FrameLayout fl = new FrameLayout(c);
            fl.setId(android.R.id.tabcontent);
            ll.addView(tw, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.addView(fl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            th.addView(ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            th.setup();
            setObject(th);
        }
        super.innerInitialize(ba, eventName, true);
        this.ba = ba;
        this.eventName = eventName;
    }

    private BA ba;
    private String eventName;

    public void AddTab(BA ba, String title, String layoutFile) {
        TabHost th = getObject();
        TabWidget tw = th.getTabWidget();
        TextView indicator = new TextView(th.getContext());
        indicator.setText(title);
        indicator.setGravity(Gravity.CENTER);
        indicator.setPadding(0, 24, 0, 24);
        final int index = tw.getTabCount();
        tw.addView(indicator);
        indicator.setOnClickListener(v -> setCurrentTab(index));
        BALayout p = new BALayout(th.getContext());
        th.getTabContentView().addView(p, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tw.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        LayoutBuilder.loadLayout(layoutFile, ba, p, getWidth(), getHeight() - tw.getMeasuredHeight());
        if (index == 0) setCurrentTab(0);
        else p.setVisibility(View.GONE);
    }

    /** AddTab2: a tab whose page is the given view. */
    public void AddTab2(String title, View view) {
        TabHost th = getObject();
        TextView indicator = new TextView(th.getContext());
        indicator.setText(title);
        indicator.setGravity(Gravity.CENTER);
        indicator.setPadding(0, 24, 0, 24);
        final int index = th.getTabWidget().getTabCount();
        th.getTabWidget().addView(indicator);
        indicator.setOnClickListener(v -> setCurrentTab(index));
        th.getTabContentView().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (index == 0) setCurrentTab(0);
        else view.setVisibility(View.GONE);
    }

    public int getCurrentTab() {
        FrameLayout c = getObject().getTabContentView();
        for (int i = 0; i < c.getChildCount(); i++) if (c.getChildAt(i).getVisibility() == View.VISIBLE) return i;
        return -1;
    }

    public void setCurrentTab(int index) {
        FrameLayout c = getObject().getTabContentView();
        boolean changed = getCurrentTab() != index;
        for (int i = 0; i < c.getChildCount(); i++) c.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        getObject().getTabWidget().setCurrentTab(index);
        if (changed && ba != null && ba.subExists(eventName + "_tabchanged")) ba.raiseEventFromUI(getObject(), eventName + "_tabchanged");
    }
}
