/*
 * Lays out a QR display screen: pqrcode is stretched from the origin to fill the full r by c area,
 * and ivqrcode is placed at its left edge with the panel's width and an equal height, which makes
 * it square. With r = 720 and c = 1280 the panel is 720 by 1280 and the image 720 by 720.
 * ivqrcode.Top is never assigned here, so its vertical position stays as it is after scaling.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

public class LS_layqrcode2{

 /**
  * The width of ivqrcode has to be set before its height, because the height copies the width just
  * written. Both lookups throw if the map lacks pqrcode or ivqrcode.
  */
 public static void LS_general(anywheresoftware.b4a.BA ba,View rootPanel,anywheresoftware.b4a.keywords.LayoutValues la,java.util.Map role,java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allViewsMap,int r,int c,float s) throws Exception {
// Every getScaleRate term below is multiplied by 0d, so this rate has no effect on the computed
// sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300); 
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(allViewsMap);
 //BA.debugLine="pqrcode.Left=0"[layqrcode2/General script]
allViewsMap.get("pqrcode").vw.setLeft((int)((0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d) - 0));
 //BA.debugLine="pqrcode.Width=100%x-0%x"[layqrcode2/General script]
allViewsMap.get("pqrcode").vw.setWidth((int)((100d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="pqrcode.Top=0"[layqrcode2/General script]
allViewsMap.get("pqrcode").vw.setTop((int)((0d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d) - 0));
 //BA.debugLine="pqrcode.Height=100%y-0%y"[layqrcode2/General script]
allViewsMap.get("pqrcode").vw.setHeight((int)((100d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(0d / 100 * c + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="ivqrcode.Left=0 "[layqrcode2/General script]
allViewsMap.get("ivqrcode").vw.setLeft((int)((0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="ivqrcode.Width=pqrcode.Width - 0%x - 0%x"[layqrcode2/General script]
allViewsMap.get("ivqrcode").vw.setWidth((int)(allViewsMap.get("pqrcode").vw.getWidth()-(0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)-(0d / 100 * r + anywheresoftware.b4a.keywords.LayoutBuilder.getScaleRate() * 0d)));
 //BA.debugLine="ivqrcode.Height=ivqrcode.Width"[layqrcode2/General script]
allViewsMap.get("ivqrcode").vw.setHeight((int)(allViewsMap.get("ivqrcode").vw.getWidth()));
 //BA.debugLine="End Sub"[layqrcode2/General script]
return;}
}
