/*
 * Sets the scale rate to 0.3 and scales all views in the map, leaving each view otherwise as the
 * layout stores it.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_detailsdialog2 {

	public static void  LS_general(BA ba, View v, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);

	}
}
