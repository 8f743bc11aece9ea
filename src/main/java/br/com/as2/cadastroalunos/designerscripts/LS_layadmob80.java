/*
 * Lays out an 84-unit-high ad panel as one row: the logo at the left, the action button near the
 * right, and the headline and body labels between them.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_layadmob80 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float userScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnladmob").vw.setHeight((int)((84d * userScale)));
views.get("pnladmob").vw.setLeft((int)((1d * userScale)));
views.get("pnladmob").vw.setWidth((int)((100d / 100 * width)-2d * userScale-1d * userScale));
views.get("lbad").vw.setLeft((int)((0.5d / 100 * width)));
views.get("lbad").vw.setWidth(anywheresoftware.b4a.keywords.Common.WRAP_CONTENT);
views.get("pnllogo").vw.setLeft((int)((0.5d / 100 * width)));
// Right-aligns the button 4% of the width inside the panel, keeping the button's existing width.
views.get("btnaction").vw.setLeft((int)((views.get("pnladmob").vw.getWidth())-(4d / 100 * width)-views.get("btnaction").vw.getWidth()));
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+0.8d / 100 * width));
// The headline stops 1% of the width before the button's left edge, whereas the body label below
// runs to 1% short of the panel's edge.
views.get("lbhead").vw.setWidth((int)((views.get("btnaction").vw.getLeft())-1d / 100 * width-((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())+0.8d / 100 * width)));
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+1.2d / 100 * width));
views.get("lbbody").vw.setWidth((int)((views.get("pnladmob").vw.getWidth())-1d / 100 * width-((views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth())+1.2d / 100 * width)));

}
}
