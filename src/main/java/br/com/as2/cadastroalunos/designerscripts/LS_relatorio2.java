/*
 * Positions one layout's views at runtime: after a 0.3 scale rate and a scaleAll pass, each view
 * is placed from Width, Height, Scale and geometry set on earlier lines, so the statements must
 * keep this order. Casts to int truncate fractions.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_relatorio2 {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV
			, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((Width)*1d));
views.get("pbanner").vw.setHeight((int)((0)*1d));
views.get("pbanner").vw.setLeft((int)((0)*1d));
views.get("pbanner").vw.setWidth((int)((Width-(0))*1d));
// pbanner gets zero height and top Height, so it takes no space; Height 800 gives top 800.
views.get("pbanner").vw.setTop((int)((Height)*1d-views.get("pbanner").vw.getHeight()));
views.get("pcontent").vw.setWidth((int)((Width)*1d));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
// pcontent fills the gap between pnlab's bottom and pbanner's top; for Height 800 and pnlab height
// 100 it gets top 100 and height 700.
views.get("pcontent").vw.setHeight((int)((views.get("pbanner").vw.getTop())-(views.get("pnlab").vw.getHeight())));
views.get("lvmenu").vw.setTop((int)((0)*1d));
views.get("lvmenu").vw.setLeft((int)((0)*1d));
views.get("lvmenu").vw.setWidth((int)((views.get("pcontent").vw.getWidth())*1d));
views.get("lvmenu").vw.setHeight((int)((views.get("pcontent").vw.getHeight())*1d));
views.get("scvtest").vw.setTop((int)((0)*1d));
views.get("scvtest").vw.setLeft((int)((0)*1d));
views.get("scvtest").vw.setWidth((int)((views.get("pcontent").vw.getWidth())*1d));
views.get("scvtest").vw.setHeight((int)((views.get("pcontent").vw.getHeight())*1d));
views.get("pdialogo").vw.setWidth((int)((Width)*1d));
views.get("pdialogo").vw.setTop((int)((0)*1d));
views.get("pdialogo").vw.setHeight((int)((views.get("pcontent").vw.getTop()+views.get("pcontent").vw.getHeight())-(0)));
views.get("pcustom").vw.setTop((int)((views.get("pdialogo").vw.getHeight())*1d/2-views.get("pcustom").vw.getHeight()/2));
views.get("pcustom").vw.setLeft((int)((Width)*1d*0.05));
// The width is 0.9 of Width and the left is 0.05, leaving equal margins; Width 400 gives left 20
// and width 360.
views.get("pcustom").vw.setWidth((int)((Width)*1d*0.95-((Width)*1d*0.05)));
views.get("pnlsepara").vw.setLeft((int)((Scale)*1d*3));
views.get("pnlsepara").vw.setWidth((int)((views.get("pcustom").vw.getWidth())-(Scale)*1d*3-(Scale)*1d*3));
views.get("btndtini").vw.setLeft((int)((Scale)*1d*10));
// The date buttons split pcustom at its midline with 10*Scale outer margins and a 10*Scale gap;
// width 360 and Scale 1 give spans 10 to 175 and 185 to 350.
views.get("btndtini").vw.setWidth((int)((views.get("pcustom").vw.getWidth())*1d/2-(Scale)*1d*5-(Scale)*1d*10));
views.get("btndtfim").vw.setLeft((int)((views.get("pcustom").vw.getWidth())*1d/2+(Scale)*1d*5));
views.get("btndtfim").vw.setWidth((int)((views.get("pcustom").vw.getWidth())*1d-(Scale)*1d*10-((views.get("pcustom").vw.getWidth())*1d/2+(Scale)*1d*5)));
views.get("cbtodoperiodo").vw.setLeft((int)((Scale)*1d*7));
// The date labels copy their buttons' left edges, so these lines must follow the button placement.
views.get("lblini").vw.setLeft((int)((views.get("btndtini").vw.getLeft())));
views.get("lblfim").vw.setLeft((int)((views.get("btndtfim").vw.getLeft())));
views.get("btncancelar1").vw.setLeft((int)(((Scale)*1d*0)));
views.get("btncancelar1").vw.setWidth((int)((views.get("pcustom").vw.getWidth())*1d/2));
// Each button takes half of pcustom's width and sits on its bottom edge by its own height.
views.get("btncancelar1").vw.setTop((int)((views.get("pcustom").vw.getHeight())*1d-views.get("btncancelar1").vw.getHeight()));
views.get("btnconfirmar2").vw.setLeft((int)((views.get("pcustom").vw.getWidth())*1d/2));
views.get("btnconfirmar2").vw.setWidth((int)((views.get("pcustom").vw.getWidth())*1d/2));
views.get("btnconfirmar2").vw.setTop((int)((views.get("pcustom").vw.getHeight())*1d-views.get("btnconfirmar2").vw.getHeight()));
views.get("lbprevmonth").vw.setLeft((int)((Scale)*1d*10));
views.get("lbnextmonth").vw.setLeft((int)((views.get("pcustom").vw.getWidth())*1d-(Scale)*1d*10-views.get("lbnextmonth").vw.getWidth()));
views.get("lbajuste").vw.setLeft((int)((views.get("lbprevmonth").vw.getLeft()+views.get("lbprevmonth").vw.getWidth()+(Scale)*1d*1)));
// lbajuste fills the space between lbprevmonth's right edge and lbnextmonth's left edge, keeping
// 1*Scale from each, so both neighbours must be placed first.
views.get("lbajuste").vw.setWidth((int)((views.get("lbnextmonth").vw.getLeft()-(Scale)*1d*1-(views.get("lbprevmonth").vw.getLeft()+views.get("lbprevmonth").vw.getWidth()+(Scale)*1d*1))));
		}
}
