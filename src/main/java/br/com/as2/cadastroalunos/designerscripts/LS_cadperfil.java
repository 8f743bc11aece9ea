/*
 * Lays out a profile form for the layout width LW: every view in map is scaled first, then looked
 * up by name and given a new left, top, width or height, mostly as fractions of LW, with a 0.03*LW
 * left margin and a 0.96*LW right edge. Later steps read sizes written by earlier ones, so the
 * order of assignments matters, and a view set twice keeps the last value.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cadperfil {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObj, anywheresoftware.b4a.keywords.LayoutValues lv, 
     java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map,
     final int LW, final int LH, final float SCALE) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// Scaling runs before any placement, so the values set below replace the scaled ones, while sides
// that are not set keep their scaled size.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(map);
map.get("pnlab").vw.setLeft((int)(0d));
map.get("pnlab").vw.setWidth((int)(1d*LW));
map.get("pnlab").vw.setTop((int)(0d));
// Stacks pnldadoscad directly under pnlab; pnlab's height here is its scaled one, since only its
// left, width and top are set.
map.get("pnldadoscad").vw.setTop((int)(map.get("pnlab").vw.getHeight()));
map.get("pnldadoscad").vw.setLeft((int)(0d*LW));
map.get("pnldadoscad").vw.setWidth((int)(1d*LW-0d*LW));
map.get("pnllogo").vw.setLeft((int)(0d));
map.get("pnllogo").vw.setWidth((int)(map.get("pnldadoscad").vw.getWidth()));
// Integer division truncates an odd width, so 101 becomes 50; this centered left does not last,
// because pnlavatar is placed again beside lbinfofoto further down.
map.get("pnlavatar").vw.setLeft((int)(0.5*LW-map.get("pnlavatar").vw.getWidth()/2));
map.get("btnrotate").vw.setLeft((int)(map.get("lbinfofoto").vw.getLeft()-6d*SCALE));
map.get("lbinforotate").vw.setLeft((int)(map.get("btnrotate").vw.getLeft()+map.get("btnrotate").vw.getWidth()+0.01*LW));
map.get("btnrotate").vw.setTop((int)(map.get("lbinfofoto").vw.getTop()+map.get("lbinfofoto").vw.getHeight()));
map.get("lbinforotate").vw.setTop((int)(map.get("btnrotate").vw.getTop()));
// The expression reduces to btnrotate's height, so the label spans the button row exactly.
map.get("lbinforotate").vw.setHeight((int)(map.get("btnrotate").vw.getTop()+map.get("btnrotate").vw.getHeight()-map.get("btnrotate").vw.getTop()));
map.get("pnlavatar").vw.setLeft((int)(map.get("lbinfofoto").vw.getLeft()+map.get("lbinfofoto").vw.getWidth()+0.02*LW));
map.get("imageview1").vw.setLeft((int)(map.get("pnldadoscad").vw.getWidth()/(double)2-map.get("imageview1").vw.getWidth()/2));
map.get("lbinfo").vw.setLeft((int)(0.03*LW));
map.get("lbinfo").vw.setWidth((int)(0.79*LW-0.03*LW));
map.get("pnltraco").vw.setLeft((int)(0.03*LW));
map.get("pnltraco").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("lbcod").vw.setLeft((int)(0.8*LW));
map.get("lbcod").vw.setWidth((int)(0.96*LW-0.8*LW));
map.get("edtfantasia").vw.setLeft((int)(0.03*LW));
map.get("edtfantasia").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("lbinfo").vw.setLeft((int)(0.03*LW));
map.get("lbinfo").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("edtnome").vw.setLeft((int)(0.03*LW));
map.get("edtnome").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("lbcontato").vw.setLeft((int)(0.03*LW));
map.get("lbcontato").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("pnltraco2").vw.setLeft((int)(0.03*LW));
map.get("pnltraco2").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("edtcelular1").vw.setLeft((int)(0.03*LW));
map.get("edtcelular1").vw.setWidth((int)(0.46*LW-0.03*LW));
map.get("edtwhatsapp1").vw.setLeft((int)(0.49*LW));
map.get("edtwhatsapp1").vw.setWidth((int)(0.96*LW-0.49*LW));
map.get("edtmail").vw.setLeft((int)(0.03*LW));
map.get("edtmail").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("edtrede1").vw.setLeft((int)(0.03*LW));
map.get("edtrede1").vw.setWidth((int)(0.96*LW-0.03*LW));
map.get("edtuf").vw.setWidth((int)(0.18*LW));
// Right-aligns edtuf 0.04*LW inside pnldadoscad: with LW 1000 and that panel 1000 wide, left is
// 1000-40-180 = 780, and edtcidade then runs from 30 to 760, ending 20 pixels before it.
map.get("edtuf").vw.setLeft((int)(map.get("pnldadoscad").vw.getWidth()-0.04*LW-map.get("edtuf").vw.getWidth()));
map.get("edtcidade").vw.setLeft((int)(0.03*LW));
map.get("edtcidade").vw.setWidth((int)(map.get("edtuf").vw.getLeft()-0.02*LW-0.03*LW));
}
}
