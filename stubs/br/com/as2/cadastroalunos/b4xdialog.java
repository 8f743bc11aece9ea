// Stand-in for the B4X library B4XDialog (XUI Views), written from its callers: custom content over a dimmed parent, with buttons.
package br.com.as2.cadastroalunos;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /** Colour of the dialog's frame around the content. */
    public int _backgroundcolor = Color.DKGRAY;
    B4XViewWrapper parent;
    BALayout overlay;
    BA.ResumableSub shown;

    public void _initialize(BA ba, B4XViewWrapper parent) {
        this.ba = ba;
        this.parent = parent;
    }

    /** Shows the content with the buttons whose text is not empty; "complete" then gives the XUI DialogResponse (Positive, Negative or Cancel). */
    public Object _showcustom(B4XViewWrapper content, Object yes, Object no, Object cancel) {
        // The dim overlay, frame and buttons appear and vanish at once here, while the library
        // animates the dialog in and out.
        _close(B4XViewWrapper.XUI.DialogResponse_Cancel);
        ViewGroup p = (ViewGroup) parent.getObject();
        int pad = Common.DipToCurrent(8), bh = Common.DipToCurrent(48), cw = content.getWidth(), ch = content.getHeight();
        int w = cw + 2 * pad, h = ch + 2 * pad + bh;
        overlay = new BALayout(p.getContext());
        overlay.setBackgroundColor(0x80000000);
        overlay.setClickable(true);
        p.addView(overlay, new BALayout.LayoutParams(0, 0, parent.getWidth(), parent.getHeight()));
        BALayout d = new BALayout(p.getContext());
        d.setBackgroundColor(_backgroundcolor);
        overlay.addView(d, new BALayout.LayoutParams((parent.getWidth() - w) / 2, (parent.getHeight() - h) / 2, w, h));
        content.RemoveViewFromParent();
        d.addView((View) content.getObject(), new BALayout.LayoutParams(pad, pad, cw, ch));
        Object[] texts = {yes, no, cancel};
        int[] results = {B4XViewWrapper.XUI.DialogResponse_Positive, B4XViewWrapper.XUI.DialogResponse_Negative, B4XViewWrapper.XUI.DialogResponse_Cancel};
        int right = w - pad;
        for (int i = 0; i < 3; i++) {
            String t = String.valueOf(texts[i]);
            if (t.isEmpty()) continue;
            final int r = results[i];
            Button b = new Button(p.getContext());
            b.setText(t);
            b.setOnClickListener(v -> _close(r));
            b.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            right -= b.getMeasuredWidth();
            d.addView(b, new BALayout.LayoutParams(right, h - bh, b.getMeasuredWidth(), bh));
        }
        shown = new BA.ResumableSub() {
            public void resume(BA b, Object[] r) {}
        };
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), shown);
    }

    public boolean _getvisible() { return overlay != null; }

    /** Closes the shown dialog with the result; false when none is shown. */
    public boolean _close(int result) {
        if (overlay == null) return false;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        Common.ReturnFromResumableSub(shown, result);
        return true;
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
