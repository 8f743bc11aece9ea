/*
 * Scales all views, then stretches pnlx to cover the whole layout, from the origin to LW by LH.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cal2 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObj, anywheresoftware.b4a.keywords.LayoutValues lv, 
     java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map,
     final int LW, final int LH, final float SCALE) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(map);
// Only pnlx is repositioned; every other view keeps its scaled bounds.
map.get("pnlx").vw.setTop((int)(0d));
map.get("pnlx").vw.setLeft((int)(0d));
map.get("pnlx").vw.setWidth((int)(1d*LW));
map.get("pnlx").vw.setHeight((int)(1d*LH));
}
}
