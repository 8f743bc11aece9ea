/*
 * Scales all views, then stretches the scvtest scroll view to full width and places it directly
 * below pnlab.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_layassina3 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float userScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("scvtest").vw.setLeft((int)((0d / 100 * width)));
views.get("scvtest").vw.setWidth((int)((100d / 100 * width)-((0d / 100 * width))));
views.get("scvtest").vw.setTop((int)(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()));
// The height is the screen height minus pnlab's bottom edge, so the view fills the rest; pnlab at
// top 0 with height 56 on an 800-high screen leaves 744.
views.get("scvtest").vw.setHeight((int)((100d / 100 * height)-((views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()))));

}
}
