/*
 * Sizes the course list panel to the whole layout and stacks a label and a list inside it
 * vertically, each top taken from the bottom of the view above plus 1% of _height, after scaling
 * all views with rate 0.3.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cadlistacurso{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userDefinedValuesAsMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
// Percentages of the layout width and height are applied as fractions of _width and _height.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("plistacursos").vw.setLeft((int)((0d * _width) / 100.0));
views.get("plistacursos").vw.setWidth((int)(1d * _width - 0.0));
views.get("plistacursos").vw.setHeight((int)(1d * _height));
// Right-aligns the count label with a 2% margin using its scaled width.
views.get("lbquantcurso").vw.setLeft((int)(views.get("plistacursos").vw.getWidth()-0.02d*_width-views.get("lbquantcurso").vw.getWidth()));
views.get("lblistacursos1").vw.setLeft((int)(0.02d*_width));
views.get("lblistacursos1").vw.setWidth((int)(views.get("plistacursos").vw.getWidth()-0.03d*_width-0.02d*_width));
views.get("pnltraco3").vw.setLeft((int)(0.02d*_width));
views.get("pnltraco3").vw.setWidth((int)(views.get("plistacursos").vw.getWidth()-0.03d*_width-0.02d*_width));
views.get("lbadicionarcurso").vw.setLeft((int)(0.02d*_width));
views.get("lbadicionarcurso").vw.setWidth((int)(views.get("plistacursos").vw.getWidth()-0.03d*_width-0.02d*_width));
views.get("lbadicionarcurso").vw.setTop((int)(views.get("pnltraco3").vw.getTop()+views.get("pnltraco3").vw.getHeight()+0.01d*_height));
views.get("clvcursos").vw.setLeft((int)(0.02d*_width));
views.get("clvcursos").vw.setWidth((int)(views.get("plistacursos").vw.getWidth()-0.03d*_width-0.02d*_width));
views.get("clvcursos").vw.setTop((int)(views.get("lbadicionarcurso").vw.getTop()+views.get("lbadicionarcurso").vw.getHeight()+0.01d*_height));
// Fills from the list's top to 1% above the panel's bottom; with _height 1000, pnltraco3 at 100
// and 4 tall and the label 40 tall, the label top is 114, the list top 164 and its height 1000 -
// 10 - 164 = 826.
views.get("clvcursos").vw.setHeight((int)(views.get("plistacursos").vw.getHeight()-0.01d*_height-(views.get("lbadicionarcurso").vw.getTop()+views.get("lbadicionarcurso").vw.getHeight()+0.01d*_height)));
 };
}
