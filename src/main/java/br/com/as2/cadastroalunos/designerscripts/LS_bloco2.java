/*
 * Arranges a second two-panel block the same way. pnl3 and pnl4 each take 48.5% of the width with
 * 1% outer margins and fill pbloco2's height less a 2 dp top offset. Each panel holds a button 15
 * dp above its centre and a caption centred in the space below it. A further label, lbdir2a, is
 * pinned near pnl4's right edge, and all child positions read the panel sizes set first.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_bloco2 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldSize, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int newWidth, int newHeight, float density) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pbloco2").vw.setLeft((int)((0.0)));
views.get("pbloco2").vw.setWidth((int)((1.0*(newWidth) - (0.0))));
views.get("pnl3").vw.setWidth((int)((0.485*(newWidth))));
views.get("pnl3").vw.setLeft((int)((0.01*(newWidth))));
views.get("pnl4").vw.setWidth((int)((0.485*(newWidth))));
// pnl4's left is derived from its width, so the width is set before the left.
views.get("pnl4").vw.setLeft((int)((0.99*(newWidth) - (views.get("pnl4").vw.getWidth()))));
views.get("pnl3").vw.setTop((int)((2.0*(density))));
views.get("pnl4").vw.setTop((int)((2.0*(density))));
views.get("pnl3").vw.setHeight((int)((views.get("pbloco2").vw.getHeight()) - (2.0*(density))));
views.get("pnl4").vw.setHeight((int)((views.get("pbloco2").vw.getHeight()) - (2.0*(density))));
views.get("btnrelat").vw.setLeft((int)((views.get("pnl3").vw.getWidth()) / 2.0 - (views.get("btnrelat").vw.getWidth()) / 2));
// With pnl3 160 px high, density 1.5 and a 60 px button, the top is 80 - 22.5 - 30 = 27.5,
// truncated to 27.
views.get("btnrelat").vw.setTop((int)((views.get("pnl3").vw.getHeight()) / 2.0 - (15.0*(density)) - (views.get("btnrelat").vw.getHeight()) / 2));
views.get("lbrelat").vw.setLeft((int)((0.0)));
views.get("lbrelat").vw.setWidth((int)((views.get("pnl3").vw.getWidth()) - (0.0)));
// Halves the height left below the button after removing the label: button bottom 87, panel 160
// and label 25 give 87 + (160 - 87 - 25) / 2 = 111.
views.get("lbrelat").vw.setTop((int)((views.get("btnrelat").vw.getTop() + views.get("btnrelat").vw.getHeight() + ((views.get("pnl3").vw.getHeight()) - (views.get("btnrelat").vw.getTop() + views.get("btnrelat").vw.getHeight()) - (views.get("lbrelat").vw.getHeight())) / 2.0)));
views.get("btntarefa").vw.setLeft((int)((views.get("pnl4").vw.getWidth()) / 2.0 - (views.get("btntarefa").vw.getWidth()) / 2));
views.get("btntarefa").vw.setTop((int)((views.get("pnl4").vw.getHeight()) / 2.0 - (15.0*(density)) - (views.get("btntarefa").vw.getHeight()) / 2));
views.get("lbtarefa").vw.setLeft((int)((0.0)));
views.get("lbtarefa").vw.setWidth((int)((views.get("pnl4").vw.getWidth()) - (0.0)));
views.get("lbtarefa").vw.setTop((int)((views.get("btntarefa").vw.getTop() + views.get("btntarefa").vw.getHeight() + ((views.get("pnl4").vw.getHeight()) - (views.get("btntarefa").vw.getTop() + views.get("btntarefa").vw.getHeight()) - (views.get("lbtarefa").vw.getHeight())) / 2.0)));
// lbdir2a's right edge stops 2% of the screen width inside pnl4's width, and its top is 2.5% of
// the screen height. Both offsets are screen fractions, not fractions of the panel.
views.get("lbdir2a").vw.setLeft((int)((views.get("pnl4").vw.getWidth()) - (0.02*(newWidth)) - (views.get("lbdir2a").vw.getWidth())));
views.get("lbdir2a").vw.setTop((int)((0.025*(newHeight))));
}
}
