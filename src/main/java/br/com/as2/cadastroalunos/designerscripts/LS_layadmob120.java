/*
 * Lays out a 120-unit-high ad panel. The panel is inset by one scaled unit on each side and a logo
 * sits near the left. The action button and the text labels fill the space right of the logo,
 * sized from the panel width computed first.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_layadmob120 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float userScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnladmob120").vw.setLeft((int)((1d * userScale)));
// Full width minus one scaled unit on each side, matching the 1-unit left inset.
views.get("pnladmob120").vw.setWidth((int)((100d / 100 * width)-1d * userScale-1d * userScale));
views.get("pnladmob120").vw.setHeight((int)((120d * userScale)));
views.get("lbad").vw.setTop((int)((3d * userScale)));
views.get("lbad").vw.setLeft((int)((3d * userScale)));
// WRAP_CONTENT lets the label take the width of its text instead of a fixed width.
views.get("lbad").vw.setWidth(anywheresoftware.b4a.keywords.Common.WRAP_CONTENT);
views.get("pnllogo").vw.setLeft((int)((1.2d / 100 * width)));
views.get("btnaction").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()));
// The button starts at the logo's right edge and stops a logo width plus 1.2% of the width short
// of the panel's right edge; with screen 1000, panel 700, logo left 12 and logo width 100, that is
// 700-112-112 = 476.
views.get("btnaction").vw.setWidth((int)((views.get("pnladmob120").vw.getWidth())-(views.get("pnllogo").vw.getWidth()+(1.2d / 100 * width))-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())));
// Aligns the button's bottom 3 scaled units above the panel's bottom, using the panel height set
// earlier.
views.get("btnaction").vw.setTop((int)(views.get("pnladmob120").vw.getHeight()-3d * userScale-views.get("btnaction").vw.getHeight()));
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.6d / 100 * width));
views.get("lbhead").vw.setWidth((int)((views.get("pnladmob120").vw.getWidth())-20d * userScale-((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())+1.6d / 100 * width)));
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.6d / 100 * width));
views.get("lbbody").vw.setWidth((int)((views.get("pnladmob120").vw.getWidth())-1.5d / 100 * width-((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())+1.6d / 100 * width)));

}
}
