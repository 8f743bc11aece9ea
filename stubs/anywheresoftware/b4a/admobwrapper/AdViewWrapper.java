package anywheresoftware.b4a.admobwrapper;

public class AdViewWrapper {
    public AdViewWrapper() {}
    public Object getObject() { return null; }
    public void Initialize2(anywheresoftware.b4a.BA p0, String p1, String p2, Object p3) {  }
    public boolean IsInitialized() { return false; }
    public void LoadAd() {  }
    public void Pause() {  }
    public void RemoveView() {  }
    public void Resume() {  }
    public static class InterstitialAdWrapper {
        public InterstitialAdWrapper() {}
        public boolean getReady() { return false; }
        public void Initialize(anywheresoftware.b4a.BA p0, String p1, String p2) {  }
        public boolean IsInitialized() { return false; }
        public void LoadAd(anywheresoftware.b4a.BA p0) {  }
        public void Show(anywheresoftware.b4a.BA p0) {  }
    }
    public static class MobileAdsWrapper {
        public MobileAdsWrapper() {}
        public Object Initialize(anywheresoftware.b4a.BA p0) { return null; }
    }
}
