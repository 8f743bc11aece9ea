package anywheresoftware.b4a.objects;

public class ContentResolverWrapper {
    public ContentResolverWrapper() {}
    public void Initialize(String p0) {  }
    public anywheresoftware.b4a.sql.SQL.CursorWrapper Query(anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper p0, String[] p1, String p2, String[] p3, String p4) { return null; }
    public static class UriWrapper {
        public UriWrapper() {}
        public void Parse(String p0) {  }
    }
}
