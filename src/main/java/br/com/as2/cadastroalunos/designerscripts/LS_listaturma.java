/*
 * Lays out a class-list screen: a header, a banner whose height depends on screen size, and a
 * content area below the header. The content area holds a selection block, a course block with a
 * right-aligned row of seven labels, a scrolling list, and an attendance bar pinned to the
 * content's bottom. Most horizontal margins are 2% of the parent width, and the list's vertical
 * gaps are 1% of the parent height. Order matters: the banner is placed before pcontent, pcontent
 * before the views inside it, and lb7 through lb1 in sequence.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listaturma {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3D);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((width)*(1d)));
// Screens reported below 6.9 get a 55-unit banner and larger ones a 95-unit banner, both
// multiplied by scale; at scale 2 that is 110 or 190 pixels. The value passes through a string and
// back to a double before the int cast.
if (LayoutBuilder.getScreenSize()<6.9D)
	views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((55d)*scale))));
else
	views.get("pbanner").vw.setHeight((int)(Double.parseDouble(BA.NumberToString((95d)*scale))));
views.get("pbanner").vw.setLeft((int)((0)*(1d)));
views.get("pbanner").vw.setWidth((int)(((width)*(1d)) - ((0)*(1d))));
// The banner is pinned to the bottom, and pcontent then fills the space from the header's bottom
// to the banner's top.
views.get("pbanner").vw.setTop((int)(((height)*(1d)) - ((views.get("pbanner").vw.getHeight()))*(1d)));
views.get("pcontent").vw.setWidth((int)((width)*(1d)));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())*(1d)));
views.get("pcontent").vw.setHeight((int)(((views.get("pbanner").vw.getTop()) - ((views.get("pnlab").vw.getHeight())))*(1d)));
views.get("pselecao").vw.setLeft((int)(((width)*(1d)) * 0.02d));
// The width is pcontent's width less a 2% margin on each side; for example, 1000 less 20 and 20
// gives 960.
views.get("pselecao").vw.setWidth((int)(((views.get("pcontent").vw.getWidth())*(1d)) - (((width)*(1d))*0.02d) - (((width)*(1d)) * 0.02d)));
views.get("lbturmas").vw.setLeft((int)(((width)*(1d)) * 0.02d));
// The label and the spinner both span from 2% to 70% of the parent width.
views.get("lbturmas").vw.setWidth((int)(((width)*(1d)) * 0.7d - ((width)*(1d)) * 0.02d));
views.get("spnturma").vw.setLeft((int)(((width)*(1d)) * 0.02d));
views.get("spnturma").vw.setWidth((int)(((width)*(1d)) * 0.7d - ((width)*(1d)) * 0.02d));
views.get("pcurso").vw.setLeft((int)(((width)*(1d)) * 0.02d));
views.get("pcurso").vw.setWidth((int)(((views.get("pcontent").vw.getWidth())*(1d)) - (((width)*(1d))*0.02d) - (((width)*(1d)) * 0.02d)));
views.get("lbnomecurso").vw.setLeft((int)(((width)*(1d)) * 0.02d));
views.get("lbnomecurso").vw.setWidth((int)((views.get("pcurso").vw.getWidth())*(1d) - (((width)*(1d)) * 0.02d) - (((width)*(1d)) * 0.02d)));
// pnlchamada sits at pcontent's bottom, measured in pcontent's own coordinates.
views.get("pnlchamada").vw.setTop((int)(((views.get("pcontent").vw.getHeight())*(1d)) - ((views.get("pnlchamada").vw.getHeight()))*(1d)));
views.get("pnlchamada").vw.setLeft((int)((0)*(1d)));
views.get("pnlchamada").vw.setWidth((int)(((views.get("pcontent").vw.getWidth())*(1d)) - ((0)*(1d))));
views.get("btndatachamada").vw.setLeft((int)(((width)*(1d)) * 0.02d));
views.get("lbfrequencia").vw.setLeft((int)(((width)*(1d)) * 0.02d));
// Right-aligned inside pcontent with a 2% margin.
views.get("btngravarchamada").vw.setLeft((int)(((views.get("pcontent").vw.getWidth())*(1d)) - (((width)*(1d)) * 0.02d) - ((views.get("btngravarchamada").vw.getWidth())*(1d))));
// The presence and absence buttons follow btndatachamada from left to right, with gaps of 6% and
// 3% of the width.
views.get("btnpresenca").vw.setLeft((int)(((views.get("btndatachamada").vw.getLeft() + views.get("btndatachamada").vw.getWidth())*(1d)) + ((width)*(1d)) * 0.06d));
views.get("btnfalta").vw.setLeft((int)(((views.get("btnpresenca").vw.getLeft() + views.get("btnpresenca").vw.getWidth())*(1d)) + ((width)*(1d)) * 0.03d));
// svlist fills the gap between pcurso's bottom and pnlchamada's top, with a gap of 1% of the
// height at each end; a height of 1000, a pcurso bottom of 200 and a pnlchamada top of 700 give a
// top of 210 and a height of 480.
views.get("svlist").vw.setTop((int)(((views.get("pcurso").vw.getTop() + views.get("pcurso").vw.getHeight())*(1d)) + ((height)*(1d)) * 0.01d));
views.get("svlist").vw.setHeight((int)(((views.get("pnlchamada").vw.getTop())*(1d)) - (((height)*(1d)) * 0.01d) - ((views.get("pcurso").vw.getTop() + views.get("pcurso").vw.getHeight())*(1d) + ((height)*(1d)) * 0.01d)));
views.get("svlist").vw.setLeft((int)(((width)*(1d)) * 0.02d));
views.get("svlist").vw.setWidth((int)(((views.get("pcontent").vw.getWidth())*(1d)) - (((width)*(1d))*0.02d) - (((width)*(1d)) * 0.02d)));
// lb7 is right-aligned inside pcurso; each following label's left is the previous label's left
// minus its own width, so the seven labels abut from right to left.
views.get("lb7").vw.setLeft((int)(((views.get("pcurso").vw.getWidth())*(1d)) - (((width)*(1d)) * 0.02d) - ((views.get("lb7").vw.getWidth())*(1d))));
views.get("lb6").vw.setLeft((int)(((views.get("lb7").vw.getLeft())) - ((views.get("lb6").vw.getWidth()))*(1d)));
views.get("lb5").vw.setLeft((int)(((views.get("lb6").vw.getLeft())) - ((views.get("lb5").vw.getWidth()))*(1d)));
views.get("lb4").vw.setLeft((int)(((views.get("lb5").vw.getLeft())) - ((views.get("lb4").vw.getWidth()))*(1d)));
views.get("lb3").vw.setLeft((int)(((views.get("lb4").vw.getLeft())) - ((views.get("lb3").vw.getWidth()))*(1d)));
views.get("lb2").vw.setLeft((int)(((views.get("lb3").vw.getLeft())) - ((views.get("lb2").vw.getWidth()))*(1d)));
views.get("lb1").vw.setLeft((int)(((views.get("lb2").vw.getLeft())) - ((views.get("lb1").vw.getWidth()))*(1d)));
views.get("lbmatriculados").vw.setLeft((int)(((width)*(1d)) * 0.02d));
// lbmatriculados runs from the 2% margin up to lb1's left edge, so it must come after the label
// chain.
views.get("lbmatriculados").vw.setWidth((int)(((views.get("lb1").vw.getLeft())*(1d)) - (((width)*(1d)) * 0.02d)));
views.get("pnltraco3").vw.setLeft((int)((views.get("btndatachamada").vw.getLeft())*(1d)));
views.get("pnltraco3").vw.setWidth((int)((views.get("btngravarchamada").vw.getLeft() + views.get("btngravarchamada").vw.getWidth())*(1d) - (views.get("btndatachamada").vw.getLeft())*(1d)));
// lbpremium's top uses btnprintdiary's current top, which this method never changes, so reading it
// before btnprintdiary is positioned gives the same result.
views.get("lbpremium").vw.setTop((int)(((views.get("btnprintdiary").vw.getTop())) + ((2d)*scale)*(1d)));
views.get("lbpremium").vw.setLeft((int)(((views.get("pnlchamada").vw.getWidth())*(1d)) - (((width)*(1d)) * 0.02d) - ((views.get("lbpremium").vw.getWidth())*(1d))));
// btnprintdiary is inset on both sides by 2 scaled units plus lbpremium's width, within the span
// from btndatachamada's left edge to btngravarchamada's right edge, so lbpremium's width must be
// set first.
views.get("btnprintdiary").vw.setLeft((int)(((views.get("btndatachamada").vw.getLeft()))*(1d) + ((2d)*scale + (views.get("lbpremium").vw.getWidth()))*(1d)));
views.get("btnprintdiary").vw.setWidth((int)(((views.get("btngravarchamada").vw.getLeft() + views.get("btngravarchamada").vw.getWidth())*(1d)) - ((2d)*scale + (views.get("lbpremium").vw.getWidth()))*(1d) - (((views.get("btndatachamada").vw.getLeft()))*(1d) + ((2d)*scale + (views.get("lbpremium").vw.getWidth()))*(1d))));
}
}
