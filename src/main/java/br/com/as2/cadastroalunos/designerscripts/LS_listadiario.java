/*
 * Lays out a header panel and a content panel that fills the rest of rh. Inside the content panel,
 * two boxes and a list are inset by 2% of rw on each side, and a bar is pinned to the bottom. The
 * list stretches between the second box and the bar, and a row of seven labels is packed from
 * right to left. Each placement reads sizes set by earlier lines, so the order of the lines
 * matters.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listadiario {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map target, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int rw, int rh, float sc) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("pcontent").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setWidth((int)((1.00 * rw) - ((0.00))));
views.get("pcontent").vw.setHeight((int)((1.00 * rh) - ((0.00)) - (views.get("pnlab").vw.getHeight())));
views.get("pselecao").vw.setLeft((int)(0.02 * rw));
// The width takes 2% of rw off each side, so with rw 1000 and pcontent 1000 wide, pselecao starts
// at 20 and is 960 wide.
views.get("pselecao").vw.setWidth((int)((views.get("pcontent").vw.getWidth()) - (0.02 * rw) - (0.02 * rw)));
views.get("lbturmas").vw.setLeft((int)(0.02 * rw));
views.get("lbnumeroturma").vw.setLeft((int)(0.02 * rw));
views.get("lbnumeroturma").vw.setWidth((int)((views.get("pselecao").vw.getWidth()) - (0.02 * rw) - (0.02 * rw)));
views.get("pcurso").vw.setLeft((int)(0.02 * rw));
views.get("pcurso").vw.setWidth((int)((views.get("pcontent").vw.getWidth()) - (0.02 * rw) - (0.02 * rw)));
views.get("lbnomecurso").vw.setLeft((int)(0.02 * rw));
views.get("lbnomecurso").vw.setWidth((int)((views.get("pcurso").vw.getWidth()) - (0.02 * rw) - (0.02 * rw)));
views.get("pnlchamada").vw.setTop((int)((views.get("pcontent").vw.getHeight()) - ((0)) - (views.get("pnlchamada").vw.getHeight())));
views.get("pnlchamada").vw.setLeft((int)(0.00));
views.get("pnlchamada").vw.setWidth((int)((views.get("pcontent").vw.getWidth()) - ((0.00))));
views.get("btndatachamada").vw.setLeft((int)(0.02 * rw));
views.get("lbfrequencia").vw.setLeft((int)(0.02 * rw));
// btngravarchamada is right-aligned with a margin of 2% of rw. btnpresenca and btnfalta follow
// btndatachamada from left to right with gaps of 6% and 3% of rw.
views.get("btngravarchamada").vw.setLeft((int)(((views.get("pcontent").vw.getWidth()) - (0.02 * rw)) - 
(views.get("btngravarchamada").vw.getWidth())));
views.get("btnpresenca").vw.setLeft((int)((views.get("btndatachamada").vw.getLeft() + views.get("btndatachamada").vw.getWidth()) + (0.06 * rw)));
views.get("btnfalta").vw.setLeft((int)((views.get("btnpresenca").vw.getLeft() + views.get("btnpresenca").vw.getWidth()) + (0.03 * rw)));
views.get("clvdiario").vw.setTop((int)((views.get("pcurso").vw.getTop() + views.get("pcurso").vw.getHeight()) + ((0.01 * rh))));
// clvdiario spans from 1% of rh below pcurso to 1% of rh above pnlchamada, so pnlchamada must
// already be placed.
views.get("clvdiario").vw.setHeight((int)((views.get("pnlchamada").vw.getTop()) - ((0.01 * rh)) - (
(views.get("pcurso").vw.getTop() + views.get("pcurso").vw.getHeight()) + ((0.01 * rh)))));
views.get("clvdiario").vw.setLeft((int)(0.02 * rw));
views.get("clvdiario").vw.setWidth((int)((views.get("pcontent").vw.getWidth()) - (0.02 * rw) - (0.02 * rw)));
// lb7 is right-aligned in pcurso, and lb6 down to lb1 each butt against the left edge of the label
// before, so the chain must run from lb7 downward.
views.get("lb7").vw.setLeft((int)((views.get("pcurso").vw.getWidth()) - (0.02 * rw) - (views.get("lb7").vw.getWidth())));
views.get("lb6").vw.setLeft((int)((views.get("lb7").vw.getLeft()) - (views.get("lb6").vw.getWidth())));
views.get("lb5").vw.setLeft((int)((views.get("lb6").vw.getLeft()) - (views.get("lb5").vw.getWidth())));
views.get("lb4").vw.setLeft((int)((views.get("lb5").vw.getLeft()) - (views.get("lb4").vw.getWidth())));
views.get("lb3").vw.setLeft((int)((views.get("lb4").vw.getLeft()) - (views.get("lb3").vw.getWidth())));
views.get("lb2").vw.setLeft((int)((views.get("lb3").vw.getLeft()) - (views.get("lb2").vw.getWidth())));
views.get("lb1").vw.setLeft((int)((views.get("lb2").vw.getLeft()) - (views.get("lb1").vw.getWidth())));
views.get("lbmatriculados").vw.setLeft((int)(0.02 * rw));
// lbmatriculados takes the width from its 2% left margin up to lb1, so the label chain above must
// be complete first.
views.get("lbmatriculados").vw.setWidth((int)((views.get("lb1").vw.getLeft()) - (0.02 * rw)));
}
}
