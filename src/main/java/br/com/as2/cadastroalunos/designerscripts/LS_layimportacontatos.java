/*
 * Lays the screen out as three stacked bands: pnlab at the top, pbanner fixed at 120 scaled units
 * along the bottom edge, and pcontent filling the gap between them. Inside pcontent, the two
 * buttons sit on its bottom edge, lbquant, lbaguarde and pb1 stack upward above the buttons, and
 * svlist fills the space from below edtfilter down to pb1. Many statements read positions or sizes
 * set by earlier ones, so the statements must keep this order.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layimportacontatos {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootViewUnused, anywheresoftware.b4a.keywords.LayoutValues lvs, java.util.Map userDefinedViewClasses, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Every view is scaled at rate 0.3 first, so the explicit positions and sizes set afterwards
// replace the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setLeft((int)((0d)));
views.get("pnlab").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("pnlab").vw.setTop((int)((0d)));
// The height is 120 times the scale, passed through a string and parsed back, then truncated to
// int; for example, scale 2 gives 240.
views.get("pbanner").vw.setHeight((int)Double.parseDouble(BA.NumberToString((120d)* scale)));
// This uses the height just set on pbanner, so its bottom edge meets the screen bottom; for
// example, with height 1600 and a banner of 240, the top is 1360.
views.get("pbanner").vw.setTop((int)((100d / 100 * height) - (views.get("pbanner").vw.getHeight())));
views.get("pbanner").vw.setLeft((int)((0d)));
views.get("pbanner").vw.setWidth((int)((100d / 100 * width) -0));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getTop())+(views.get("pnlab").vw.getHeight())));
// The result is pbanner's top minus pnlab's bottom, which goes negative if pnlab reaches below the
// banner.
views.get("pcontent").vw.setHeight((int)((views.get("pbanner").vw.getTop())-((views.get("pnlab").vw.getTop())+(views.get("pnlab").vw.getHeight()))));
views.get("pcontent").vw.setLeft((int)((0d)));
views.get("pcontent").vw.setWidth((int)((100d / 100 * width)-0));
// Button tops are measured from pcontent's own height, not the screen's, and leave a gap of 1% of
// the screen height below each button.
views.get("btncheckall").vw.setTop((int)((views.get("pcontent").vw.getHeight())-(1d / 100 * height)-(views.get("btncheckall").vw.getHeight())));
views.get("btnimport").vw.setTop((int)((views.get("pcontent").vw.getHeight())-(1d / 100 * height)-(views.get("btnimport").vw.getHeight())));
views.get("btncheckall").vw.setLeft((int)((1d / 100 * width)));
// At width 1000, btncheckall spans 10 to 530 (width 520) and btnimport spans 540 to 990 (width
// 450), leaving a 1% gap between them.
views.get("btncheckall").vw.setWidth((int)((53d / 100 * width)-(1d / 100 * width)));
views.get("btnimport").vw.setLeft((int)((54d / 100 * width)));
views.get("btnimport").vw.setWidth((int)((99d / 100 * width)-(54d / 100 * width)));
// lbquant keeps its scaled width, and its right edge is placed at 99% of the width.
views.get("lbquant").vw.setLeft((int)((99d / 100 * width)-(views.get("lbquant").vw.getWidth())));
views.get("lbaguarde").vw.setLeft((int)((views.get("lbquant").vw.getWidth())));
// lbaguarde ends where lbquant begins; for example, at width 1000 with lbquant 200 wide, lbquant's
// left is 790, and lbaguarde starts at 200 with width 590.
views.get("lbaguarde").vw.setWidth((int)((views.get("lbquant").vw.getLeft())-(views.get("lbquant").vw.getWidth())));
views.get("pb1").vw.setLeft((int)((1d / 100 * width)));
views.get("pb1").vw.setWidth((int)((99d / 100 * width)-(1d / 100 * width)));
// Both labels sit 0.5% of the height above the buttons, and pb1 then sits 0.2% above lbaguarde, so
// btncheckall must already be placed.
views.get("lbaguarde").vw.setTop((int)((views.get("btncheckall").vw.getTop())-(0.5d / 100 * height)-(views.get("lbaguarde").vw.getHeight())));
views.get("lbquant").vw.setTop((int)((views.get("btncheckall").vw.getTop())-(0.5d / 100 * height)-(views.get("lbquant").vw.getHeight())));
views.get("pb1").vw.setTop((int)((views.get("lbaguarde").vw.getTop())-(0.2d / 100 * height)-(views.get("pb1").vw.getHeight())));
views.get("edtfilter").vw.setTop((int)((2d)* scale));
views.get("edtfilter").vw.setLeft((int)((3d / 100 * width)));
views.get("edtfilter").vw.setWidth((int)((97d / 100 * width)-(3d / 100 * width)));
views.get("svlist").vw.setTop((int)((views.get("edtfilter").vw.getTop())+(views.get("edtfilter").vw.getHeight())));
// svlist runs from edtfilter's bottom down to 1% of the height above pb1's top.
views.get("svlist").vw.setHeight((int)((views.get("pb1").vw.getTop())-(1d / 100 * height)-((views.get("edtfilter").vw.getTop())+(views.get("edtfilter").vw.getHeight()))));
views.get("svlist").vw.setLeft((int)((3d / 100 * width)));
views.get("svlist").vw.setWidth((int)((97d / 100 * width)-(3d / 100 * width)));
}
}
