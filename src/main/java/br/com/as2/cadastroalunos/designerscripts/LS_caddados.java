/*
 * Lays out a student data entry screen: LS_general scales every view with rate 0.3, then sets
 * left, width and some top and height values from fractions of _width and _height and from gaps in
 * _scale units. Later steps read sizes and positions written by earlier ones, so pnldados,
 * pnlavatar, btnrotate and pnlendereco must be placed before the views measured against them.
 * Every name looked up must be in views, or the .vw access throws NullPointerException.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_caddados{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userDefinedValuesAsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
// Percentages of the layout width and height are applied as fractions of _width and _height.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs before any positioning, so widths and heights read back below, such as pnlavatar's,
// are the ones scaleAll left.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnldados").vw.setLeft((int)(0d * _width));
// pnldados spans the full width, and its width read back later equals _width, so most fields below
// get a 2% margin on both sides of it.
views.get("pnldados").vw.setWidth((int)(1d * _width - 0d * _width));
// Centres the avatar using its own width: with _width 1000 and an avatar 200 wide, left is 500 -
// 100 = 400.
views.get("pnlavatar").vw.setLeft((int)((0.5d * _width) - views.get("pnlavatar").vw.getWidth() / 2));
views.get("lbfoto").vw.setLeft((int)(0.02d * _width));
views.get("lbfoto").vw.setWidth((int)(0.25d * _width - 0.02d * _width));
views.get("lbinfofoto").vw.setLeft(views.get("lbfoto").vw.getLeft());
// Stretches the caption from lbfoto's left edge to 10 scaled units short of the avatar; at left
// 20, avatar left 400 and _scale 2 the width is 400 - 20 - 20 = 360.
views.get("lbinfofoto").vw.setWidth((int)(views.get("pnlavatar").vw.getLeft()-10d*_scale-views.get("lbfoto").vw.getLeft()));
// btnrotate sits 8 scaled units right of the avatar, near its top; btntirafoto uses the same left,
// so both buttons share one column.
views.get("btnrotate").vw.setLeft((int)(views.get("pnlavatar").vw.getLeft()+views.get("pnlavatar").vw.getWidth()+8d*_scale));
views.get("btnrotate").vw.setTop((int)(views.get("pnlavatar").vw.getTop()+0.01d*_height));
views.get("lbinforotate").vw.setTop(views.get("btnrotate").vw.getTop());
// The top terms cancel, so the label simply takes btnrotate's height.
views.get("lbinforotate").vw.setHeight(views.get("btnrotate").vw.getTop()+views.get("btnrotate").vw.getHeight()-views.get("btnrotate").vw.getTop());
views.get("lbinforotate").vw.setLeft((int)(views.get("btnrotate").vw.getLeft()+views.get("btnrotate").vw.getWidth()+0.01d*_width));
// The label runs from 1% past btnrotate to 2% short of pnldados' right edge; with btnrotate at 616
// and 80 wide on a 1000 width, left is 706 and width 1000 - 20 - 706 = 274.
views.get("lbinforotate").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-(views.get("btnrotate").vw.getLeft()+views.get("btnrotate").vw.getWidth()+0.01d*_width)));
views.get("btntirafoto").vw.setLeft((int)(views.get("pnlavatar").vw.getLeft()+views.get("pnlavatar").vw.getWidth()+8d*_scale));
// Aligns the button's bottom 1% of _height above the avatar's bottom by subtracting the button's
// own height.
views.get("btntirafoto").vw.setTop((int)(views.get("pnlavatar").vw.getTop()+views.get("pnlavatar").vw.getHeight()-0.01d*_height-views.get("btntirafoto").vw.getHeight()));
views.get("lbtirafoto").vw.setTop(views.get("btntirafoto").vw.getTop());
views.get("lbtirafoto").vw.setHeight(views.get("btntirafoto").vw.getTop()+views.get("btntirafoto").vw.getHeight()-views.get("btntirafoto").vw.getTop());
// Measured from btnrotate, which gives the same left as btntirafoto since they share a column; the
// right edge is fixed at 97% of _width.
views.get("lbtirafoto").vw.setLeft((int)(views.get("btnrotate").vw.getLeft()+views.get("btnrotate").vw.getWidth()+0.01d*_width));
views.get("lbtirafoto").vw.setWidth((int)(0.97d*_width-(views.get("btnrotate").vw.getLeft()+views.get("btnrotate").vw.getWidth()+0.01d*_width)));
views.get("edtnome").vw.setLeft((int)(0.02d*_width));
views.get("edtnome").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("lbcodigo").vw.setLeft((int)(0.02d*_width));
views.get("lbcodigo").vw.setWidth((int)(0.35d*_width-0.02d*_width));
views.get("edtcodigo").vw.setLeft((int)(0.02d*_width));
views.get("edtcodigo").vw.setWidth((int)(0.35d*_width-0.02d*_width));
views.get("lbsituacao").vw.setLeft((int)(0.52d*_width));
views.get("lbsituacao").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.52d*_width));
views.get("spnsituacao").vw.setLeft((int)(0.52d*_width));
views.get("spnsituacao").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.52d*_width));
views.get("edtcelular").vw.setLeft((int)(0.02d*_width));
views.get("edtcelular").vw.setWidth((int)(0.48d*_width-0.02d*_width));
views.get("edttelefone").vw.setLeft((int)(0.52d*_width));
views.get("edttelefone").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.52d*_width));
views.get("btncopycell").vw.setLeft((int)(0.01d*_width));
// edtwhatsapp starts one scaled unit past btncopycell and stretches to the 2% right margin.
views.get("edtwhatsapp").vw.setLeft((int)(views.get("btncopycell").vw.getLeft()+views.get("btncopycell").vw.getWidth()+1d*_scale));
views.get("edtwhatsapp").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-(views.get("btncopycell").vw.getLeft()+views.get("btncopycell").vw.getWidth()+1d*_scale)));
views.get("edtmail").vw.setLeft((int)(0.02d*_width));
views.get("edtmail").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("edtmae").vw.setLeft((int)(0.02d*_width));
views.get("edtmae").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("edtpai").vw.setLeft((int)(0.02d*_width));
views.get("edtpai").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("lbsexo").vw.setLeft((int)(0.02d*_width));
views.get("rbmasc").vw.setLeft((int)(0.02d*_width));
views.get("lbdatanasc").vw.setLeft((int)(0.02d*_width));
views.get("btndatanasc").vw.setLeft((int)(0.02d*_width));
views.get("pnldadoscad2").vw.setLeft((int)(0d*_width/100.0));
views.get("pnldadoscad2").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0d*_width/100.0));
views.get("lbend").vw.setLeft((int)(0.02d*_width));
views.get("lbend").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("pnltraco3").vw.setLeft((int)(0.02d*_width));
views.get("pnltraco3").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("pnlendereco").vw.setLeft((int)(0.02d*_width));
views.get("pnlendereco").vw.setWidth((int)(views.get("pnldados").vw.getWidth()-0.02d*_width-0.02d*_width));
views.get("edtcep").vw.setLeft((int)(0.01d*_width));
views.get("edtcep").vw.setWidth((int)(0.34d*_width-0.01d*_width));
views.get("btncep").vw.setLeft((int)(0.345d*_width));
// btnuf is right-aligned against pnlendereco's width with a 1% margin, and edtuf's width is set
// before its left because the left is derived from it: with pnlendereco 960 wide, _width 1000 and
// btnuf 60 wide, btnuf sits at 890 and edtuf at 670.
views.get("btnuf").vw.setLeft((int)(views.get("pnlendereco").vw.getWidth()-0.01d*_width-views.get("btnuf").vw.getWidth()));
views.get("edtuf").vw.setWidth((int)(0.22d*_width));
views.get("edtuf").vw.setLeft(views.get("btnuf").vw.getLeft()-views.get("edtuf").vw.getWidth());
views.get("edtendereco").vw.setLeft((int)(0.01d*_width));
views.get("edtendereco").vw.setWidth((int)(views.get("pnlendereco").vw.getWidth()-0.01d*_width-0.01d*_width));
views.get("edtnumend").vw.setLeft((int)(0.01d*_width));
views.get("edtnumend").vw.setWidth((int)(0.45d*_width-0.01d*_width));
views.get("edtendcomp").vw.setLeft((int)(0.46d*_width));
views.get("edtendcomp").vw.setWidth((int)(views.get("pnlendereco").vw.getWidth()-0.01d*_width-0.46d*_width));
views.get("edtbairro").vw.setLeft((int)(0.01d*_width));
views.get("edtbairro").vw.setWidth((int)(views.get("pnlendereco").vw.getWidth()-0.01d*_width-0.01d*_width));
views.get("edtcidade").vw.setLeft((int)(0.01d*_width));
views.get("edtcidade").vw.setWidth((int)(views.get("pnlendereco").vw.getWidth()-0.01d*_width-0.01d*_width));
 };
}
