/*
 * Scales all views, then spans pcustomdlg from 1% to 99% of w and stretches both buttons across it
 * with a 10*s margin on each side.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_dialogpdf {

	public static void  LS_general(BA ba, View v, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		//pcustomdlg
		views.get("pcustomdlg").vw.setLeft((int)(0.01*w));
		views.get("pcustomdlg").vw.setWidth((int)(0.99*w - 0.01*w));
		//btnAbrirPDF
		views.get("btnabrirpdf").vw.setLeft((int)(10d*s));
		// Reads pcustomdlg's width, set just above. With w=1000 and s=2, that width is 980 and the
		// button is 980-40=940 wide.
		views.get("btnabrirpdf").vw.setWidth((int)(views.get("pcustomdlg").vw.getWidth()-10d*s - 10d*s));
		//btnExportarPDF
		views.get("btnexportarpdf").vw.setLeft((int)(10d*s));
		views.get("btnexportarpdf").vw.setWidth((int)(views.get("pcustomdlg").vw.getWidth()-10d*s - 10d*s));

	}
}
