package qrcodereaderviewwrapper;

public class qrCodeReaderViewWrapper {
    public qrCodeReaderViewWrapper() {}
    public boolean IsInitialized() { return false; }
    public void setVisible(boolean p0) {  }
    public void startScan() {  }
    public void stopScan() {  }
}
