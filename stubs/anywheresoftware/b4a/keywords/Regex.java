package anywheresoftware.b4a.keywords;

public class Regex {
    public static boolean IsMatch(String p0, String p1) { return false; }
    public anywheresoftware.b4a.keywords.Regex.MatcherWrapper Matcher(String p0, String p1) { return null; }
    public static String[] Split(String p0, String p1) { return null; }
    public static class MatcherWrapper {
        public boolean Find() { return false; }
        public int GetEnd(int p0) { return 0; }
        public String getMatch() { return null; }
        public int GetStart(int p0) { return 0; }
    }
}
