// Stand-in for the B4A library's CanvasWrapper and its BitmapWrapper, written from their callers on Android's Bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new RuntimeException("Error loading bitmap: " + fileName);
                setObject(b);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }

        public void InitializeMutable(int width, int height) { setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }

        public int getWidth() { return getObject().getWidth(); }

        public int getHeight() { return getObject().getHeight(); }

        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            BitmapWrapper b = new BitmapWrapper();
            b.setObject(resize(getObject(), width, height, keepAspectRatio));
            return b;
        }

        public void WriteToStream(Object out, int quality, Object format) {
            getObject().compress((Bitmap.CompressFormat) format, quality, (OutputStream) out);
        }

        protected static Bitmap resize(Bitmap b, float w, float h, boolean keep) {
            if (keep) {
                float r = Math.min(w / b.getWidth(), h / b.getHeight());
                w = b.getWidth() * r;
                h = b.getHeight() * r;
            }
            return Bitmap.createScaledBitmap(b, Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), true);
        }
    }
}
