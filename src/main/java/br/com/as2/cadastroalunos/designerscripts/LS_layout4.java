/*
 * Scales all views, then pins scvtest to the top-left corner with the full screen width and
 * height.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout4 {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootViewUnused, anywheresoftware.b4a.keywords.LayoutValues lvs, java.util.Map userDefinedViewClasses, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("scvtest").vw.setTop((int)((0d)));
views.get("scvtest").vw.setLeft((int)((0d)));
views.get("scvtest").vw.setWidth((int)((100d / 100 * width)));
// The 100% factor makes this exactly the height passed in.
views.get("scvtest").vw.setHeight((int)((100d / 100 * height)));
}
}
