// Stand-in for B4A's StringUtils library: written from its callers, on Android's text layout.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.ArrayList;

public class StringUtils {
    /** Height in pixels the text takes in the label at the label's width. */
    public int MeasureMultilineTextHeight(Object label, CharSequence text) {
        TextView tv = (TextView) label;
        int w = tv.getLayoutParams() != null && tv.getLayoutParams().width > 0 ? tv.getLayoutParams().width : tv.getWidth();
        w = Math.max(1, w - tv.getPaddingLeft() - tv.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), w)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier()).build().getHeight();
    }

    /** Reads a CSV file into a List of String arrays; fields may be quoted ("" is a quote inside quotes). */
    public List LoadCSV(String dir, String file, Object separator) throws java.io.IOException {
        char sep = String.valueOf(separator).charAt(0);
        String s = File.ReadString(dir, file);
        ArrayList<Object> rows = new ArrayList<>();
        ArrayList<String> row = new ArrayList<>();
        StringBuilder f = new StringBuilder();
        boolean q = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (q) {
                if (c != '"') f.append(c);
                else if (i + 1 < s.length() && s.charAt(i + 1) == '"') f.append(s.charAt(++i));
                else q = false;
            } else if (c == '"') q = true;
            else if (c == sep) { row.add(f.toString()); f.setLength(0); }
            else if (c == '\n' || c == '\r') {
                if (c == '\r' && i + 1 < s.length() && s.charAt(i + 1) == '\n') i++;
                row.add(f.toString()); f.setLength(0);
                rows.add(row.toArray(new String[0])); row.clear();
            } else f.append(c);
        }
        if (f.length() > 0 || !row.isEmpty()) { row.add(f.toString()); rows.add(row.toArray(new String[0])); }
        List l = new List();
        l.setObject(rows);
        return l;
    }
}
