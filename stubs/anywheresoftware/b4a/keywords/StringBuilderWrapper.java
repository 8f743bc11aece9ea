// Stand-in for the B4A runtime's StringBuilder: written from its callers, on java.lang.StringBuilder.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    private StringBuilder sb;
    public void Initialize() { sb = new StringBuilder(); }
    public StringBuilderWrapper Append(String s) { sb.append(s); return this; }
    public StringBuilderWrapper Remove(int start, int end) { sb.delete(start, end); return this; }
    public int getLength() { return sb.length(); }
    public String ToString() { return sb.toString(); }
    @Override public String toString() { return sb.toString(); }
}
