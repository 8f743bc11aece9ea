// Stand-in for the B4X library ASSlidingOnboarding, written from its callers: pages shown one at a time, a title and text, Skip and Next buttons.
package br.com.as2.cadastroalunos;

import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.ArrayList;

public class asslidingonboarding extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    static final String SKIP = "SKIP", CLOSE = "CLOSE";
    String event, skipMode = SKIP;
    BALayout area;
    TextView title, text, skip, next;
    final ArrayList<BALayout> pages = new ArrayList<>();
    final ArrayList<String[]> texts = new ArrayList<>();
    int current, w, h;
    boolean navigation = true;

    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
    }

    TextView label(ViewGroup b, String s, int left, int top, int width, int height) {
        TextView t = new TextView(b.getContext());
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        b.addView(t, new BALayout.LayoutParams(left, top, width, height));
        return t;
    }

    /** The pages fill the base above a bar with Skip and Next; with navigation enabled a swipe also changes the page. */
    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        int bar = Common.DipToCurrent(56);
        w = b.getLayoutParams().width;
        h = b.getLayoutParams().height - bar;
        area = new BALayout(b.getContext());
        b.addView(area, new BALayout.LayoutParams(0, 0, w, h));
        title = label(b, "", 0, h * 55 / 100, w, Common.DipToCurrent(40));
        title.setTextSize(22);
        text = label(b, "", 0, h * 55 / 100 + Common.DipToCurrent(40), w, Common.DipToCurrent(80));
        skip = label(b, "Skip", 0, h, w / 3, bar);
        skip.setOnClickListener(v -> {
            if (skipMode == CLOSE) ba.raiseEvent(this, event + "_skipbuttonclicked", String.valueOf(current));
            else setCurrentPage(pages.size() - 1);
        });
        next = label(b, "Next", w * 2 / 3, h, w / 3, bar);
        next.setOnClickListener(v -> {
            if (current == pages.size() - 1) ba.raiseEvent(this, event + "_getstartedbuttonclick");
            else setCurrentPage(current + 1);
        });
        final GestureDetector g = new GestureDetector(b.getContext(), new GestureDetector.SimpleOnGestureListener() {
            public boolean onDown(MotionEvent e) { return navigation; }
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                setCurrentPage(current + (vx < 0 ? 1 : -1));
                return true;
            }
        });
        area.setOnTouchListener((v, e) -> navigation && g.onTouchEvent(e));
    }

    /** A page with its title, text, background colour (0 = none) and an image view placed on it. */
    public void addPage(String title, String text, int color, B4XViewWrapper image, String tag) {
        BALayout p = new BALayout(area.getContext());
        if (color != 0) p.setBackgroundColor(color);
        View iv = (View) image.getObject();
        p.addView(iv, iv.getLayoutParams());
        area.addView(p, new BALayout.LayoutParams(0, 0, w, h));
        pages.add(p);
        texts.add(new String[] {title, text});
        setCurrentPage(current);
    }

    public asslidingonboarding getPages() { return this; }

    public int getPageCount() { return pages.size(); }

    public B4XViewWrapper getPagePanel(int index) { return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), pages.get(index)); }

    public B4XViewWrapper _getpanel(int index) { return getPagePanel(index); }

    public int getCurrentPage() { return current; }

    /** Shows the page and raises <event>_PageChange(index) when it changes. */
    public void setCurrentPage(int index) {
        index = Math.max(0, Math.min(index, pages.size() - 1));
        for (int i = 0; i < pages.size(); i++) pages.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        title.setText(texts.get(index)[0]);
        text.setText(texts.get(index)[1]);
        boolean changed = index != current;
        current = index;
        if (changed) ba.raiseEvent(this, event + "_pagechange", index);
    }

    public B4XViewWrapper getNextButton() { return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), next); }

    public B4XViewWrapper getTitleView() { return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), title); }

    public B4XViewWrapper getTextView() { return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), text); }

    public void setNavigationEnabled(boolean enabled) { navigation = enabled; }

    public void setNextText(String s) { next.setText(s); }

    public Object _skipbuttonmode_close() { return CLOSE; }

    /** SKIP: the Skip button goes to the last page; CLOSE: it raises <event>_SkipButtonClicked(current page). */
    public void setSkipButtonMode(Object mode) { skipMode = (String) mode; }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
