/*
 * Lays out a student row of labels in three lines across w. Each line has an 8*s left margin and a
 * 5*s right margin, columns split at fixed fractions of w, and each later column starts 1*s past
 * its split. The panel height follows lbcidade's bottom.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cellpanelaluno {

	public static void  LS_general(BA ba, View v, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//Principal
		views.get("pcellaluno").vw.setLeft(0);
		views.get("pcellaluno").vw.setWidth((int)(1.0*w - 0d));
		views.get("pcellaluno").vw.setTop((int)(2d * s));
		// The height is lbcidade's bottom plus 8*s, minus the 2*s top offset. Later steps change
		// only lbcidade's left and width, so reading it here is unaffected. With top 100, height
		// 30, s=2: 100+30+16-4=142.
		views.get("pcellaluno").vw.setHeight((int)(views.get("lbcidade").vw.getTop()+views.get("lbcidade").vw.getHeight()+8d*s-2d*s));
		//nome
		views.get("lbnome").vw.setLeft((int)(8d*s));
		views.get("lbnome").vw.setWidth((int)(1.0*w-5d*s - 8d*s));

		//Situação
		views.get("lbsituacao").vw.setLeft((int)(8d*s));
		views.get("lbsituacao").vw.setWidth((int)(0.35*w - 8d*s));
		//Tipo de pessoa
		views.get("lbtipopessoa").vw.setLeft((int)(0.35*w+1d*s));
		// Ends at 0.55*w; with w=1000 and s=2 the left is 352 and the width 550-352=198.
		views.get("lbtipopessoa").vw.setWidth((int)(0.55*w-(0.35*w+1d*s)));
		//celular
		views.get("lbcelular").vw.setLeft((int)(0.55*w+1d*s));
		views.get("lbcelular").vw.setWidth((int)(1.0*w-5d*s - (0.55*w+1d*s)));

		//Cidade
		views.get("lbcidade").vw.setLeft((int)(8d*s));
		views.get("lbcidade").vw.setWidth((int)(0.58*w - 8d*s));
		//Estado
		views.get("lbuf").vw.setLeft((int)(0.58*w+1d*s));
		views.get("lbuf").vw.setWidth((int)(0.68*w-(0.58*w+1d*s)));
		//Data
		views.get("lbdata").vw.setLeft((int)(0.68*w+1d*s));
		// With w=1000 and s=2: left 682, width 1000-10-682=308.
		views.get("lbdata").vw.setWidth((int)(1.0*w-5d*s - (0.68*w+1d*s)));

	}
}
