package uk.co.martinpearman.b4a.tabhostextras;

public class TabHostExtras {
    public TabHostExtras() {}
    public void setTabContentViewPadding(Object p0, int p1, int p2, int p3, int p4) {  }
    public void setTabHostPadding(Object p0, int p1, int p2, int p3, int p4) {  }
    public void setTabTextSize(Object p0, float p1) {  }
}
