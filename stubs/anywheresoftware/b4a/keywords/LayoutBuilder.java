package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
    public static int getScaleRate() { return 0; }
    public static int getScreenSize() { return 0; }
    public static void scaleAll(java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> p0) {  }
    public static void setScaleRate(double p0) {  }
    public static class ViewWrapperAndAnchor {
        public anywheresoftware.b4a.objects.ViewWrapper vw;
    }
}
