// Stand-in for the QRCodeReaderView library: plain stand-in, not the real camera reader; written from its callers.
package qrcodereaderviewwrapper;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A plain view of the layout; the decoded text comes in through onScanned (a test hands it there). */
public class qrCodeReaderViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String event;
    private boolean scanning;

    @Override public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase();
        super.Initialize(ba, eventName);
    }
    public void startScan() { scanning = true; }
    public void stopScan() { scanning = false; }

    /** The reader's decoded text. */
    public void onScanned(String text) { if (scanning) ba.raiseEvent(this, event + "_result_found", text); }
}
