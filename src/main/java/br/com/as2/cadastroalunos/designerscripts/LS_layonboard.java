/*
 * Stretches asslidingonboarding1 over the whole screen, anchored at the top-left corner. The
 * scaling step runs first, and its sizes for this view are then replaced by the full-screen
 * values.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layonboard {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootViewUnused, anywheresoftware.b4a.keywords.LayoutValues lvs, java.util.Map userDefinedViewClasses, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("asslidingonboarding1").vw.setLeft((int)((0d)));
views.get("asslidingonboarding1").vw.setWidth((int)((100d / 100 * width) - (0d)));
views.get("asslidingonboarding1").vw.setTop((int)((0d)));
// The subtraction of 0 leaves the height equal to the full screen height.
views.get("asslidingonboarding1").vw.setHeight((int)((100d / 100 * height) - (0d)));
}
}
