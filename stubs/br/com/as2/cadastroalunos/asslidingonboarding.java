package br.com.as2.cadastroalunos;

public class asslidingonboarding {
    public asslidingonboarding() {}
    public Object _skipbuttonmode_close() { return null; }
    public void addPage(String p0, String p1, int p2, anywheresoftware.b4a.objects.B4XViewWrapper p3, String p4) {  }
    public int getCurrentPage() { return 0; }
    public anywheresoftware.b4a.objects.B4XViewWrapper getNextButton() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper getPagePanel(int p0) { return null; }
    public br.com.as2.cadastroalunos.asslidingonboarding.Q_getPages getPages() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper getTextView() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper getTitleView() { return null; }
    public boolean IsInitialized() { return false; }
    public void setCurrentPage(int p0) {  }
    public void setNavigationEnabled(boolean p0) {  }
    public void setNextText(String p0) {  }
    public void setSkipButtonMode(Object p0) {  }
    public static class Q_getPages {
        public anywheresoftware.b4a.objects.B4XViewWrapper _getpanel(int p0) { return null; }
        public int getPageCount() { return 0; }
    }
}
