// Stand-in for the B4A library's ImageViewWrapper, written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new ImageView(ba.context));
            getObject().setScaleType(ImageView.ScaleType.FIT_XY);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public Bitmap getBitmap() {
        return getObject().getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) getObject().getDrawable()).getBitmap() : null;
    }

    public void setBitmap(Object bitmap) { getObject().setImageBitmap((Bitmap) bitmap); }

    /**
     * Any gravity but FILL scales the image to fit with its proportions kept, whereas B4A's CENTER
     * shows it centred and unscaled.
     */
    public void setGravity(Object gravity) {
        getObject().setScaleType(((Number) gravity).intValue() == android.view.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }

}
