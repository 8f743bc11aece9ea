/*
 * Lays out a restore screen after LayoutBuilder scales all views. A full-width header sits above a
 * content panel, and an inner panel with 2% margins holds a title, a divider, a list and a footer
 * label. The list's height comes from the divider above it and the footer below it, so both are
 * placed before the list.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_bkprestaura {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldSize, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int newWidth, int newHeight, float density) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)(1.0*(newWidth)));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth((int)(1.0*(newWidth)));
views.get("pcontent").vw.setHeight((int)((1.0*(newHeight) - (views.get("pnlab").vw.getHeight()))));
views.get("prestaura").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("prestaura").vw.setWidth((int)((0.98*(newWidth) - ((newWidth) * 0.02))));
views.get("prestaura").vw.setTop((int)((0.02*(newHeight))));
// As with the content panel, the height removes pnlab's height and 2% margins at top and bottom.
views.get("prestaura").vw.setHeight((int)((0.98*(newHeight) - (views.get("pnlab").vw.getHeight()) - (0.02*(newHeight)))));
views.get("lbrestaura").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lbrestaura").vw.setLeft((int)(((newWidth) * 0.02)));
// lbrestaura ends at 86% of the width, short of the 94% edge where ivinfo2 is right-aligned at the
// end.
views.get("lbrestaura").vw.setWidth((int)((0.86*(newWidth) - ((newWidth) * 0.02))));
views.get("pnltraco2").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("pnltraco2").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
views.get("lbrodape").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lbrodape").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
// The footer's bottom sits at 95% of the height less pnlab's height: newHeight 1000, pnlab 100 and
// a 40 px label give 950 - 100 - 40 = 810.
views.get("lbrodape").vw.setTop((int)((0.95*(newHeight) - (views.get("pnlab").vw.getHeight()) - (views.get("lbrodape").vw.getHeight()))));
views.get("lsvbkpnames").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lsvbkpnames").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
// The list starts 10 dp below the divider's bottom edge, and its height stops it 5 dp above the
// footer's top.
views.get("lsvbkpnames").vw.setTop((int)((views.get("pnltraco2").vw.getTop() + views.get("pnltraco2").vw.getHeight()) + 10.0*(density)));
views.get("lsvbkpnames").vw.setHeight((int)(((views.get("lbrodape").vw.getTop()) - (views.get("lsvbkpnames").vw.getTop() + 5.0*(density)))));
views.get("ivinfo2").vw.setLeft((int)((0.94*(newWidth) - (views.get("ivinfo2").vw.getWidth()))));
}
}
