// Stand-in for the B4X library BCTextEngine, written from its callers: turns BBCode into styled Android text (for BBCodeView).
package br.com.as2.cadastroalunos;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class bctextengine extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    static final Pattern TAG = Pattern.compile("\\[(/?)(\\w+)(?:=([^\\]/]*))?(/?)\\]");
    B4XViewWrapper parent;

    public void _initialize(BA ba, B4XViewWrapper parent) {
        this.ba = ba;
        this.parent = parent;
    }

    /** Tags: b, i, u, color=#rrggbb, TextSize=n, Alignment=Center|Right, url (the text or url=link), FontAwesome=0x../ and MaterialIcons=0x../ icons. */
    static CharSequence parse(String bbcode, final Consumer<String> linkClicked) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        ArrayList<Object[]> open = new ArrayList<>();
        Matcher m = TAG.matcher(bbcode);
        int last = 0;
        while (m.find()) {
            s.append(bbcode, last, m.start());
            last = m.end();
            String name = m.group(2).toLowerCase(BA.cul), param = m.group(3);
            if (!m.group(4).isEmpty()) {
                int at = s.length();
                s.append((char) Integer.parseInt(param.substring(2), 16));
                Typeface t = name.equals("fontawesome") ? TypefaceWrapper.getFONTAWESOME() : TypefaceWrapper.getMATERIALICONS();
                s.setSpan(new TypefaceSpan(t), at, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (m.group(1).isEmpty()) open.add(new Object[] {name, param, s.length()});
            else for (int i = open.size() - 1; i >= 0; i--) {
                Object[] o = open.get(i);
                if (!o[0].equals(name)) continue;
                open.remove(i);
                int start = (Integer) o[2];
                final String p = (String) o[1], url = p != null ? p : s.subSequence(start, s.length()).toString();
                Object span = name.equals("b") ? new StyleSpan(Typeface.BOLD) : name.equals("i") ? new StyleSpan(Typeface.ITALIC)
                        : name.equals("u") ? new UnderlineSpan() : name.equals("color") ? new ForegroundColorSpan(Color.parseColor(p))
                        : name.equals("textsize") ? new AbsoluteSizeSpan(Integer.parseInt(p), true)
                        : name.equals("alignment") ? new AlignmentSpan.Standard(p.equalsIgnoreCase("center") ? Layout.Alignment.ALIGN_CENTER
                                : p.equalsIgnoreCase("right") ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL)
                        : name.equals("url") ? new ClickableSpan() {
                            public void onClick(View v) { linkClicked.accept(url); }
                        } : null;
                // Tags outside those handled above, such as img or plain, which BCTextEngine
                // renders, are dropped here and leave their text unstyled.
                if (span != null) s.setSpan(span, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
        }
        return s.append(bbcode, last, bbcode.length());
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
