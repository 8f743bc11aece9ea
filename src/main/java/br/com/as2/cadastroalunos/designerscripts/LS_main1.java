/*
 * Lays out the main screen: a full-size background, a header, a wobblemenu1 bar pinned to the
 * bottom, and a content area between them that clv1 fills completely. wobblemenu1 has to be placed
 * before pcontent, because pcontent's height is measured up to that bar's top.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main1 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3D);
LayoutBuilder.scaleAll(views);
views.get("pnlbackground").vw.setLeft((int)((0)*(1d)));
views.get("pnlbackground").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("pnlbackground").vw.setTop((int)((0)*(1d)));
views.get("pnlbackground").vw.setHeight((int)(((height)*(1d)) - ((0)*(1d))));
views.get("pnlab").vw.setWidth((int)((width)*(1d)));
views.get("pcontent").vw.setWidth((int)((width)*(1d)));
views.get("wobblemenu1").vw.setTop((int)(((height)*(1d)) - ((views.get("wobblemenu1").vw.getHeight()))*(1d)));
views.get("wobblemenu1").vw.setLeft((int)((0)*(1d)));
// The bar is 1.01 times the parent width, so on a 1000-pixel parent it is 1010 wide and extends 10
// pixels past the right edge.
views.get("wobblemenu1").vw.setWidth((int)(((width)*(1.01D)) - ((0)*(1d))));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())*(1d)));
// The height is wobblemenu1's top less the header height; for example, 900 minus 80 gives 820.
views.get("pcontent").vw.setHeight((int)(((views.get("wobblemenu1").vw.getTop()) - ((views.get("pnlab").vw.getHeight())))*(1d)));
views.get("clv1").vw.setLeft((int)((0)*(1d)));
views.get("clv1").vw.setWidth((int)(((views.get("pcontent").vw.getWidth())*(1d)) - ((0)*(1d))));
views.get("clv1").vw.setTop((int)((0)*(1d)));
views.get("clv1").vw.setHeight((int)(((views.get("pcontent").vw.getHeight())*(1d)) - ((0)*(1d))));
}
}
