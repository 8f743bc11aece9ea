// Stand-in for the B4A runtime's Regex: written from its callers, on java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    public static boolean IsMatch(String pattern, String text) { return Pattern.matches(pattern, text); }
    /** Splits text around the matches; trailing empty strings are removed. */
    public static String[] Split(String pattern, String text) { return Pattern.compile(pattern).split(text); }
    public static MatcherWrapper Matcher(String pattern, String text) { return new MatcherWrapper(Pattern.compile(pattern).matcher(text)); }

    public static class MatcherWrapper {
        private final Matcher m;
        MatcherWrapper(Matcher m) { this.m = m; }
        public boolean Find() { return m.find(); }
        public String getMatch() { return m.group(); }
        public int GetStart(int group) { return m.start(group); }
        public int GetEnd(int group) { return m.end(group); }
    }
}
