/*
 * Lays out a QR scanning screen with a status label. pqrcode fills the r by c area, qrcrv is a
 * square spanning 7%x to 93%x, and lbinfowindows2 is pinned 1%y above the bottom of pqrcode. The
 * start and stop buttons sit side by side and are vertically centred in the gap between the bottom
 * of qrcrv and the top of the label. The label has to be placed before spacing is computed, and
 * spacing before the button tops, because each step reads values the step before it wrote.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

public class LS_layqrcode3{

 /**
  * Worked with r = 1000, c = 2000, qrcrv.Top 100, a label height of 60 and a button height of 80:
  * qrcrv is 860 square, and the label top is 2000 - 20 - 60 = 1920. Spacing is (1920 - 960 - 80) /
  * 2 = 440, so both buttons get top 1400 and leave 440 above and below. When the gap is smaller
  * than the button height, spacing turns negative and the buttons overlap qrcrv. Spacing is held
  * as a String from NumberToString and parsed back for each of the two button tops.
  */
 public static void LS_general(anywheresoftware.b4a.BA ba,View rootPanel,anywheresoftware.b4a.keywords.LayoutValues la,java.util.Map role,java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allViewsMap,int r,int c,float s) throws Exception {
// As in the other layouts, every getScaleRate term below is multiplied by 0d and so contributes
// nothing.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300); 
 // Values this routine reads but never assigns, namely qrcrv.Top, btnstartscan.Height and
 // lbinfowindows2.Height, are taken as they stand after this call. The centring of the buttons
 // therefore depends on them.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(allViewsMap);
 //BA.debugLine="pqrcode.Left=0"[layqrcode3/General script]
allViewsMap.get("pqrcode").vw.setLeft((int)((0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d) - 0));
 //BA.debugLine="pqrcode.Width=100%x-0%x"[layqrcode3/General script]
allViewsMap.get("pqrcode").vw.setWidth((int)((100d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="pqrcode.Top=0"[layqrcode3/General script]
allViewsMap.get("pqrcode").vw.setTop((int)((0d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d) - 0));
 //BA.debugLine="pqrcode.Height=100%y-0%y"[layqrcode3/General script]
allViewsMap.get("pqrcode").vw.setHeight((int)((100d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(0d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="qrcrv.Left=7%x"[layqrcode3/General script]
allViewsMap.get("qrcrv").vw.setLeft((int)((7d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="qrcrv.Width=93%x-7%x"[layqrcode3/General script]
allViewsMap.get("qrcrv").vw.setWidth((int)((93d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(7d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="qrcrv.Height=qrcrv.Width"[layqrcode3/General script]
allViewsMap.get("qrcrv").vw.setHeight((int)(allViewsMap.get("qrcrv").vw.getWidth()));
 //BA.debugLine="btnstartscan.Left=qrcrv.Left"[layqrcode3/General script]
allViewsMap.get("btnstartscan").vw.setLeft((int)(allViewsMap.get("qrcrv").vw.getLeft()));
 //BA.debugLine="btnstartscan.Width=pqrcode.Width/2 - 1%x - qrcrv.Left"[layqrcode3/General script]
allViewsMap.get("btnstartscan").vw.setWidth((int)(allViewsMap.get("pqrcode").vw.getWidth()/(double)2-(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-allViewsMap.get("qrcrv").vw.getLeft()));
 //BA.debugLine="btnstopscan.Left=pqrcode.Width/2 + 1%x"[layqrcode3/General script]
allViewsMap.get("btnstopscan").vw.setLeft((int)(allViewsMap.get("pqrcode").vw.getWidth()/(double)2+(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="btnstopscan.Width=qrcrv.Left + qrcrv.Width - (pqrcode.Width/2 + 1%x)"[layqrcode3/General script]
allViewsMap.get("btnstopscan").vw.setWidth((int)(allViewsMap.get("qrcrv").vw.getLeft()+allViewsMap.get("qrcrv").vw.getWidth()-(allViewsMap.get("pqrcode").vw.getWidth()/(double)2+(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d))));
 //BA.debugLine="lbinfowindows2.Top=pqrcode.Height - 1%y - lbinfowindows2.Height"[layqrcode3/General script]
allViewsMap.get("lbinfowindows2").vw.setTop((int)(allViewsMap.get("pqrcode").vw.getHeight()-(1d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-allViewsMap.get("lbinfowindows2").vw.getHeight()));
 //BA.debugLine="lbinfowindows2.Left=1%x"[layqrcode3/General script]
allViewsMap.get("lbinfowindows2").vw.setLeft((int)((1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="lbinfowindows2.Width=99%x - 1%x"[layqrcode3/General script]
allViewsMap.get("lbinfowindows2").vw.setWidth((int)((99d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(1d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="spacing = (lbinfowindows2.Top - (qrcrv.Top + qrcrv.Height) - btnstartscan.Height)/2"[layqrcode3/General script]
String spacing = anywheresoftware.b4a.BA.NumberToString((allViewsMap.get("lbinfowindows2").vw.getTop()-(allViewsMap.get("qrcrv").vw.getTop()+allViewsMap.get("qrcrv").vw.getHeight())-allViewsMap.get("btnstartscan").vw.getHeight())/(double)2);
 //BA.debugLine="btnstartscan.Top = spacing + (qrcrv.Top + qrcrv.Height)"[layqrcode3/General script]
allViewsMap.get("btnstartscan").vw.setTop((int)(Double.parseDouble(spacing)+(allViewsMap.get("qrcrv").vw.getTop()+allViewsMap.get("qrcrv").vw.getHeight())));
 //BA.debugLine="btnstopscan.Top = spacing + (qrcrv.Top + qrcrv.Height)"[layqrcode3/General script]
allViewsMap.get("btnstopscan").vw.setTop((int)(Double.parseDouble(spacing)+(allViewsMap.get("qrcrv").vw.getTop()+allViewsMap.get("qrcrv").vw.getHeight())));
 //BA.debugLine="End Sub"[layqrcode3/General script]
return;}
}
