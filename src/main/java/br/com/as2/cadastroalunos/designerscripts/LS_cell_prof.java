/*
 * Lays out a list row against w. pnlitem spans 1% to 99% of w, lbledit is right-aligned in it,
 * lbldelete2 sits just left of lbledit, and lbdatanasc fills the space up to lbldelete2.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_prof {

	public static void  LS_general(BA ba, View vw, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//pnlitem
		views.get("pnlitem").vw.setLeft((int)(0.01*w));
		// With w=1000, left is 10 and width is 990-10=980.
		views.get("pnlitem").vw.setWidth((int)(0.99*w - 0.01*w));
		//icone editar
		views.get("lbledit").vw.setLeft((int)(views.get("pnlitem").vw.getWidth()-0.02*w-views.get("lbledit").vw.getWidth()));
		//icone apagar
		views.get("lbldelete2").vw.setLeft((int)(views.get("lbledit").vw.getLeft()-0.03*w-views.get("lbldelete2").vw.getWidth()));
		//nome
		views.get("lblnome").vw.setLeft((int)(0.02*w));
		views.get("lblnome").vw.setWidth((int)(views.get("pnlitem").vw.getWidth()-0.02*w-0.02*w));
		//celular
		views.get("lblcelular").vw.setLeft((int)(0.02*w));
		views.get("lblcelular").vw.setWidth((int)(0.44*w-0.02*w));
		//data de nascimento
		views.get("lbdatanasc").vw.setLeft((int)(0.45*w));
		// The chain runs pnlitem, then lbledit, then lbldelete2, then this width, so the order of
		// these steps matters. With w=1000, both icons 40 wide: lbledit left 980-20-40=920,
		// lbldelete2 left 920-30-40=850, width 850-20-450=380.
		views.get("lbdatanasc").vw.setWidth((int)(views.get("lbldelete2").vw.getLeft()-0.02*w-0.45*w));

	}
}
