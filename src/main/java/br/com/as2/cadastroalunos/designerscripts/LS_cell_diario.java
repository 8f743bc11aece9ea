/*
 * Lays out an attendance row: the checkbox cbfreq sits at 0.02*LW, and the name and phone labels
 * both start 0.01*LW to its right and stretch to 0.02*LW before pnldiario's right edge. No scaling
 * pass runs, so views keep the sizes they have in map.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cell_diario {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObj, anywheresoftware.b4a.keywords.LayoutValues lv, 
     java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map,
     final int LW, final int LH, final float SCALE) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
map.get("pnldiario").vw.setLeft((int)(0d));
map.get("pnldiario").vw.setWidth((int)(1d*LW));
map.get("cbfreq").vw.setLeft((int)(0.02*LW));
map.get("lblnomealuno").vw.setLeft((int)(map.get("cbfreq").vw.getLeft()+map.get("cbfreq").vw.getWidth()+0.01*LW));
// With LW 1000 and a 60-wide cbfreq, both labels start at 20+60+10 = 90 and are 1000-20-90 = 890
// wide.
map.get("lblnomealuno").vw.setWidth((int)(map.get("pnldiario").vw.getWidth()-0.02*LW-(map.get("cbfreq").vw.getLeft()+map.get("cbfreq").vw.getWidth()+0.01*LW)));
map.get("lbcelular").vw.setLeft((int)(map.get("cbfreq").vw.getLeft()+map.get("cbfreq").vw.getWidth()+0.01*LW));
map.get("lbcelular").vw.setWidth((int)(map.get("pnldiario").vw.getWidth()-0.02*LW-(map.get("cbfreq").vw.getLeft()+map.get("cbfreq").vw.getWidth()+0.01*LW)));
}
}
