/*
 * Scales all views, then places a content panel pcontent below the bar pnlab, with both panels
 * spanning the full layout width.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cal {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObj, anywheresoftware.b4a.keywords.LayoutValues lv, 
     java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map,
     final int LW, final int LH, final float SCALE) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(map);
map.get("pnlab").vw.setWidth((int)(1d*LW));
map.get("pcontent").vw.setTop((int)(map.get("pnlab").vw.getHeight()));
map.get("pcontent").vw.setLeft((int)(0d));
map.get("pcontent").vw.setWidth((int)(1d*LW));
// Fills the rest of the height: with LH 1280 and a 100-pixel pnlab, pcontent starts at 100 and is
// 1180 tall.
map.get("pcontent").vw.setHeight((int)(1d*LH-map.get("pnlab").vw.getHeight()));
}
}
