// Stand-in for the B4X library B4XImageView, written from its callers: an ImageView fitting its bitmap in the base panel.
package br.com.as2.cadastroalunos;

import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    ImageView iv;

    public void _initialize(BA ba, Object callback, String eventName) { this.ba = ba; }

    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        iv = new ImageView(b.getContext());
        // Designer properties are ignored, so images always fit; B4XImageView takes its resize
        // mode from them.
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        b.addView(iv, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
    }

    public void setImage(B4XViewWrapper.B4XBitmapWrapper bmp) { iv.setImageBitmap(bmp.getObject()); }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
