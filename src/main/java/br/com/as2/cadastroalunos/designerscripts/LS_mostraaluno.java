/*
 * Lays out a detail screen: a header, a pmostra area, and a bottom stack of banner, separator,
 * footer panel and second separator built upward from the parent's lower edge. pmostra is sized
 * last, from the header's bottom to the top of that stack, so it takes all the remaining height.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mostraaluno {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3D);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((width)*(1d)));
views.get("pmostra").vw.setTop((int)((views.get("pnlab").vw.getHeight())*(1d)));
views.get("pmostra").vw.setWidth((int)((width)*(1d)));
// When the reported screen size is under 6.9, the banner is 54 units tall, otherwise 94,
// multiplied by scale; at scale 1.5 that gives 81 or 141 pixels.
if (LayoutBuilder.getScreenSize()<6.9D)
	views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((54d)*scale))));
else
	views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((94d)*scale))));
views.get("pbanner").vw.setTop((int)(((height)*(1d)) - ((views.get("pbanner").vw.getHeight()))*(1d)));
views.get("pbanner").vw.setLeft((int)((0)*(1d)));
views.get("pbanner").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("pnltraco3").vw.setLeft((int)((0)*(1d)));
views.get("pnltraco3").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
// Each strip above the banner takes the top of the one below minus its own height, so these three
// placements must run in this order.
views.get("pnltraco3").vw.setTop((int)((views.get("pbanner").vw.getTop()) - ((views.get("pnltraco3").vw.getHeight()))*(1d)));
views.get("pnlab2").vw.setLeft((int)((0)*(1d)));
views.get("pnlab2").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("pnlab2").vw.setTop((int)((views.get("pnltraco3").vw.getTop()) - ((views.get("pnlab2").vw.getHeight()))*(1d)));
views.get("pnltraco2").vw.setLeft((int)((0)*(1d)));
views.get("pnltraco2").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("pnltraco2").vw.setTop((int)((views.get("pnlab2").vw.getTop()) - ((views.get("pnltraco2").vw.getHeight()))*(1d)));
// This later assignment decides pmostra's top, using pnlab's top plus its height rather than the
// height alone.
views.get("pmostra").vw.setTop((int)((views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())*(1d)));
// The height runs from that top to pnltraco2's top; for example, 700 minus 80 gives 620.
views.get("pmostra").vw.setHeight((int)((views.get("pnltraco2").vw.getTop()) - ((views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()))*(1d)));
}
}
