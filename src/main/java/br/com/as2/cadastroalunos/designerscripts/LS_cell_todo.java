/*
 * Spans pnlitem from 2% to 98% of w and leaves every other view as stored.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_cell_todo {

	public static void  LS_general(BA ba, View v, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		//pnlItem
		views.get("pnlitem").vw.setLeft((int)(0.02*w));
		// With w=500 this gives left 10 and width 490-10=480.
		views.get("pnlitem").vw.setWidth((int)(0.98*w - 0.02*w));

	}
}
