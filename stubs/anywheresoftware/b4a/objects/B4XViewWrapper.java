// Stand-in for the B4A library XUI's B4XViewWrapper, B4XBitmapWrapper, B4XFont and XUI, written from their callers on Android's views.
package anywheresoftware.b4a.objects;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    static B4XViewWrapper wrap(Object o) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(o);
        return w;
    }

    View v() { return (View) getObject(); }

    ConcreteViewWrapper vw() {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(v());
        return w;
    }

    LabelWrapper tv() {
        LabelWrapper w = new LabelWrapper();
        w.setObject((TextView) getObject());
        return w;
    }


    public void setLeft(int left) { vw().setLeft(left); }

    public int getTop() { return vw().getTop(); }

    public void setTop(int top) { vw().setTop(top); }

    public int getWidth() { return vw().getWidth(); }

    public void setWidth(int width) { vw().setWidth(width); }

    public int getHeight() { return vw().getHeight(); }

    public void setHeight(int height) { vw().setHeight(height); }

    /**
     * The duration is ignored and the view takes its new position and size at once, whereas B4X's
     * SetLayoutAnimated animates the change over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, double width, double height) {
        vw().SetLayout(left, top, (int) width, (int) height);
    }

    public boolean getVisible() { return vw().getVisible(); }

    public void setVisible(boolean visible) { vw().setVisible(visible); }



    public void setEnabled(boolean enabled) { v().setEnabled(enabled); }

    public void setColor(int color) { vw().setColor(color); }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int radius) {
        vw().SetColorAndBorder(color, borderWidth, borderColor, radius);
    }

    public Object getTag() { return v().getTag(); }

    public void setTag(Object tag) { v().setTag(tag); }

    public void setRotation(float degrees) { v().setRotation(degrees); }

    public void RequestFocus() { v().requestFocus(); }


    public void RemoveViewFromParent() { vw().RemoveView(); }

    public B4XViewWrapper getParent() { return wrap(v().getParent()); }

    public B4XViewWrapper GetView(int index) { return wrap(((ViewGroup) getObject()).getChildAt(index)); }


    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() { ((ViewGroup) getObject()).removeAllViews(); }

    public void LoadLayout(String layoutFile, BA ba) {
        LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject(), getWidth(), getHeight());
    }

    public String getText() { return tv().getText(); }

    public void setText(CharSequence text) { tv().setText(text); }


    public void setTextColor(int color) { tv().setTextColor(color); }

    public float getTextSize() { return tv().getTextSize(); }

    public void setTextSize(float size) { tv().setTextSize(size); }


    public void setFont(Object font) {
        if (font instanceof B4XFont) {
            tv().setTypeface(((B4XFont) font).getObject());
            tv().setTextSize(((B4XFont) font).Size);
        } else tv().setTypeface(font);
    }

    public void SetTextAlignment(String vertical, String horizontal) {
        int v = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        tv().setGravity(v | h);
    }

    public boolean getChecked() { return ((CompoundButton) getObject()).isChecked(); }

    public void setChecked(boolean checked) { ((CompoundButton) getObject()).setChecked(checked); }

    public void SetBitmap(Object bitmap) {
        if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap((Bitmap) bitmap);
        else v().setBackground(new BitmapDrawable(v().getResources(), (Bitmap) bitmap));
    }

    public B4XBitmapWrapper Snapshot() {
        Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        v().draw(new Canvas(b));
        return B4XBitmapWrapper.of(b);
    }

    public static class B4XBitmapWrapper extends CanvasWrapper.BitmapWrapper {
        static B4XBitmapWrapper of(Bitmap b) {
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b);
            return w;
        }

        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            return of(resize(getObject(), width, height, keepAspectRatio));
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return of(Bitmap.createBitmap(getObject(), left, top, width, height));
        }

        public B4XBitmapWrapper Rotate(int degrees) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            return of(Bitmap.createBitmap(getObject(), 0, 0, getWidth(), getHeight(), m, true));
        }
    }

    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        public float Size;


    }

    public static class XUI {
        public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE, DialogResponse_Cancel = DialogInterface.BUTTON_NEUTRAL,
                DialogResponse_Negative = DialogInterface.BUTTON_NEGATIVE;
        public static final int Color_Black = Color.BLACK, Color_White = Color.WHITE;

        public static int Color_ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }

        public static int Color_RGB(int r, int g, int b) { return Color.rgb(r, g, b); }

        public static int PaintOrColorToColor(Object color) { return ((Number) color).intValue(); }

        public static B4XFont CreateFont(Object typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject((Typeface) typeface);
            f.Size = size;
            return f;
        }

        public static B4XFont CreateFontAwesome(float size) { return CreateFont(TypefaceWrapper.getFONTAWESOME(), size); }

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return wrap(p.getObject());
        }

        public static String getDefaultFolder() { return File.getDirInternal(); }

        public static void SetDataFolder(String appName) {}

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) {
            B4XBitmapWrapper b = new B4XBitmapWrapper();
            b.Initialize(dir, fileName);
            return b;
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) {
            return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
        }

        public static boolean SubExists(BA ba, Object target, String sub, int numberOfArguments) {
            return Common.SubExists(ba, target, sub);
        }
    }
}
