/*
 * Puts pnlab across the full width at its scaled height and fills the rest of the screen below it
 * with pcontent. Inside pcontent, clvitens gets 1% side margins and a 5-unit scaled margin at the
 * top and bottom.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laylistaprofessor {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootViewUnused, anywheresoftware.b4a.keywords.LayoutValues lvs, java.util.Map userDefinedViewClasses, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((100d / 100 * width)));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth((int)((100d / 100 * width)));
// pcontent's top equals pnlab's height, so its bottom meets the screen bottom as long as pnlab
// starts at 0.
views.get("pcontent").vw.setHeight((int)((100d / 100 * height)-(views.get("pnlab").vw.getHeight())));
views.get("clvitens").vw.setLeft((int)((1d / 100 * width)));
views.get("clvitens").vw.setWidth((int)((99d / 100 * width)-(1d / 100 * width)));
views.get("clvitens").vw.setTop((int)((5d)* scale));
// For example, with scale 2 and pcontent 1400 high, clvitens starts at 10 and is 1380 high.
views.get("clvitens").vw.setHeight((int)((views.get("pcontent").vw.getHeight())-(5d)* scale-(5d)* scale));
}
}
