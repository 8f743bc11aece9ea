/*
 * Lays out a list cell: pcell1 spans LW, pstickers takes its left half, and the image and labels
 * are placed using pstickers' width.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cell1 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObj, anywheresoftware.b4a.keywords.LayoutValues lv, 
     java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map,
     final int LW, final int LH, final float SCALE) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(map);
map.get("pcell1").vw.setLeft((int)(0d));
map.get("pcell1").vw.setWidth((int)(1d*LW));
map.get("pstickers").vw.setLeft((int)(0.01*LW));
// Half of pcell1 less 0.01*LW on each side: with LW 1000 that is 500-10-10 = 480, starting at 10.
map.get("pstickers").vw.setWidth((int)(map.get("pcell1").vw.getWidth()/(double)2-0.01*LW-0.01*LW));
// Only pstickers' width is used, not its left, so this centers the image only when ivstick1 is
// positioned inside pstickers.
map.get("ivstick1").vw.setLeft((int)(map.get("pstickers").vw.getWidth()/(double)2-map.get("ivstick1").vw.getWidth()/2));
map.get("lbtipo").vw.setLeft((int)(0.01*LW));
// Both labels get a 0.01*LW inset on each side of pstickers' width.
map.get("lbtipo").vw.setWidth((int)(map.get("pstickers").vw.getWidth()-0.01*LW-0.01*LW));
map.get("lbinfo").vw.setLeft((int)(0.01*LW));
map.get("lbinfo").vw.setWidth((int)(map.get("pstickers").vw.getWidth()-0.01*LW-0.01*LW));
}
}
