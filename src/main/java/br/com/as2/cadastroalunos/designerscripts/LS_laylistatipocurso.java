/*
 * Stacks pnlab over a pcontent area that fills the rest of the screen. Inside pcontent, edtitem
 * and btnadd share a row, lbrodape sits near the bottom, and clvitens fills the space between
 * them. Later statements read btnadd's and lbrodape's placement, so their order matters.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_laylistatipocurso {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootViewUnused, anywheresoftware.b4a.keywords.LayoutValues lvs, java.util.Map userDefinedViewClasses, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((100d / 100 * width)));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth((int)((100d / 100 * width)));
views.get("pcontent").vw.setHeight((int)((100d / 100 * height)-(views.get("pnlab").vw.getHeight())));
// btnadd keeps its scaled width, and its right edge is placed at 96% of the width.
views.get("btnadd").vw.setLeft((int)((96d / 100 * width)- (views.get("btnadd").vw.getWidth())));
views.get("edtitem").vw.setLeft((int)((3d / 100 * width)));
// For example, at width 1000, btnadd 100 wide and scale 2, edtitem starts at 30 with width 822,
// ending 8 pixels before btnadd's left edge at 860.
views.get("edtitem").vw.setWidth((int)((96d / 100 * width)-(views.get("btnadd").vw.getWidth())-4d* scale-(3d / 100 * width)));
views.get("lbrodape").vw.setLeft((int)((3d / 100 * width)));
views.get("lbrodape").vw.setWidth((int)((96d / 100 * width)-(3d / 100 * width)));
// lbrodape's bottom sits 5 scaled units above pcontent's bottom.
views.get("lbrodape").vw.setTop((int)((views.get("pcontent").vw.getHeight())-5d* scale-(views.get("lbrodape").vw.getHeight())));
views.get("clvitens").vw.setLeft((int)((3d / 100 * width)));
views.get("clvitens").vw.setWidth((int)((96d / 100 * width)-(3d / 100 * width)));
views.get("clvitens").vw.setTop((int)((views.get("btnadd").vw.getTop())+(views.get("btnadd").vw.getHeight())+1d* scale));
// The height ends clvitens 6 scaled units above lbrodape's bottom, which is 1 unit above
// lbrodape's top, and it starts 1 unit below btnadd.
views.get("clvitens").vw.setHeight((int)((views.get("pcontent").vw.getHeight() - views.get("lbrodape").vw.getHeight())-6d* scale-((views.get("btnadd").vw.getTop())+(views.get("btnadd").vw.getHeight())+1d* scale)));
}
}
