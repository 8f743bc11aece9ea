package br.com.as2.cadastroalunos.designerscripts;

/**
 * Lays out a class form across LW. After scaling, fields sit in rows whose columns are fixed
 * fractions of LW, with 0.03*LW as the shared left margin taken from lbcurso and 0.97*LW as the
 * right edge. Each button copies the left and width of its label, so labels must be placed first,
 * and the add buttons are right-aligned before the selector buttons that end 0.02*LW short of
 * them.
 */
public class LS_cadturma {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootObj, anywheresoftware.b4a.keywords.LayoutValues lv, 
     java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> map,
     final int LW, final int LH, final float SCALE) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(map);
map.get("pnlturma").vw.setLeft((int)(0d*LW));
map.get("pnlturma").vw.setWidth((int)(1d*LW-0d*LW));
map.get("lbcurso").vw.setLeft((int)(0.03*LW));
map.get("lbnometurma").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
map.get("lbnometurma").vw.setWidth((int)(0.5*LW-0.03*LW));
map.get("edtnometurma").vw.setLeft((int)(map.get("lbnometurma").vw.getLeft()));
map.get("edtnometurma").vw.setWidth((int)(map.get("lbnometurma").vw.getWidth()));
// lbtipo sits 2*SCALE right of rbfixa's left, and rblivre follows rbfixa with a 1*SCALE gap.
map.get("lbtipo").vw.setLeft((int)(0.52*LW+2d*SCALE));
map.get("rbfixa").vw.setLeft((int)(0.52*LW));
map.get("rblivre").vw.setLeft((int)(map.get("rbfixa").vw.getLeft()+map.get("rbfixa").vw.getWidth()+1d*SCALE));
// Right-aligns lbidcurso 2*SCALE inside pnlturma: with LW 1000, SCALE 2 and a 100-wide label, left
// is 1000-4-100 = 896.
map.get("lbidcurso").vw.setLeft((int)(map.get("pnlturma").vw.getWidth()-2d*SCALE-map.get("lbidcurso").vw.getWidth()));
map.get("lbcurso").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
// Because lbcurso starts at 0.03*LW, this width ends it exactly at lbidcurso's left: 896-30 = 866.
map.get("lbcurso").vw.setWidth((int)(map.get("lbidcurso").vw.getLeft()-0.03*LW));
map.get("btnaddcurso").vw.setLeft((int)(0.97*LW-map.get("btnaddcurso").vw.getWidth()));
map.get("btncurso").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
// btncurso fills from the margin to 0.02*LW before btnaddcurso, and btnprofessor is sized the same
// way against btnaddprof.
map.get("btncurso").vw.setWidth((int)(map.get("btnaddcurso").vw.getLeft()-0.02*LW-0.03*LW));
map.get("btnaddprof").vw.setLeft((int)(0.97*LW-map.get("btnaddprof").vw.getWidth()));
map.get("lbprofessor").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
map.get("lbprofessor").vw.setWidth((int)(0.97*LW-0.03*LW));
map.get("btnprofessor").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
map.get("btnprofessor").vw.setWidth((int)(map.get("btnaddprof").vw.getLeft()-0.02*LW-0.03*LW));
map.get("lbdatainicio").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
map.get("lbdatainicio").vw.setWidth((int)(0.37*LW-0.03*LW));
map.get("btndatainicio").vw.setLeft((int)(map.get("lbdatainicio").vw.getLeft()));
map.get("btndatainicio").vw.setWidth((int)(map.get("lbdatainicio").vw.getWidth()));
// The date row has a start column from 0.03 to 0.37 of LW and an end column from 0.41 to 0.75.
map.get("lbdatatermino").vw.setLeft((int)(0.41*LW));
map.get("lbdatatermino").vw.setWidth((int)(0.75*LW-0.41*LW));
map.get("btndatatermino").vw.setLeft((int)(map.get("lbdatatermino").vw.getLeft()));
map.get("btndatatermino").vw.setWidth((int)(map.get("lbdatatermino").vw.getWidth()));
map.get("lbhorainicio").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
map.get("lbhorainicio").vw.setWidth((int)(0.26*LW-0.03*LW));
map.get("btnhorainicio").vw.setLeft((int)(map.get("lbhorainicio").vw.getLeft()));
map.get("btnhorainicio").vw.setWidth((int)(map.get("lbhorainicio").vw.getWidth()));
// The time row uses 0.03 to 0.26 and 0.30 to 0.53 of LW, which leaves 0.58 to 0.97 for the
// situacao label and spinner.
map.get("lbhoratermino").vw.setLeft((int)(0.3*LW));
map.get("lbhoratermino").vw.setWidth((int)(0.53*LW-0.3*LW));
map.get("btnhoratermino").vw.setLeft((int)(map.get("lbhoratermino").vw.getLeft()));
map.get("btnhoratermino").vw.setWidth((int)(map.get("lbhoratermino").vw.getWidth()));
map.get("lbsituacao").vw.setLeft((int)(0.58*LW));
map.get("lbsituacao").vw.setWidth((int)(0.97*LW-0.58*LW));
map.get("spnsituacao").vw.setLeft((int)(map.get("lbsituacao").vw.getLeft()));
map.get("spnsituacao").vw.setWidth((int)(map.get("lbsituacao").vw.getWidth()));
// Each day label and its checkbox share one left, and the columns step 0.14*LW from 0.03 to 0.87,
// so with LW 1000 they start at 30, 170, 310 and so on up to 870.
map.get("lbdom").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
map.get("cbdom").vw.setLeft((int)(map.get("lbcurso").vw.getLeft()));
map.get("lbseg").vw.setLeft((int)(0.17*LW));
map.get("cbseg").vw.setLeft((int)(0.17*LW));
map.get("lbter").vw.setLeft((int)(0.31*LW));
map.get("cbter").vw.setLeft((int)(0.31*LW));
map.get("lbqua").vw.setLeft((int)(0.45*LW));
map.get("cbqua").vw.setLeft((int)(0.45*LW));
map.get("lbqui").vw.setLeft((int)(0.59*LW));
map.get("cbqui").vw.setLeft((int)(0.59*LW));
map.get("lbsex").vw.setLeft((int)(0.73*LW));
map.get("cbsex").vw.setLeft((int)(0.73*LW));
map.get("lbsab").vw.setLeft((int)(0.87*LW));
map.get("cbsab").vw.setLeft((int)(0.87*LW));
}
}
