// Stand-in for the B4X library B4XPages (the pages manager hosted by the activity main), written from its callers.
package br.com.as2.cadastroalunos;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class b4xpages {
    static ActivityWrapper host;
    static final LinkedHashMap<String, Object> pages = new LinkedHashMap<>();
    static final HashMap<Object, BALayout> roots = new HashMap<>();
    /** Shown pages, the visible one last. */
    static final ArrayList<Object> stack = new ArrayList<>();

    /** Called by main's Activity_Create: the (new) activity hosts the roots of the pages. */
    public static void _initialize(BA ba, ActivityWrapper activity) {
        host = activity;
        for (BALayout r : roots.values()) {
            if (r.getParent() != null) ((ViewGroup) r.getParent()).removeView(r);
            attach(r);
        }
    }

    static void attach(BALayout r) {
        ViewGroup g = host.getObject();
        g.addView(r, new BALayout.LayoutParams(0, 0, g.getWidth() > 0 ? g.getWidth() : BALayout.LayoutParams.MATCH_PARENT, g.getHeight() > 0 ? g.getHeight() : BALayout.LayoutParams.MATCH_PARENT));
    }

    /** Raises B4XPage_<event> on the page (null when the page has no such sub). */
    static Object raise(Object page, String event, Object... args) {
        return ((B4AClass.ImplB4AClass) page).ba.raiseEvent(null, "b4xpage_" + event, args);
    }

    static Object top() { return stack.get(stack.size() - 1); }

    static Object main() { return pages.values().iterator().next(); }

    static void hide(Object page) {
        roots.get(page).setVisibility(View.GONE);
        raise(page, "disappear");
    }

    static void appear(Object page) {
        roots.get(page).setVisibility(View.VISIBLE);
        roots.get(page).bringToFront();
        raise(page, "appear");
    }

    static void show(Object page) {
        if (!stack.isEmpty() && top() == page) return;
        if (!stack.isEmpty()) hide(top());
        stack.remove(page);
        stack.add(page);
        if (!roots.containsKey(page)) {
            BALayout r = new BALayout(host.getObject().getContext());
            roots.put(page, r);
            attach(r);
            raise(page, "created", r);
            if (top() != page) return;
        }
        appear(page);
    }

    /** The first page added is the main page; it is shown at once. */
    public static void _addpage(BA ba, String id, Object page) {
        pages.put(id.toLowerCase(BA.cul), page);
        // In B4XPages, AddPage only registers the page and leaves it hidden. In this stub, the
        // first page added becomes the main page and is created and shown at once.
        if (stack.isEmpty()) show(page);
    }

    public static void _showpage(BA ba, String id) { show(pages.get(id.toLowerCase(BA.cul))); }

    public static void _closepage(BA ba, Object page) {
        if (page == main()) host.Finish();
        else if (stack.contains(page)) {
            boolean wasTop = top() == page;
            if (wasTop) hide(page);
            stack.remove(page);
            if (wasTop) appear(top());
        }
    }

    public static void _showmainpage(BA ba) {
        Object m = main();
        if (top() == m) return;
        hide(top());
        stack.clear();
        stack.add(m);
        appear(m);
    }

    /** Back key: the visible page's B4XPage_CloseRequest (a ResumableSub giving a boolean) decides whether it closes. */
    public static boolean _activity_keypress(BA ba, int keyCode) {
        if (keyCode != android.view.KeyEvent.KEYCODE_BACK || stack.isEmpty()) return false;
        final Object p = top();
        Object w = raise(p, "closerequest");
        if (w == null) _closepage(ba, p);
        else Common.WaitFor("complete", ((B4AClass.ImplB4AClass) p).ba, new BA.ResumableSub() {
            public void resume(BA b, Object[] r) { if (BA.ObjectToBoolean(r[0])) _closepage(b, p); }
        }, w);
        return true;
    }

    public static void _activity_resume(BA ba) { for (Object p : roots.keySet()) raise(p, "foreground"); }

    public static void _activity_pause(BA ba) { for (Object p : roots.keySet()) raise(p, "background"); }

    public static void _activity_permissionresult(BA ba, String permission, boolean result) {
        if (!stack.isEmpty()) raise(top(), "permissionresult", permission, result);
    }
}
