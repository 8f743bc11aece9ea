package br.com.as2.cadastroalunos;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test stand-in for the host's PDF renderer: Robolectric gives android.graphics.pdf.PdfDocument no
 *  native part, so these natives keep a page count and write a bare PDF skeleton with it. */
@Implements(android.graphics.pdf.PdfDocument.class)
public class PdfHost {
    static int pages;

    @Implementation
    protected long nativeCreateDocument() {
        pages = 0;
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long doc, int w, int h, int l, int t, int r, int b) {
        return new android.graphics.Canvas().getNativeCanvasWrapper(); // a pointer the host's canvas registry knows
    }

    @Implementation
    protected void nativeFinishPage(long doc) {
        pages++;
    }

    @Implementation
    protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
        out.write(("%PDF-1.4\n% pages: " + pages + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
    }

    @Implementation
    protected void nativeClose(long doc) {
    }
}
