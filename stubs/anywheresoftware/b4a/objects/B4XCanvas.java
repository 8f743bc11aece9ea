// Stand-in for the B4A library XUI's B4XCanvas, B4XRect and B4XPath, written from their callers on Android's Canvas.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class B4XCanvas {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;

    public void Initialize(B4XViewWrapper view) {
        this.view = view.v();
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        this.view.setBackground(new BitmapDrawable(this.view.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.path);
    }

    public void RemoveClip() { canvas.restore(); }

    public void DrawBitmap(Object bitmap, B4XRect dest) {
        canvas.drawBitmap((Bitmap) bitmap, null, dest.rect, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, p);
    }

    public void Invalidate() { view.invalidate(); }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() { return B4XViewWrapper.B4XBitmapWrapper.of(bitmap.copy(Bitmap.Config.ARGB_8888, true)); }

    public void Release() { canvas = null; }

    public static class B4XRect {
        final RectF rect = new RectF();

        public void Initialize(float left, float top, float right, float bottom) { rect.set(left, top, right, bottom); }

        public float getCenterX() { return rect.centerX(); }

        public float getCenterY() { return rect.centerY(); }

        public float getWidth() { return rect.width(); }
    }

    public static class B4XPath {
        final Path path = new Path();

        public void InitializeOval(B4XRect rect) {
            path.reset();
            path.addOval(rect.rect, Path.Direction.CW);
        }
    }
}
