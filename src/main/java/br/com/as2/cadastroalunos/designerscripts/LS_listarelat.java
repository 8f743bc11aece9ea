/*
 * Lays out a list screen: a header panel, a content area holding clv1, a bottom stack of footer,
 * separator, summary and banner strips, and a PDF dialog overlay. The method first scales every
 * view. It then assigns positions in a fixed order, because many placements read a top, height or
 * width that an earlier statement has just written. The bottom strips are stacked upward from the
 * parent's lower edge, and pcontent then fills the vertical space left between the header and that
 * stack.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listarelat {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Scaling runs before any explicit placement, so the heights read below, such as pnlab2's, are
// already the scaled sizes.
LayoutBuilder.setScaleRate(0.3D);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((width)*(1d)));
views.get("pcontent").vw.setLeft((int)((0)*(1d)));
views.get("pcontent").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("pnlab2").vw.setLeft((int)((0)*(1d)));
views.get("pnlab2").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
// pnlab2 is the bottom of the stack and sits flush with the parent's lower edge; for example, a
// height of 800 with pnlab2 60 tall gives a top of 740.
views.get("pnlab2").vw.setTop((int)(((height)*(1d)) - ((views.get("pnlab2").vw.getHeight()))*(1d)));
views.get("pnltraco2").vw.setLeft((int)((0)*(1d)));
views.get("pnltraco2").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
// From here upward, each strip's top is the top of the one below minus its own height, so these
// lines must stay in this order; with pnltraco2 2 tall, the example gives 738.
views.get("pnltraco2").vw.setTop((int)((views.get("pnlab2").vw.getTop()) - ((views.get("pnltraco2").vw.getHeight()))*(1d)));
views.get("presumo").vw.setLeft((int)((0)*(1d)));
views.get("presumo").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("presumo").vw.setTop((int)((views.get("pnltraco2").vw.getTop()) - ((views.get("presumo").vw.getHeight()))*(1d)));
views.get("pbanner").vw.setLeft((int)((0)*(1d)));
views.get("pbanner").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("pbanner").vw.setTop((int)((views.get("presumo").vw.getTop()) - ((views.get("pbanner").vw.getHeight()))*(1d)));
views.get("pnltraco1").vw.setLeft((int)((0)*(1d)));
views.get("pnltraco1").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("pnltraco1").vw.setTop((int)((views.get("pbanner").vw.getTop()) - ((views.get("pnltraco1").vw.getHeight()))*(1d)));
// pcontent starts right under pnlab and ends at pnltraco1's top, so it can only be sized after the
// whole bottom stack is placed.
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())*(1d)));
views.get("pcontent").vw.setHeight((int)(((views.get("pnltraco1").vw.getTop()) - ((views.get("pnlab").vw.getHeight())))*(1d)));
views.get("clv1").vw.setTop((int)((0)*(1d)));
views.get("clv1").vw.setHeight((int)(((views.get("pcontent").vw.getHeight()) - ((0)))*(1d)));
views.get("clv1").vw.setLeft((int)((0)*(1d)));
views.get("clv1").vw.setWidth((int)(((views.get("pcontent").vw.getWidth()) - ((0)))*(1d)));
views.get("pnltraco3").vw.setLeft((int)((0)*(1d)));
views.get("pnltraco3").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
views.get("lbresumo").vw.setLeft((int)((5d)*scale));
views.get("lbresumo").vw.setWidth((int)(((width)*(1d)) - ((5d)*scale) - ((5d)*scale)));
views.get("pdialogpdf").vw.setWidth((int)((width)*(1d)));
views.get("pdialogpdf").vw.setTop((int)((0)*(1d)));
views.get("pdialogpdf").vw.setHeight((int)(((height)*(1d)) - ((0)*(1d))));
// Centres the dialog vertically in pdialogpdf; the dialog's own height is halved with integer
// division before it is subtracted.
views.get("pcustomdlg").vw.setTop((int)(((views.get("pdialogpdf").vw.getHeight()) / 2d - (views.get("pcustomdlg").vw.getHeight() / 2)*(1d))));
// The dialog spans from 5% to 95% of the parent width, so a 1000-pixel parent gives a left of 50
// and a width of 900.
views.get("pcustomdlg").vw.setLeft((int)(((width)*(1d)) * 0.05d));
views.get("pcustomdlg").vw.setWidth((int)(((width)*(1d)) * 0.95d - ((width)*(1d)) * 0.05d));
views.get("pnlseparaimg").vw.setLeft((int)((3d)*scale));
// The inner rows below are inset from pcustomdlg's width, so they depend on that width having been
// set just above.
views.get("pnlseparaimg").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((3d)*scale) - ((3d)*scale)));
views.get("lbajusta").vw.setLeft((int)((10d)*scale));
views.get("lbajusta").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((10d)*scale) - ((10d)*scale)));
views.get("btnabrirpdf").vw.setLeft((int)((10d)*scale));
views.get("btnabrirpdf").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((10d)*scale) - ((10d)*scale)));
views.get("btnsavepdf").vw.setLeft((int)((10d)*scale));
views.get("btnsavepdf").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((10d)*scale) - ((10d)*scale)));
views.get("btnexportarpdf").vw.setLeft((int)((10d)*scale));
views.get("btnexportarpdf").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((10d)*scale) - ((10d)*scale)));
views.get("btnfechardlg").vw.setLeft((int)((10d)*scale));
views.get("btnfechardlg").vw.setWidth((int)((views.get("pcustomdlg").vw.getWidth()) - ((10d)*scale) - ((10d)*scale)));
// pnlpremium overlays btnsavepdf: its top is 4 scaled units below the button's top, and its right
// edge is 5 scaled units inside the button's right edge.
views.get("pnlpremium").vw.setTop((int)(((views.get("btnsavepdf").vw.getTop())) + ((4d)*scale)*(1d)));
views.get("pnlpremium").vw.setLeft((int)(((views.get("btnsavepdf").vw.getLeft() + views.get("btnsavepdf").vw.getWidth())*(1d)) - ((5d)*scale) - ((views.get("pnlpremium").vw.getWidth())*(1d))));
views.get("pnlpremium2").vw.setTop((int)((5d)*scale));
// Right-aligned inside pnlab2's width, with a margin of 3% of the parent width.
views.get("pnlpremium2").vw.setLeft((int)(((views.get("pnlab2").vw.getWidth())*(1d)) - (((width)*(1d)) * 0.03d) - ((views.get("pnlpremium2").vw.getWidth())*(1d))));
}
}
