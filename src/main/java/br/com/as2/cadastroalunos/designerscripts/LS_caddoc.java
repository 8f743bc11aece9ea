/*
 * Positions the document-details views: LS_general scales all views with rate 0.3, then sets each
 * view's left and often its width from fractions of _width. pnldoc is stretched to the full width
 * first, and the full-width fields read its width back to leave 2% on each side, so it must be
 * sized before them. Each named view must be in views or the .vw access throws
 * NullPointerException.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_caddoc{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userDefinedValuesAsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
// Percentages of the layout width are applied as fractions of _width.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnldoc").vw.setLeft((int)(0d * _width));
views.get("pnldoc").vw.setWidth((int)(1d * _width - 0d * _width));
views.get("pnltraco3").vw.setLeft((int)(0.02d*_width));
views.get("pnltraco3").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
// These labels only get a left edge at 2%; their widths stay as scaled.
views.get("lbcpf").vw.setLeft((int)(0.02d*_width));
views.get("lbidentidade").vw.setLeft((int)(0.02d*_width));
views.get("lbtipodoc").vw.setLeft((int)(0.02d*_width));
views.get("lbnaturalidade").vw.setLeft((int)(0.02d*_width));
views.get("lbestadocivil").vw.setLeft((int)(0.02d*_width));
views.get("lbescolaridade").vw.setLeft((int)(0.02d*_width));
views.get("lbprofissao").vw.setLeft((int)(0.02d*_width));
views.get("lbrede1").vw.setLeft((int)(0.02d*_width));
views.get("lblocaltrab").vw.setLeft((int)(0.02d*_width));
views.get("edtlocaltrab").vw.setLeft((int)(0.02d*_width));
// The workplace field covers 2% to 57% of _width; the work phone label and field start at 58%,
// leaving a 1% gap, and run to the 2% right margin.
views.get("edtlocaltrab").vw.setWidth((int)(0.57d*_width-0.02d*_width));
views.get("lbtelefonetrab").vw.setLeft((int)(0.58d*_width));
views.get("lbtelefonetrab").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.58d*_width));
views.get("edttelefonetrab").vw.setLeft((int)(0.58d*_width));
views.get("edttelefonetrab").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.58d*_width));
views.get("edtcpf").vw.setLeft((int)(0.02d*_width));
views.get("edtcpf").vw.setWidth((int)(0.65d*_width-0.02d*_width));
// The check button sits 2 scaled units after edtcpf's right edge, which is at 65% of _width; with
// _width 1000 and _scale 2, edtcpf is at 20 and 630 wide, so the button's left is 654.
views.get("btncheckcpf").vw.setLeft((int)(views.get("edtcpf").vw.getLeft()+views.get("edtcpf").vw.getWidth()+2d*_scale));
views.get("edtidentidade").vw.setLeft((int)(0.02d*_width));
views.get("edtidentidade").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("spntipodoc").vw.setLeft((int)(0.02d*_width));
views.get("spntipodoc").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("edtnaturalidade").vw.setLeft((int)(0.02d*_width));
views.get("edtnaturalidade").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("spnestciv").vw.setLeft((int)(0.02d*_width));
views.get("spnestciv").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("spngrau").vw.setLeft((int)(0.02d*_width));
views.get("spngrau").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("spnprof").vw.setLeft((int)(0.02d*_width));
views.get("spnprof").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("edtrede2").vw.setLeft((int)(0.02d*_width));
views.get("edtrede2").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("edtcampo1").vw.setLeft((int)(0.02d*_width));
views.get("edtcampo1").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("edtcampo2").vw.setLeft((int)(0.02d*_width));
views.get("edtcampo2").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("lbobservacoes").vw.setLeft((int)(0.02d*_width));
views.get("btnobservacoes").vw.setLeft((int)(0.02d*_width));
// btnobservacoes is stretched like the text fields, spanning pnldoc minus 2% per side.
views.get("btnobservacoes").vw.setWidth((int)(views.get("pnldoc").vw.getWidth()-0.02d*_width-0.02d*_width));
 };
}
