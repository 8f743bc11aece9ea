/*
 * Lays out a course row in which lbfrequencia is right-aligned and lblcurso fills the space to its
 * left, with 0.02*LW margins; only the scale rate is set, and no scaling pass runs over the views.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cell_curso {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObj, anywheresoftware.b4a.keywords.LayoutValues lv, 
     java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map,
     final int LW, final int LH, final float SCALE) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
map.get("pnlcurso").vw.setLeft((int)(0d));
map.get("pnlcurso").vw.setWidth((int)(1d*LW));
map.get("lbfrequencia").vw.setLeft((int)(map.get("pnlcurso").vw.getWidth()-0.02*LW-map.get("lbfrequencia").vw.getWidth()));
map.get("lblcurso").vw.setLeft((int)(0.02*LW));
// With LW 1000 and a 150-wide lbfrequencia at 830, lblcurso is 790 wide and ends 20 pixels before
// it.
map.get("lblcurso").vw.setWidth((int)(map.get("lbfrequencia").vw.getLeft()-0.02*LW-0.02*LW));
}
}
