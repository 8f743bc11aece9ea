/*
 * Lays out a full-screen dialog with several parts. An outer panel is inset by 1*scale on each
 * side, and a close button and title row sit at the top. A horizontally centred square panel holds
 * an image with message, author and site labels over it. A banner sits near the bottom, with a row
 * of five buttons between the square and the banner. Each placement reads positions fixed by
 * earlier lines, so the order must hold.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_dicas2 
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
          java.util.Map Props,
          java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
          int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//automatically generated
		
views.get("pdialogo").vw.setLeft((int)(1d *scale));
views.get("pdialogo").vw.setWidth((int)((((1d *width)-(1d *scale))-(1d *scale))));
views.get("pdialogo").vw.setTop((int)(1d *scale));
views.get("pdialogo").vw.setHeight((int)((((1d *height)-(1d *scale))-(1d *scale))));
views.get("btnfechar").vw.setTop((int)(0.01d *(height)));
// Keeps the close button's right edge 1.5% of the screen width inside pdialogo's right edge.
views.get("btnfechar").vw.setLeft((int)(((views.get("pdialogo").vw.getWidth()-(0.015d *(width)))-views.get("btnfechar").vw.getWidth())));
views.get("lbtema1").vw.setLeft((int)(0.03d *(width)));
views.get("lbtema").vw.setLeft((int)((views.get("lbtema1").vw.getLeft()+views.get("lbtema1").vw.getWidth())));
views.get("lbtema").vw.setWidth((int)(((views.get("btnfechar").vw.getLeft()-(5d *scale))-(views.get("lbtema1").vw.getLeft()+views.get("lbtema1").vw.getWidth()))));
views.get("lbtema1").vw.setTop((int)((views.get("btnfechar").vw.getTop())));
views.get("lbtema").vw.setTop((int)((views.get("lbtema1").vw.getTop())));
views.get("pnl1").vw.setTop((int)(((views.get("lbtema1").vw.getTop()+views.get("lbtema1").vw.getHeight())+(2d *scale))));
views.get("pnl1").vw.setLeft((int)((0.06d *(width))));
views.get("pnl1").vw.setWidth((int)((0.94d *(width))-(0.06d *(width))));
// Height copies width, making pnl1 square; with width 720 it is 633 by 633.
views.get("pnl1").vw.setHeight((int)((views.get("pnl1").vw.getWidth())));
// Recentres pnl1 on pdialogo's width, replacing the 6% left set just above.
views.get("pnl1").vw.setLeft((int)(((views.get("pdialogo").vw.getWidth()/2d)-(int)(views.get("pnl1").vw.getWidth()/2))));
views.get("imgvmain").vw.setTop((int)(0d));
views.get("imgvmain").vw.setLeft((int)(0d));
views.get("imgvmain").vw.setWidth((int)((views.get("pnl1").vw.getWidth())));
views.get("imgvmain").vw.setHeight((int)((views.get("pnl1").vw.getHeight())));
views.get("lbtxtmensagem").vw.setLeft((int)(((views.get("imgvmain").vw.getLeft())+(0.02d *(width)))));
views.get("lbtxtmensagem").vw.setWidth((int)(((views.get("imgvmain").vw.getWidth())-(0.04d *(width)))));
views.get("lbtxtmensagem").vw.setTop((int)(((views.get("imgvmain").vw.getTop())+(0.02d *(height)))));
// Reserves lbtxtautor's current height plus 5% of the screen height: 2% above the message, 1%
// between message and author, and 2% left under the author.
views.get("lbtxtmensagem").vw.setHeight((int)(((views.get("imgvmain").vw.getHeight())-(0.05d *(height))-views.get("lbtxtautor").vw.getHeight())));
views.get("lbtxtautor").vw.setTop((int)(((views.get("lbtxtmensagem").vw.getTop()+views.get("lbtxtmensagem").vw.getHeight())+(0.01d *(height)))));
views.get("lbtxtautor").vw.setLeft((int)((views.get("lbtxtmensagem").vw.getLeft())));
views.get("lbtxtautor").vw.setWidth((int)(((views.get("lbtxtmensagem").vw.getLeft()+views.get("lbtxtmensagem").vw.getWidth())-(int)((views.get("lbtxtmensagem").vw.getLeft())))));
views.get("lbsite").vw.setLeft((int)(((views.get("imgvmain").vw.getLeft()+views.get("imgvmain").vw.getWidth())-(0.015d *(width))-views.get("lbsite").vw.getWidth())));
views.get("lbsite").vw.setTop((int)(((views.get("imgvmain").vw.getTop()+views.get("imgvmain").vw.getHeight())-(int)(views.get("lbsite").vw.getHeight()))));
// img1 takes pnl1's exact rectangle, so the two overlap.
views.get("img1").vw.setLeft((int)((views.get("pnl1").vw.getLeft())));
views.get("img1").vw.setTop((int)((views.get("pnl1").vw.getTop())));
views.get("img1").vw.setWidth((int)((views.get("pnl1").vw.getWidth())));
views.get("img1").vw.setHeight((int)((views.get("pnl1").vw.getHeight())));
// The banner height is kept as a number string and parsed back both here and in the pnlbotoes
// step.
String bannerHeight = anywheresoftware.b4a.BA.NumberToString(82d *scale);
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(bannerHeight)));
views.get("pbanner").vw.setTop((int)(((views.get("pdialogo").vw.getHeight())-(4d *scale)-views.get("pbanner").vw.getHeight())));
views.get("pbanner").vw.setLeft((int)(1d *scale));
views.get("pbanner").vw.setWidth((int)((((views.get("pdialogo").vw.getWidth())-(1d *scale))-(1d *scale))));
// Centres pnlbotoes in the gap between pnl1's bottom and the banner's top. With pdialogo height
// 1280, pnl1 bottom 700, pnlbotoes height 100 and scale 2, (1280-700-100)/2+700-82-4 gives 854. It
// then spans 854 to 954, centred on 904, which is the midpoint of 700 and the banner top at 1108.
views.get("pnlbotoes").vw.setTop((int)((((views.get("pdialogo").vw.getHeight()-(views.get("pnl1").vw.getTop()+views.get("pnl1").vw.getHeight())-views.get("pnlbotoes").vw.getHeight())/2d+(views.get("pnl1").vw.getTop()+views.get("pnl1").vw.getHeight())-Double.parseDouble(bannerHeight)/2d)-(2d *scale))));
views.get("pnlbotoes").vw.setLeft((int)(((views.get("pdialogo").vw.getWidth()/2d)-(int)(views.get("pnlbotoes").vw.getWidth()/2))));
// The five buttons are centred at 1/8, 2.8/9, 1/2, 6.2/9 and 7/8 of pnlbotoes' width; the outer
// and inner pairs each sum to 1, so the row is symmetric about the middle.
views.get("btnface").vw.setLeft((int)(((views.get("pnlbotoes").vw.getWidth()/8d)-(int)(views.get("btnface").vw.getWidth()/2))));
views.get("btnwhats").vw.setLeft((int)(((views.get("pnlbotoes").vw.getWidth()/9d*2.8d)-(int)(views.get("btnwhats").vw.getWidth()/2))));
views.get("btninsta").vw.setLeft((int)(((views.get("pnlbotoes").vw.getWidth()/2d)-(int)(views.get("btninsta").vw.getWidth()/2))));
views.get("btntwitter").vw.setLeft((int)(((views.get("pnlbotoes").vw.getWidth()/9d*6.2d)-(int)(views.get("btntwitter").vw.getWidth()/2))));
views.get("btnshare").vw.setLeft((int)(((views.get("pnlbotoes").vw.getWidth()/8d*7d)-(int)(views.get("btnshare").vw.getWidth()/2))));
views.get("pseparatopo").vw.setLeft((int)(1d *scale));
views.get("pseparatopo").vw.setWidth((int)((((views.get("pbanner").vw.getWidth())-(1d *scale))-(1d *scale))));
}
}
