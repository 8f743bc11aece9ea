/*
 * Fills the screen with pnltest1, then sizes scvtest1 at the top-left to the same width and
 * height. scvtest1 copies the sizes just set on pnltest1, so pnltest1 must be placed first.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout5 {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootViewUnused, anywheresoftware.b4a.keywords.LayoutValues lvs, java.util.Map userDefinedViewClasses, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnltest1").vw.setLeft((int)((0d)));
views.get("pnltest1").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("pnltest1").vw.setTop((int)((0d)));
views.get("pnltest1").vw.setHeight((int)((100d / 100 * height) - (0d)));
views.get("scvtest1").vw.setLeft((int)((0d)));
// This reads the width set on pnltest1 above, not its scaled width.
views.get("scvtest1").vw.setWidth((int)((views.get("pnltest1").vw.getWidth())- (0d)));
views.get("scvtest1").vw.setTop((int)((0d)));
views.get("scvtest1").vw.setHeight((int)((views.get("pnltest1").vw.getHeight())- (0d)));
}
}
