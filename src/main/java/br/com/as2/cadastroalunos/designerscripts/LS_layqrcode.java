/*
 * Positions the views of a QR-scanning screen against the reference sizes r and c, where each
 * percentage of x becomes that fraction of r and each percentage of y that fraction of c, so 7%x
 * is 7 / 100 * r. The panel p1 is made square and spans 7%x to 93%x, and qrcrv is inset by 1%
 * inside it. The two buttons split the row below p1 into equal halves on either side of the centre
 * of pqrcode. Statements run top to bottom, and later ones read sizes that earlier ones have just
 * written, so their order matters.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

/**
 * Holds only the static layout routine and keeps no state of its own.
 */
public class LS_layqrcode{

 /**
  * Only allViewsMap, r and c feed the arithmetic, and each (int) cast truncates the fraction.
  * Every lookup assumes the keys pqrcode, p1, qrcrv, btnstartscan and btnstopscan exist, because a
  * missing key makes get return null and the vw access that follows throws. Worked with r = 1000
  * and c = 2000: p1 sits at left 70 and is 860 wide and 860 high. qrcrv sits at left 10 and top 20
  * and is 840 by 820, so it is square only when r equals c. Each button is 420 wide, btnstartscan
  * from 70 to 490 and btnstopscan from 510 to 930, leaving 10 on each side of the centre line at
  * 500.
  */
 public static void LS_general(anywheresoftware.b4a.BA ba,View rootPanel,anywheresoftware.b4a.keywords.LayoutValues la,java.util.Map role,java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allViewsMap,int r,int c,float s) throws Exception {
// The rate set here is read back by every getScaleRate call below, but each of those terms is
// multiplied by 0d, so it adds nothing and positions depend on r and c alone.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300); 
 // Runs before any explicit placement, so the assignments that follow replace what it produced for
 // the properties they set. Values this routine never assigns, such as p1.Top and pqrcode.Height,
 // are read as they stand after this call when the button tops and heights are computed.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(allViewsMap);
 //BA.debugLine="pqrcode.Left=0"[layqrcode/General script]
allViewsMap.get("pqrcode").vw.setLeft((int)((0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d) - 0));
 //BA.debugLine="pqrcode.Width=100%x-0%x"[layqrcode/General script]
allViewsMap.get("pqrcode").vw.setWidth((int)((100d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="p1.Left=7%x"[layqrcode/General script]
allViewsMap.get("p1").vw.setLeft((int)((7d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="p1.Width=93%x-7%x"[layqrcode/General script]
allViewsMap.get("p1").vw.setWidth((int)((93d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(7d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="p1.Height=p1.Width"[layqrcode/General script]
allViewsMap.get("p1").vw.setHeight((int)(allViewsMap.get("p1").vw.getWidth()));
 //BA.debugLine="qrcrv.Left=1%x"[layqrcode/General script]
allViewsMap.get("qrcrv").vw.setLeft((int)((1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="qrcrv.Width=p1.Width - 1%x -1%x"[layqrcode/General script]
allViewsMap.get("qrcrv").vw.setWidth((int)(allViewsMap.get("p1").vw.getWidth()-(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="qrcrv.Top=1%y"[layqrcode/General script]
allViewsMap.get("qrcrv").vw.setTop((int)((1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="qrcrv.Height=p1.Height - 1%y - 1%y"[layqrcode/General script]
allViewsMap.get("qrcrv").vw.setHeight((int)(allViewsMap.get("p1").vw.getHeight()-(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="btnstartscan.Left=p1.Left"[layqrcode/General script]
allViewsMap.get("btnstartscan").vw.setLeft((int)(allViewsMap.get("p1").vw.getLeft()));
 //BA.debugLine="btnstartscan.Width=pqrcode.Width/2 - 1%x - p1.Left"[layqrcode/General script]
allViewsMap.get("btnstartscan").vw.setWidth((int)(allViewsMap.get("pqrcode").vw.getWidth()/(double)2-(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-allViewsMap.get("p1").vw.getLeft()));
 //BA.debugLine="btnstopscan.Left=pqrcode.Width/2 + 1%x"[layqrcode/General script]
allViewsMap.get("btnstopscan").vw.setLeft((int)(allViewsMap.get("pqrcode").vw.getWidth()/(double)2+(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="btnstopscan.Width=p1.Left + p1.Width - (pqrcode.Width/2 + 1%x)"[layqrcode/General script]
allViewsMap.get("btnstopscan").vw.setWidth((int)(allViewsMap.get("p1").vw.getLeft()+allViewsMap.get("p1").vw.getWidth()-(allViewsMap.get("pqrcode").vw.getWidth()/(double)2+(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d))));
 //BA.debugLine="btnstartscan.Top=p1.Top + p1.Height + 1%y"[layqrcode/General script]
allViewsMap.get("btnstartscan").vw.setTop((int)(allViewsMap.get("p1").vw.getTop()+allViewsMap.get("p1").vw.getHeight()+(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="btnstartscan.Height=pqrcode.Height - 1%y - (p1.Top + p1.Height + 1%y)"[layqrcode/General script]
allViewsMap.get("btnstartscan").vw.setHeight((int)(allViewsMap.get("pqrcode").vw.getHeight()-(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(allViewsMap.get("p1").vw.getTop()+allViewsMap.get("p1").vw.getHeight()+(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d))));
 //BA.debugLine="btnstopscan.Top=p1.Top + p1.Height + 1%y"[layqrcode/General script]
allViewsMap.get("btnstopscan").vw.setTop((int)(allViewsMap.get("p1").vw.getTop()+allViewsMap.get("p1").vw.getHeight()+(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="btnstopscan.Height=pqrcode.Height - 1%y - (p1.Top + p1.Height + 1%y)"[layqrcode/General script]
allViewsMap.get("btnstopscan").vw.setHeight((int)(allViewsMap.get("pqrcode").vw.getHeight()-(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(allViewsMap.get("p1").vw.getTop()+allViewsMap.get("p1").vw.getHeight()+(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d))));
 //BA.debugLine="End Sub"[layqrcode/General script]
return;}
}
