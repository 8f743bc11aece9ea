/*
 * Lays out a menu row. It scales every view, fixes pmenu's height at 60*s, centres lbnotificacao
 * vertically within that height and pins psepara to pmenu's bottom edge at full width.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_menu {

	public static void  LS_general(BA ba, View v, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Runs after setScaleRate and before the explicit settings below, so those settings
		// replace scaled values for the views they touch. lbnotificacao and psepara read pmenu's
		// height, so pmenu must be sized first.
		LayoutBuilder.scaleAll(views);
		//pmenu
		views.get("pmenu").vw.setHeight((int)(60d * s));
		//lbNotificacao
		views.get("lbnotificacao").vw.setTop((int)((views.get("pmenu").vw.getHeight()/2.0d -
						views.get("lbnotificacao").vw.getHeight()/2)));
		//swNot
		views.get("swnot").vw.setTop((int)(16d * s));
		//divisoria
		views.get("psepara").vw.setTop((int)(views.get("pmenu").vw.getHeight()-views.get("psepara").vw.getHeight()));
		views.get("psepara").vw.setLeft(0);
		views.get("psepara").vw.setWidth((int)(views.get("pmenu").vw.getWidth()-0d));

	}
}
