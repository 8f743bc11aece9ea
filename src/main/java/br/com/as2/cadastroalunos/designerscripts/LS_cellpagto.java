/*
 * Lays out a payment row against w in columns. The first column starts just right of pnlsitpag and
 * ends at 0.31*w, the second runs from 0.31*w to 0.61*w, and lbnumparcela and btnapagarparc are
 * right-aligned to pnlitem's width. btneditparcela, btnrecparcela, btnprintparcela and lbidpag are
 * chained left to right, each starting past the previous one's right edge. pnltraco spans
 * pnlitem's bottom.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellpagto {

	public static void  LS_general(BA ba, View v, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		// pnlitem's width must be set before lbnumparcela, btnapagarparc and pnltraco read it
		// below.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//pnlItem
		views.get("pnlitem").vw.setWidth((int)(0.95*w));
		//pnlSitPag
		views.get("pnlsitpag").vw.setLeft((int)(1d * s));
		//----------------------------------------------
		//lbDataParcela
		views.get("lbdataparcela").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w));
		// Width subtracts the same expression used for the left edge, so the label ends exactly at
		// 0.31*w. With w=1000, s=2 and pnlsitpag 10 wide: left 2+10+20=32, width 310-32=278.
		views.get("lbdataparcela").vw.setWidth((int)(0.31*w-(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w)));
		//lbDataPagto
		views.get("lbdatapagto").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w));
		views.get("lbdatapagto").vw.setWidth((int)(0.31*w-(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w)));
		//lbInfo1
		views.get("lbinfo1").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w));
		views.get("lbinfo1").vw.setWidth((int)(0.31*w-(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w)));
		//lbFormaPagto2
		views.get("lbformapagto2").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w));
		// Same left edge as the first column, but the right edge is 0.7*w. With the numbers above,
		// width is 700-32=668.
		views.get("lbformapagto2").vw.setWidth((int)(0.7*w-(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w)));
		//----------------------------------------------
		//lbValorParcela
		views.get("lbvalorparcela").vw.setLeft((int)(0.31*w));
		// Width is 0.30*w; with w=1000 that is 300, ending at 610.
		views.get("lbvalorparcela").vw.setWidth((int)(0.61*w-0.31*w));
		//lbValorPago
		views.get("lbvalorpago").vw.setLeft((int)(0.31*w));
		views.get("lbvalorpago").vw.setWidth((int)(0.61*w-0.31*w));
		//lbInfo2
		views.get("lbinfo2").vw.setLeft((int)(0.31*w));
		views.get("lbinfo2").vw.setWidth((int)(0.61*w-0.31*w));
		//btnEditParcela
		views.get("btneditparcela").vw.setLeft((int)(views.get("pnlsitpag").vw.getLeft()+views.get("pnlsitpag").vw.getWidth()+0.02*w));
		//btnRecParcela
		views.get("btnrecparcela").vw.setLeft((int)(views.get("btneditparcela").vw.getLeft()+views.get("btneditparcela").vw.getWidth()+0.03*w));
		//lbNumParcela
		views.get("lbnumparcela").vw.setLeft((int)(views.get("pnlitem").vw.getWidth()-0.01*w-views.get("lbnumparcela").vw.getWidth()));
		//btnApagarParc
		views.get("btnapagarparc").vw.setLeft((int)(views.get("pnlitem").vw.getWidth()-0.01*w-views.get("btnapagarparc").vw.getWidth()));
		//btnPrintParcela
		views.get("btnprintparcela").vw.setLeft((int)(views.get("btnrecparcela").vw.getLeft()+views.get("btnrecparcela").vw.getWidth()+0.03*w));
		//lbIdPag
		views.get("lbidpag").vw.setLeft((int)(views.get("btnprintparcela").vw.getLeft()+views.get("btnprintparcela").vw.getWidth()+0.01*w));
		//pnlTraco
		views.get("pnltraco").vw.setLeft(0);
		views.get("pnltraco").vw.setWidth((int)(views.get("pnlitem").vw.getWidth()-0d));
		// The top is pnlitem's height minus pnltraco's height, putting its bottom flush with
		// pnlitem's. pnlitem's height is not set in this method.
		views.get("pnltraco").vw.setTop((int)(views.get("pnlitem").vw.getHeight()-views.get("pnltraco").vw.getHeight()));

	}
}
