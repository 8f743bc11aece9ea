/*
 * Arranges a sticker screen as full-width bands stacked top to bottom. pnlab sits at the top,
 * pinfo directly under it, and pcontent below pinfo after a gap of 2 * s; pcontent's height is c
 * minus the heights of pnlab and pinfo. lbpacotes gets a top equal to pinfo's height minus its
 * own, with 2%x side margins. lbtitulocom and lbcomunicado share one column to the right of
 * ivcomunicado, sized against the width of pnlcomunicado. Widths are settled before the lefts and
 * widths that derive from pinfo, pnlcomunicado and ivcomunicado.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

/**
 * Holds only the static layout routine and keeps no state of its own.
 */
public class LS_laysticker1{

 /**
  * Worked with r = 1000, c = 1600, s = 2, pnlab at top 0 with height 200, pinfo height 150 and
  * lbpacotes height 40. pinfo gets top 200, and lbpacotes gets top 110, left 20 and width 960;
  * pcontent gets top 354 and height 1250. With ivcomunicado 100 wide, pnlcomunicado is 980 wide
  * and both text labels start at 20 + 100 + 20 = 140. They are 980 - 4 - 140 = 836 wide, so they
  * end 2 * s short of pnlcomunicado's width. Every key used must be present in allViewsMap, or the
  * vw access throws.
  */
 public static void LS_general(anywheresoftware.b4a.BA ba,View rootPanel,anywheresoftware.b4a.keywords.LayoutValues la,java.util.Map role,java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allViewsMap,int r,int c,float s) throws Exception {
// Every getScaleRate term below is multiplied by 0d, so only r, c and s shape the result.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300); 
 // Heights and the ivcomunicado width that this routine reads but never assigns, such as
 // pnlab.Height, pinfo.Height and lbpacotes.Height, are taken as they stand after this call.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(allViewsMap);
 //BA.debugLine="pnlab.Width=100%x"[laysticker1/General script]
allViewsMap.get("pnlab").vw.setWidth((int)((100d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="pcontent.Width=100%x"[laysticker1/General script]
allViewsMap.get("pcontent").vw.setWidth((int)((100d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="pinfo.Width=100%x"[laysticker1/General script]
allViewsMap.get("pinfo").vw.setWidth((int)((100d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="pinfo.Top=pnlab.Top + pnlab.Height"[laysticker1/General script]
allViewsMap.get("pinfo").vw.setTop((int)(allViewsMap.get("pnlab").vw.getTop()+allViewsMap.get("pnlab").vw.getHeight()));
 //BA.debugLine="pinfo.Left=0"[laysticker1/General script]
allViewsMap.get("pinfo").vw.setLeft((int)((0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d) - 0));
 //BA.debugLine="pinfo.Width=100%x-0%x"[laysticker1/General script]
allViewsMap.get("pinfo").vw.setWidth((int)((100d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="lbpacotes.Top=pinfo.Height - lbpacotes.Height"[laysticker1/General script]
allViewsMap.get("lbpacotes").vw.setTop((int)(allViewsMap.get("pinfo").vw.getHeight()-allViewsMap.get("lbpacotes").vw.getHeight()));
 //BA.debugLine="lbpacotes.Left=2%x"[laysticker1/General script]
allViewsMap.get("lbpacotes").vw.setLeft((int)((2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="lbpacotes.Width=pinfo.Width - 2%x - 2%x"[laysticker1/General script]
allViewsMap.get("lbpacotes").vw.setWidth((int)(allViewsMap.get("pinfo").vw.getWidth()-(2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="pcontent.Top=(pinfo.Top + pinfo.Height) + 2*s"[laysticker1/General script]
allViewsMap.get("pcontent").vw.setTop((int)((allViewsMap.get("pinfo").vw.getTop()+allViewsMap.get("pinfo").vw.getHeight())+2d*s));
 //BA.debugLine="pcontent.Height=100%y - (pnlab.Height + pinfo.Height)"[laysticker1/General script]
allViewsMap.get("pcontent").vw.setHeight((int)((100d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(allViewsMap.get("pnlab").vw.getHeight()+allViewsMap.get("pinfo").vw.getHeight())));
 //BA.debugLine="pnlcomunicado.Left=1%x"[laysticker1/General script]
allViewsMap.get("pnlcomunicado").vw.setLeft((int)((1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="pnlcomunicado.Width=pinfo.Width - 1%x - 1%x"[laysticker1/General script]
allViewsMap.get("pnlcomunicado").vw.setWidth((int)(allViewsMap.get("pinfo").vw.getWidth()-(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="ivcomunicado.Left=2%x"[laysticker1/General script]
allViewsMap.get("ivcomunicado").vw.setLeft((int)((2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="lbtitulocom.Left=ivcomunicado.Left + ivcomunicado.Width + 2%x"[laysticker1/General script]
allViewsMap.get("lbtitulocom").vw.setLeft((int)(allViewsMap.get("ivcomunicado").vw.getLeft()+allViewsMap.get("ivcomunicado").vw.getWidth()+(2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="lbtitulocom.Width=pnlcomunicado.Width - 2*s - (ivcomunicado.Left + ivcomunicado.Width + 2%x)"[laysticker1/General script]
allViewsMap.get("lbtitulocom").vw.setWidth((int)(allViewsMap.get("pnlcomunicado").vw.getWidth()-2d*s-(allViewsMap.get("ivcomunicado").vw.getLeft()+allViewsMap.get("ivcomunicado").vw.getWidth()+(2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d))));
 //BA.debugLine="lbcomunicado.Left=ivcomunicado.Left + ivcomunicado.Width + 2%x"[laysticker1/General script]
allViewsMap.get("lbcomunicado").vw.setLeft((int)(allViewsMap.get("ivcomunicado").vw.getLeft()+allViewsMap.get("ivcomunicado").vw.getWidth()+(2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="lbcomunicado.Width=pnlcomunicado.Width - 2*s - (ivcomunicado.Left + ivcomunicado.Width + 2%x)"[laysticker1/General script]
allViewsMap.get("lbcomunicado").vw.setWidth((int)(allViewsMap.get("pnlcomunicado").vw.getWidth()-2d*s-(allViewsMap.get("ivcomunicado").vw.getLeft()+allViewsMap.get("ivcomunicado").vw.getWidth()+(2d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d))));
 //BA.debugLine="End Sub"[laysticker1/General script]
return;}
}
