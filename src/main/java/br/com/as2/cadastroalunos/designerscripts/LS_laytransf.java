/*
 * Places the views of one layout from rw, rh and sc after LayoutBuilder scales every view by the
 * set rate. The views go from top to bottom: a label, a divider, a row of three images, a centred
 * panel and a bottom bar. Later steps read sizes or positions that earlier steps set, so the order
 * of the steps matters.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laytransf {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map target, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int rw, int rh, float sc) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// lbinfo spans from 1% to 99% of rw, so with rw 1000 it gets left 10 and width 980.
views.get("lbinfo").vw.setLeft((int)(0.01 * rw));
views.get("lbinfo").vw.setWidth((int)((0.99 * rw) - ((0.01 * rw))));
views.get("lbinfo").vw.setTop((int)(0.01 * rh));
views.get("lbinfo").vw.setHeight((int)((0.1 * rh) - ((0.01 * rh))));
views.get("pnltraco1").vw.setTop((int)((views.get("lbinfo").vw.getTop() + views.get("lbinfo").vw.getHeight()) + ((0.01 * rh))));
views.get("pnltraco1").vw.setLeft((int)(0.01 * rw));
views.get("pnltraco1").vw.setWidth((int)((0.99 * rw) - ((0.01 * rw))));
views.get("pnllogo").vw.setTop((int)((views.get("pnltraco1").vw.getTop() + views.get("pnltraco1").vw.getHeight()) + ((0.01 * rh))));
// The height of pnllogo is the height of imgcomputer plus 1% of rh, so the row is tall enough for
// that image.
views.get("pnllogo").vw.setHeight((int)((views.get("imgcomputer").vw.getHeight() + ((0.01 * rh)))));
views.get("pnllogo").vw.setLeft((int)(0.00));
views.get("pnllogo").vw.setWidth((int)((views.get("pcontent").vw.getWidth()) - ((0.00))));
// imgrecebe is centred on 45% of the width of pnllogo, and both side images are placed from its
// edges, so this line must come before them. With pnllogo 1000 wide and an image 100 wide, the
// left is 450 - 50 = 400.
views.get("imgrecebe").vw.setLeft((int)(((views.get("pnllogo").vw.getWidth()) * 0.45) - ((views.get("imgrecebe").vw.getWidth() / 2))));
views.get("imgmobile").vw.setLeft((int)((views.get("imgrecebe").vw.getLeft()) - (((0.07 * rw))) - (views.get("imgmobile").vw.getWidth())));
views.get("imgcomputer").vw.setLeft((int)(((views.get("imgrecebe").vw.getLeft() + views.get("imgrecebe").vw.getWidth())) + ((0.07 * rw))));
views.get("pnltransf").vw.setTop((int)((0.53 * rh) - ((views.get("pnltransf").vw.getHeight() / 2))));
views.get("pnltransf").vw.setLeft((int)((0.50 * rw) - ((views.get("pnltransf").vw.getWidth() / 2))));
views.get("pb1").vw.setTop((int)((views.get("pcontent").vw.getHeight()) - ((sc * 2)) - (views.get("pb1").vw.getHeight())));
views.get("pb1").vw.setLeft((int)(0.01 * rw));
views.get("pb1").vw.setWidth((int)((0.99 * rw) - ((0.01 * rw))));
}
}
