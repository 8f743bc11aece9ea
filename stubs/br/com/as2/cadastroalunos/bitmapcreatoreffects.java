// Stand-in for the B4X library BitmapCreatorEffects, written from its callers (the grayscale effect).
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreatoreffects extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public void _initialize(BA ba) { this.ba = ba; }

    public B4XViewWrapper.B4XBitmapWrapper _tograyscale(B4XViewWrapper.B4XBitmapWrapper bmp) {
        Bitmap src = bmp.getObject(), out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(0);
        Paint p = new Paint();
        p.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(src, 0, 0, p);
        B4XViewWrapper.B4XBitmapWrapper r = new B4XViewWrapper.B4XBitmapWrapper();
        r.setObject(out);
        return r;
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
