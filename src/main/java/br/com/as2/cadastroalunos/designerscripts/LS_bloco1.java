/*
 * Splits a full-width block into two side-by-side panels, each 48.5% of the width with 1% outer
 * margins, and centres a button and its caption inside each. pnl1 and pnl2 fill pbloco1's height
 * less a 4 dp top offset. Every button and label position is computed from those panel sizes, so
 * the panels are sized first. Each button sits 15 dp above its panel's centre, and its caption is
 * centred in the space between the button's bottom and the panel's bottom.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_bloco1 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldSize, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int newWidth, int newHeight, float density) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pbloco1").vw.setLeft((int)((0.0)));
views.get("pbloco1").vw.setWidth((int)((1.0*(newWidth) - (0.0))));
views.get("pnl1").vw.setWidth((int)((0.485*(newWidth))));
views.get("pnl1").vw.setLeft((int)((0.01*(newWidth))));
views.get("pnl2").vw.setWidth((int)((0.485*(newWidth))));
// pnl2 is right-aligned at 99%: on 1000 px, pnl1 spans 10 to 495 and pnl2 spans 505 to 990,
// leaving a 10 px gap.
views.get("pnl2").vw.setLeft((int)((0.99*(newWidth) - (views.get("pnl2").vw.getWidth()))));
views.get("pnl1").vw.setTop((int)((4.0*(density))));
views.get("pnl2").vw.setTop((int)((4.0*(density))));
views.get("pnl1").vw.setHeight((int)((views.get("pbloco1").vw.getHeight()) - (4.0*(density))));
views.get("pnl2").vw.setHeight((int)((views.get("pbloco1").vw.getHeight()) - (4.0*(density))));
views.get("btncadastro").vw.setLeft((int)((views.get("pnl1").vw.getWidth()) / 2.0 - (views.get("btncadastro").vw.getWidth()) / 2));
// A 200 px panel, density 2 and an 80 px button give top 100 - 30 - 40 = 30.
views.get("btncadastro").vw.setTop((int)((views.get("pnl1").vw.getHeight()) / 2.0 - (15.0*(density)) - (views.get("btncadastro").vw.getHeight()) / 2));
views.get("lbcadastro").vw.setLeft((int)((0.0)));
views.get("lbcadastro").vw.setWidth((int)((views.get("pnl1").vw.getWidth()) - (0.0)));
// Centres the caption in the gap below the button: with button bottom 110, panel height 200 and a
// 30 px label, the top is 110 + 45 - 15 = 140.
views.get("lbcadastro").vw.setTop((int)((views.get("btncadastro").vw.getTop() + views.get("btncadastro").vw.getHeight() + ((views.get("pnl1").vw.getHeight()) - (views.get("btncadastro").vw.getTop() + views.get("btncadastro").vw.getHeight())) / 2.0 - (views.get("lbcadastro").vw.getHeight()) / 2.0)));
// pnl1new is centred on a point 75% across pnl1 plus a quarter of the button's width.
views.get("pnl1new").vw.setLeft((int)((views.get("pnl1").vw.getWidth()) * 0.75 + (views.get("btncadastro").vw.getWidth()) / 4.0 - (views.get("pnl1new").vw.getWidth()) / 2));
views.get("btnlistagem").vw.setLeft((int)((views.get("pnl2").vw.getWidth()) / 2.0 - (views.get("btnlistagem").vw.getWidth()) / 2));
views.get("btnlistagem").vw.setTop((int)((views.get("pnl2").vw.getHeight()) / 2.0 - (15.0*(density)) - (views.get("btnlistagem").vw.getHeight()) / 2));
views.get("lblistagem").vw.setLeft((int)((0.0)));
views.get("lblistagem").vw.setWidth((int)((views.get("pnl2").vw.getWidth()) - (0.0)));
// Same centring as lbcadastro, written as half of the space left after subtracting the label
// height.
views.get("lblistagem").vw.setTop((int)((views.get("btnlistagem").vw.getTop() + views.get("btnlistagem").vw.getHeight() + ((views.get("pnl2").vw.getHeight()) - (views.get("btnlistagem").vw.getTop() + views.get("btnlistagem").vw.getHeight()) - (views.get("lblistagem").vw.getHeight())) / 2.0)));
}
}
