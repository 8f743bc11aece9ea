/*
 * Sizes and places the views of a subscription screen from the width and height passed in, after
 * every view in the map has been scaled. A full-width content panel holds an info panel, two offer
 * panels side by side with their labels inside, a full-width button below them, and several items
 * centered in the content panel. Many statements read the left, top, width or height of a view set
 * a few lines earlier, so the order of the statements decides the result. A name missing from the
 * map makes views.get return null, and the call on it throws.
 */
package br.com.as2.cadastroalunos.designerscripts;

import java.util.Map;

public class LS_layassina3a 
{

/**
 * Every percentage expression, such as 2d / 100 * width, is a fraction of the passed width or
 * height in pixels, and each result is cast to int, which drops the fraction. With width 1000, 2d
 * / 100 * width is 20.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map DesignerScale, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The scale rate is set before scaleAll is given every view, and the explicit settings below then
// overwrite only the properties they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcontentpremium").vw.setLeft((int)((0 * 1.0)));
views.get("pcontentpremium").vw.setWidth((int)((100d / 100 * width) - (0 * 1.0)));
views.get("pnlinfoassinatura").vw.setLeft((int)((2d / 100 * width)));
// Left edge at 2% and right edge at 98% of the width, so the panel is 96% wide; with width 1000
// that is left 20 and width 960.
views.get("pnlinfoassinatura").vw.setWidth((int)(((98d / 100 * width) - (2d / 100 * width))));
views.get("lbinfo3").vw.setLeft((int)((2d / 100 * width)));
// Uses the panel width set just above and leaves a 2% margin on each side, so with width 1000 the
// label is 960 - 20 - 20 = 920 wide.
views.get("lbinfo3").vw.setWidth((int)((views.get("pnlinfoassinatura").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("lbinfo3").vw.setTop((int)((1d / 100 * height)));
// The panel's height is not set here, so this uses its height after scaling, less a 1% margin at
// the top and bottom.
views.get("lbinfo3").vw.setHeight((int)((views.get("pnlinfoassinatura").vw.getHeight() - (1d / 100 * height) - (1d / 100 * height))));
views.get("lbinfo2").vw.setLeft((int)((3d / 100 * width)));
// A 3% margin on each side of the content panel's width.
views.get("lbinfo2").vw.setWidth((int)((views.get("pcontentpremium").vw.getWidth() - (3d / 100 * width) - (3d / 100 * width))));
views.get("pnlassinatura1").vw.setLeft((int)((2d / 100 * width)));
// The first offer panel spans 2% to 49% of the width and the second spans 51% to 98%, leaving a 2%
// gap between them; with width 1000 both are 470 wide, at left 20 and left 510.
views.get("pnlassinatura1").vw.setWidth((int)(((49d / 100 * width) - (2d / 100 * width))));
// The top is 2% of the height below the info panel's bottom edge. The second offer panel uses the
// same expression, so the tops of both panels line up.
views.get("pnlassinatura1").vw.setTop((int)(views.get("pnlinfoassinatura").vw.getTop() + views.get("pnlinfoassinatura").vw.getHeight() + 2d / 100 * height));
views.get("pnlsepara1").vw.setLeft((int)(views.get("pnlassinatura1").vw.getWidth() / 2d - views.get("pnlsepara1").vw.getWidth() / 2));
views.get("lbtipoassinatura1").vw.setLeft((int)((1d / 100 * width)));
// The labels inside the first panel take their width from the panel width set above, with a 1%
// margin for the type label and a 2% margin for the others.
views.get("lbtipoassinatura1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth() - (1d / 100 * width) - (1d / 100 * width))));
views.get("lbinfoassinatura1").vw.setLeft((int)((2d / 100 * width)));
views.get("lbinfoassinatura1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("lbpreco1").vw.setLeft((int)((2d / 100 * width)));
views.get("lbpreco1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("lbinfopreco1").vw.setLeft((int)((2d / 100 * width)));
views.get("lbinfopreco1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("pnlsepara1").vw.setLeft((int)((2d / 100 * width)));
views.get("pnlsepara1").vw.setWidth((int)((views.get("pnlassinatura1").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("pnlassinatura2").vw.setLeft((int)((51d / 100 * width)));
views.get("pnlassinatura2").vw.setWidth((int)(((98d / 100 * width) - (51d / 100 * width))));
views.get("pnlassinatura2").vw.setTop((int)(views.get("pnlinfoassinatura").vw.getTop() + views.get("pnlinfoassinatura").vw.getHeight() + 2d / 100 * height));
views.get("pnlsepara2").vw.setLeft((int)(views.get("pnlassinatura1").vw.getWidth() / 2d - views.get("pnlsepara2").vw.getWidth() / 2));
views.get("lbtipoassinatura2").vw.setLeft((int)((1d / 100 * width)));
// Same margins as in the first panel, measured against the second panel's width.
views.get("lbtipoassinatura2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth() - (1d / 100 * width) - (1d / 100 * width))));
views.get("lbinfoassinatura2").vw.setLeft((int)((2d / 100 * width)));
views.get("lbinfoassinatura2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("lbpreco2").vw.setLeft((int)((2d / 100 * width)));
views.get("lbpreco2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("lbinfopreco2").vw.setLeft((int)((2d / 100 * width)));
views.get("lbinfopreco2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
views.get("pnlsepara2").vw.setLeft((int)((2d / 100 * width)));
views.get("pnlsepara2").vw.setWidth((int)((views.get("pnlassinatura2").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width))));
// Right-aligns the label so that its right edge sits 1.5% of the width inside the second panel;
// with panel width 470, width 1000 and label width 100, left is int(470 - 15 - 100) = 355.
views.get("lbdesconto2").vw.setLeft((int)(views.get("pnlassinatura2").vw.getWidth() - 1.5d / 100 * width - views.get("lbdesconto2").vw.getWidth()));
views.get("btnassinar").vw.setLeft((int)((2d / 100 * width)));
views.get("btnassinar").vw.setWidth((int)(((98d / 100 * width) - (2d / 100 * width))));
// Placed 1.5% of the height below the first offer panel's bottom edge; only the first panel is
// measured.
views.get("btnassinar").vw.setTop((int)(views.get("pnlassinatura1").vw.getTop() + views.get("pnlassinatura1").vw.getHeight() + 1.5d / 100 * height));
views.get("lbreview").vw.setLeft((int)((2d / 100 * width)));
views.get("lbreview").vw.setWidth((int)(((98d / 100 * width) - (2d / 100 * width))));
// Centers the view horizontally as half the content panel width minus half its own width, where
// the second half uses integer division; with widths 1000 and 301, left is 500 - 150 = 350.
views.get("ivreview").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("ivreview").vw.getWidth() / 2));
views.get("psepara3").vw.setLeft((int)((1d / 100 * width)));
views.get("psepara3").vw.setWidth((int)((views.get("pcontentpremium").vw.getWidth() - (1d / 100 * width) - (1d / 100 * width))));
// The same centering rule is applied to each of the remaining bottom items.
views.get("btnreativar").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("btnreativar").vw.getWidth() / 2));
views.get("lbinfocancela").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("lbinfocancela").vw.getWidth() / 2));
views.get("lbmanagesubscription").vw.setLeft((int)(views.get("pcontentpremium").vw.getWidth() / 2d - views.get("lbmanagesubscription").vw.getWidth() / 2));
}
}
