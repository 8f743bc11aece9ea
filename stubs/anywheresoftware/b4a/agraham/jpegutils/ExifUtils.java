// Stand-in for agraham's JpegUtils ExifUtils: written from its callers, over android.media.ExifInterface.
package anywheresoftware.b4a.agraham.jpegutils;

import android.media.ExifInterface;
import java.io.IOException;

public class ExifUtils {
    private ExifInterface exif;

    public void Initialize(String dir, String file) throws IOException { exif = new ExifInterface(new java.io.File(dir, file).getPath()); }
    /** The tag's value as text, null when the picture has none. */
    public String getAttribute(String tag) { return exif.getAttribute(tag); }
}
