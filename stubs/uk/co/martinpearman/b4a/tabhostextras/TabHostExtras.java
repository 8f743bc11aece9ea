// Stand-in for the B4A library TabHostExtras, written from its callers on Android's TabHost.
package uk.co.martinpearman.b4a.tabhostextras;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * Pads a TabHost or its content view, and resizes text in every TextView under its tab widget.
 */
public class TabHostExtras {
    public void setTabContentViewPadding(Object tabHost, int left, int top, int right, int bottom) {
        ((TabHost) tabHost).getTabContentView().setPadding(left, top, right, bottom);
    }

    public void setTabHostPadding(Object tabHost, int left, int top, int right, int bottom) {
        ((TabHost) tabHost).setPadding(left, top, right, bottom);
    }

    public void setTabTextSize(Object tabHost, float size) { textSize(((TabHost) tabHost).getTabWidget(), size); }

    private static void textSize(View v, float size) {
        if (v instanceof TextView) ((TextView) v).setTextSize(size);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textSize(((ViewGroup) v).getChildAt(i), size);
    }
}
