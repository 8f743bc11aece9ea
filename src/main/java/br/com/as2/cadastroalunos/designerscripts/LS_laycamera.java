/*
 * Lays out a camera screen in two routines, LS_480x320_1 and LS_general. Both pin a bottom bar
 * along the lower edge, put a square capture button at its left, and fill the rest of the bar with
 * a seek bar centered vertically in it. A camera panel fills everything above the bar. The
 * routines differ in the bar height, the left margin and the gap, and only LS_general calls
 * scaleAll.
 */
package br.com.as2.cadastroalunos.designerscripts;

import java.util.Map;

public class LS_laycamera 
{

public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map DesignerScale, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The bar is 16% of the height and its top is the height minus that; with height 320 the bar is 51
// high with its top at 269.
views.get("pnlbottom").vw.setHeight((int)((16d / 100 * height)));
views.get("pnlbottom").vw.setTop((int)(100d / 100 * height - views.get("pnlbottom").vw.getHeight()));
views.get("pnlbottom").vw.setLeft((int)((0 * 1.0)));
views.get("pnlbottom").vw.setWidth((int)((100d / 100 * width) - (0 * 1.0)));
views.get("btntakepicture").vw.setTop((int)((1d / 100 * height)));
// The button is the bar height less a 1% margin above and below, and the next line copies that
// height into its width to make it square. With bar 51 and height 320 this is int(51 - 3.2 - 3.2)
// = 44.
views.get("btntakepicture").vw.setHeight((int)((views.get("pnlbottom").vw.getHeight() - (1d / 100 * height) - (1d / 100 * height))));
views.get("btntakepicture").vw.setWidth((int)((views.get("btntakepicture").vw.getHeight())));
// Centers the seek bar vertically in the bar; the seek bar's own height is halved with integer
// division.
views.get("seekbar1").vw.setTop((int)(views.get("pnlbottom").vw.getHeight()/2d - views.get("seekbar1").vw.getHeight()/2));
views.get("pnlcamera").vw.setTop((int)((0 * 1.0)));
// The camera panel runs from the top down to the bar's top edge, so the two never overlap.
views.get("pnlcamera").vw.setHeight((int)((views.get("pnlbottom").vw.getTop() - (0 * 1.0))));
views.get("btntakepicture").vw.setLeft((int)((3d / 100 * width)));
// The seek bar starts 5% of the width past the button's right edge and runs to 96% of the width.
// With width 480, button left int(14.4) = 14 and width 44, left is int(82) = 82 and width is
// int(460.8 - 82) = 378.
views.get("seekbar1").vw.setLeft((int)((views.get("btntakepicture").vw.getLeft() + views.get("btntakepicture").vw.getWidth() + 5d/100 * width)));
views.get("seekbar1").vw.setWidth((int)((96d / 100 * width) - (views.get("btntakepicture").vw.getLeft() + views.get("btntakepicture").vw.getWidth() + 5d /100 * width)));
}

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map DesignerScale, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Here the bar is 12% of the height, and the button gets a 4% left margin with a 7% gap before the
// seek bar.
views.get("pnlbottom").vw.setHeight((int)((12d / 100 * height)));
views.get("pnlbottom").vw.setTop((int)(100d / 100 * height - views.get("pnlbottom").vw.getHeight()));
views.get("pnlbottom").vw.setLeft((int)((0 * 1.0)));
views.get("pnlbottom").vw.setWidth((int)((100d / 100 * width) - (0 * 1.0)));
views.get("btntakepicture").vw.setTop((int)((1d / 100 * height)));
views.get("btntakepicture").vw.setHeight((int)((views.get("pnlbottom").vw.getHeight() - (1d / 100 * height) - (1d / 100 * height))));
views.get("btntakepicture").vw.setWidth((int)((views.get("btntakepicture").vw.getHeight())));
views.get("seekbar1").vw.setTop((int)(views.get("pnlbottom").vw.getHeight()/2d - views.get("seekbar1").vw.getHeight()/2));
views.get("btntakepicture").vw.setLeft((int)((4d / 100 * width)));
views.get("seekbar1").vw.setLeft((int)((views.get("btntakepicture").vw.getLeft() + views.get("btntakepicture").vw.getWidth() + 7d/100 * width)));
views.get("seekbar1").vw.setWidth((int)((96d / 100 * width) - (views.get("btntakepicture").vw.getLeft() + views.get("btntakepicture").vw.getWidth() + 7d/100 * width)));
views.get("pnlcamera").vw.setTop((int)((0 * 1.0)));
// Set last, but it depends only on the bar's top, which is already fixed above.
views.get("pnlcamera").vw.setHeight((int)((views.get("pnlbottom").vw.getTop() - (0 * 1.0))));
}
}
