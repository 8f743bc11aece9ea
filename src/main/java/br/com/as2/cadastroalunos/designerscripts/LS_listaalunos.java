/*
 * Lays out a screen across the full width rw: a header panel, a search panel with its controls, a
 * list area, a footer and a bottom banner whose height depends on the screen size. Vertical
 * placement works in from both ends toward the middle. pnllist takes whatever height is left
 * between the search panel and the footer, and many steps read sizes that earlier steps set.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listaalunos {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map target, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int rw, int rh, float sc) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
int t;
views.get("pnlab").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("pnlbusca").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
views.get("pnlbusca").vw.setWidth((int)((1.00 * rw) - ((0.00))));
// The banner height t is sc × 54 when getScreenSize is below 6.9 and sc × 94 otherwise, so with sc
// 2 it is 108 or 188. The value goes to a string and back to a double, then is cut down to an int.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 6.9) {
t = (int)(Double.parseDouble(BA.NumberToString((sc * 54.0))));
}
else {
t = (int)(Double.parseDouble(BA.NumberToString((sc * 94.0))));
}
views.get("pbanner").vw.setHeight((int)(t));
// The banner is pinned to the bottom of rh, and prodape sits directly on top of it.
views.get("pbanner").vw.setTop((int)((1.00 * rh) - (views.get("pbanner").vw.getHeight())));
views.get("pbanner").vw.setLeft((int)(0.00));
views.get("pbanner").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("prodape").vw.setTop((int)((views.get("pbanner").vw.getTop()) - ((0)) - (views.get("prodape").vw.getHeight())));
views.get("prodape").vw.setLeft((int)(0.00));
views.get("prodape").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("pnltraco2").vw.setLeft((int)(0.00));
views.get("pnltraco2").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("pnllist").vw.setLeft((int)(0.00));
views.get("pnllist").vw.setTop((int)(views.get("pnlbusca").vw.getTop() + views.get("pnlbusca").vw.getHeight()));
// pnllist fills the space from the bottom of pnlbusca to the top of prodape. With pnlbusca ending
// at 200 and prodape starting at 1500, the height is 1300.
views.get("pnllist").vw.setHeight((int)(views.get("prodape").vw.getTop() - 
((views.get("pnlbusca").vw.getTop() + views.get("pnlbusca").vw.getHeight())) - ((0))));
views.get("pnllist").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("pnltraco").vw.setTop((int)(views.get("pnlbusca").vw.getHeight() - views.get("pnltraco").vw.getHeight()));
views.get("pnltraco").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("asscrollingtags1").vw.setTop((int)(views.get("edtsearch").vw.getTop() + views.get("edtsearch").vw.getHeight()));
views.get("asscrollingtags1").vw.setHeight((int)((views.get("pnltraco").vw.getTop()) - (
(views.get("edtsearch").vw.getTop() + views.get("edtsearch").vw.getHeight()))));
views.get("asscrollingtags1").vw.setLeft((int)(0));
views.get("asscrollingtags1").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("btnconfigsearch").vw.setTop((int)((sc * 1)));
// btnconfigsearch is a square whose side is the space above asscrollingtags1 less 6 × sc, anchored
// to the right edge. spncampo and then edtsearch are laid out leftward from it, so these lines
// must stay in this order.
views.get("btnconfigsearch").vw.setHeight((int)((views.get("asscrollingtags1").vw.getTop()) - 
((sc * 5.0)) - ((sc * 1.0))));
views.get("btnconfigsearch").vw.setWidth((int)(views.get("btnconfigsearch").vw.getHeight()));
views.get("btnconfigsearch").vw.setLeft((int)((1.00 * rw) - ((0.00)) - (views.get("btnconfigsearch").vw.getWidth())));
views.get("spncampo").vw.setLeft((int)((views.get("btnconfigsearch").vw.getLeft()) - ((0)) - (views.get("spncampo").vw.getWidth())));
views.get("edtsearch").vw.setLeft((int)(0));
views.get("edtsearch").vw.setWidth((int)((views.get("spncampo").vw.getLeft()) - ((0.00))));
views.get("lbl1").vw.setLeft((int)(0.02 * rw));
views.get("lbl1").vw.setTop((int)((views.get("pnllist").vw.getHeight() / 2.0) - ((views.get("lbl1").vw.getHeight() / 2))));
views.get("lbl1").vw.setWidth((int)((views.get("pnllist").vw.getWidth()) - (0.04 * rw)));
// btnclearsearch is a square 3% of rh shorter than edtsearch, set inside the right end of
// edtsearch with a margin of 1% of rw.
views.get("btnclearsearch").vw.setHeight((int)((views.get("edtsearch").vw.getHeight()) - ((0.03 * rh))));
views.get("btnclearsearch").vw.setTop((int)(0.015 * rh));
views.get("btnclearsearch").vw.setWidth((int)(views.get("btnclearsearch").vw.getHeight()));
views.get("btnclearsearch").vw.setLeft((int)((views.get("edtsearch").vw.getLeft() + views.get("edtsearch").vw.getWidth()) - ((0.01 * rw)) - (views.get("btnclearsearch").vw.getWidth())));
views.get("ivdica").vw.setLeft((int)(0.01 * rw));
views.get("btndica").vw.setLeft((int)((views.get("prodape").vw.getWidth()) - ((0.01 * rw)) - (views.get("btndica").vw.getWidth())));
views.get("lbdica").vw.setLeft((int)((views.get("ivdica").vw.getLeft() + views.get("ivdica").vw.getWidth()) + ((0.02 * rw))));
// lbdica fills the gap from 2% of rw past the right edge of ivdica to 1% of rw before the left
// edge of btndica.
views.get("lbdica").vw.setWidth((int)((views.get("btndica").vw.getLeft()) - ((0.01 * rw)) - (
(views.get("ivdica").vw.getLeft() + views.get("ivdica").vw.getWidth()) + ((0.02 * rw)))));
}
}
