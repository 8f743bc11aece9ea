/*
 * Positions the views of an action bar at run time from the screen width and a user scale factor.
 * The bar is stretched to full width and two buttons are packed against its right edge. Icons and
 * labels are centred on or aligned with their buttons, and a title fills the gap between the menu
 * button and the second right-hand button. Each placement reads positions set earlier in the
 * method, so the statements must stay in this order.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_layactionbar {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float userScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scales every view first, so the explicit positions set below replace the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlactionbar").vw.setLeft((int)((0d / 100 * width)));
views.get("pnlactionbar").vw.setWidth((int)((100d / 100 * width) - ((0d / 100 * width))));
views.get("btndir1").vw.setLeft((int)(views.get("pnlactionbar").vw.getWidth()-views.get("btndir1").vw.getWidth()));
// Places btndir2 just left of btndir1 with a 3×userScale gap; with btndir1 at left 600, scale 1
// and btndir2 width 80, its left becomes 600-3-80 = 517.
views.get("btndir2").vw.setLeft((int)(views.get("btndir1").vw.getLeft()-(3d * userScale)-views.get("btndir2").vw.getWidth()));
// Centres the icon against btnmenu's width here and its height on the next line; btnmenu's own
// left and top are not added.
views.get("ivbtnmenu").vw.setLeft((int)(views.get("btnmenu").vw.getWidth()/(double)2-views.get("ivbtnmenu").vw.getWidth()/2));
views.get("ivbtnmenu").vw.setTop((int)(views.get("btnmenu").vw.getHeight()/(double)2-views.get("ivbtnmenu").vw.getHeight()/2));
views.get("ivdir1").vw.setLeft((int)(views.get("btndir1").vw.getLeft()+views.get("btndir1").vw.getWidth()/(double)2-views.get("ivdir1").vw.getWidth()/2));
views.get("lbdir1a").vw.setLeft((int)(views.get("btndir1").vw.getLeft()));
// The width expression (left+width)-left reduces to btndir1's width, so the label spans exactly
// the button.
views.get("lbdir1a").vw.setWidth((int)((views.get("btndir1").vw.getLeft()+views.get("btndir1").vw.getWidth())-views.get("btndir1").vw.getLeft()));
views.get("ivdir2").vw.setLeft((int)(views.get("btndir2").vw.getLeft()+views.get("btndir2").vw.getWidth()/(double)2-views.get("ivdir2").vw.getWidth()/2));
views.get("lbdir2a").vw.setLeft((int)(views.get("btndir2").vw.getLeft()+views.get("btndir2").vw.getWidth()/(double)2-views.get("lbdir2a").vw.getWidth()/2));
views.get("lbdir2b").vw.setLeft((int)(views.get("btndir2").vw.getLeft()));
views.get("lbdir2b").vw.setWidth((int)((views.get("btndir2").vw.getLeft()+views.get("btndir2").vw.getWidth())-views.get("btndir2").vw.getLeft()));
views.get("lbtitleab").vw.setTop((int)(views.get("pnlactionbar").vw.getHeight()/(double)2-views.get("lbtitleab").vw.getHeight()/2));
views.get("lbtitleab").vw.setLeft((int)(views.get("btnmenu").vw.getLeft()+views.get("btnmenu").vw.getWidth()+2d*userScale));
// The title runs from 2×userScale past btnmenu's right edge to 5×userScale before btndir2; with
// btnmenu ending at 60, btndir2 at 517 and scale 1, that is 517-5-62 = 450.
views.get("lbtitleab").vw.setWidth((int)(views.get("btndir2").vw.getLeft()-userScale*5d-(views.get("btnmenu").vw.getLeft()+views.get("btnmenu").vw.getWidth()+2d*userScale)));

}
}
