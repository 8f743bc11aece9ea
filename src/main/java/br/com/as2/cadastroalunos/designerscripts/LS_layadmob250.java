/*
 * Lays out a 250-unit-high ad panel. The panel is sized and inset first. Then the logo, action
 * button, labels, image area, price and rating are placed by percentages of the screen width,
 * several of them relative to the panel's new width.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_layadmob250 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float userScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("padmob").vw.setHeight((int)((250d * userScale)));
views.get("padmob").vw.setLeft((int)((1d * userScale)));
// Subtracts 2 units on the right plus the 1-unit left inset; for width 1000 and scale 1, the panel
// is 997 wide.
views.get("padmob").vw.setWidth((int)((100d / 100 * width)-2d * userScale-1d * userScale));
views.get("lbad").vw.setTop((int)((3d * userScale)));
views.get("lbad").vw.setLeft((int)((3d * userScale)));
views.get("lbad").vw.setWidth(anywheresoftware.b4a.keywords.Common.WRAP_CONTENT);
views.get("pnllogo").vw.setLeft((int)((1.3d / 100 * width)));
views.get("btnaction").vw.setLeft((int)((52d / 100 * width)));
// The button runs from 52% of the width to 1.4% short of the panel's right edge; with width 1000
// and panel 997, it is 997-14-520 = 463 wide.
views.get("btnaction").vw.setWidth((int)((views.get("padmob").vw.getWidth())-((1.4d / 100 * width))-(52d / 100 * width)));
views.get("btnaction").vw.setTop((int)(views.get("padmob").vw.getHeight()-6d * userScale-views.get("btnaction").vw.getHeight()));
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.5d / 100 * width));
views.get("lbhead").vw.setWidth((int)((views.get("padmob").vw.getWidth())-15d * userScale-((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())+1.5d / 100 * width)));
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.5d / 100 * width));
views.get("lbbody").vw.setWidth((int)((views.get("padmob").vw.getWidth())-(6d * userScale)-((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())+1.5d / 100 * width)));
views.get("pnlimage").vw.setLeft((int)((12d / 100 * width)));
// The image area keeps a margin of 12% of the width on each side of the panel.
views.get("pnlimage").vw.setWidth((int)((views.get("padmob").vw.getWidth())-(12d / 100 * width)-(12d / 100 * width)));
views.get("lbprice").vw.setLeft((int)((1.3d / 100 * width)));
views.get("lbstars").vw.setLeft((int)((1.3d / 100 * width)));

}
}
