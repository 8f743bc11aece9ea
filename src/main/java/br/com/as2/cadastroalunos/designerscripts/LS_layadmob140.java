/*
 * Lays out a 140-unit-high ad panel. The ad label, logo and action button share a left margin of
 * 2% of the width. The button spans the panel with that margin on both sides, and the headline and
 * body labels start just right of the logo.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_layadmob140 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float userScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnladmob").vw.setHeight((int)((140d * userScale)));
views.get("lbad").vw.setLeft((int)((2d / 100 * width)));
views.get("lbad").vw.setWidth(anywheresoftware.b4a.keywords.Common.WRAP_CONTENT);
views.get("pnllogo").vw.setLeft((int)((2d / 100 * width)));
views.get("btnaction").vw.setLeft((int)((2d / 100 * width)));
// Reads the panel width as it already stands; this method changes only the panel's height.
views.get("btnaction").vw.setWidth((int)((views.get("pnladmob").vw.getWidth())-(2d / 100 * width)-(2d / 100 * width)));
views.get("btnaction").vw.setTop((int)(views.get("pnladmob").vw.getHeight()-6d * userScale-views.get("btnaction").vw.getHeight()));
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.5d / 100 * width));
views.get("lbhead").vw.setWidth((int)((views.get("pnladmob").vw.getWidth())-20d * userScale-((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())+1.5d / 100 * width)));
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.5d / 100 * width));
// The body label ends at the button's right edge, so it shares the button's right margin.
views.get("lbbody").vw.setWidth((int)((views.get("btnaction").vw.getLeft()+views.get("btnaction").vw.getWidth())-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.5d / 100 * width)));

}
}
