// Stand-in for the B4A library's CSBuilder (rich text), written from its callers on Android's SpannableStringBuilder.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object[]> open = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Pop() {
        Object[] o = open.remove(open.size() - 1);
        getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }

    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }

    public CSBuilder BackgroundColor(int color) { return push(new BackgroundColorSpan(color)); }

    public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }

    public CSBuilder Underline() { return push(new UnderlineSpan()); }

    public CSBuilder Strikethrough() { return push(new StrikethroughSpan()); }

    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }

    public CSBuilder Typeface(Object typeface) { return push(new TypefaceSpan((Typeface) typeface)); }

    public CSBuilder Alignment(Object alignment) { return push(new AlignmentSpan.Standard((Layout.Alignment) alignment)); }

    public CSBuilder VerticalAlign(final int shift) {
        return push(new MetricAffectingSpan() {
            public void updateMeasureState(TextPaint p) { p.baselineShift -= shift; }

            public void updateDrawState(TextPaint p) { p.baselineShift -= shift; }
        });
    }

    public CSBuilder Image(Object bitmap, int width, int height, boolean alignBottom) {
        BitmapDrawable d = new BitmapDrawable(Resources.getSystem(), (Bitmap) bitmap);
        d.setBounds(0, 0, width, height);
        int start = getObject().length();
        getObject().append("_").setSpan(new ImageSpan(d, alignBottom ? ImageSpan.ALIGN_BOTTOM : ImageSpan.ALIGN_BASELINE), start, start + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
