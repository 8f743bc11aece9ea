/*
 * Scales all views, then gives edtnotas 40% of h as height and spans it from 3% to 97% of w.
 * lbcounter is right-aligned to the same 97% edge.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_detailsdialog {

	public static void  LS_general(BA ba, View v, LayoutValues l, Map d, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float s) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("edtnotas").vw.setHeight((int)(0.4*h));
		views.get("edtnotas").vw.setLeft((int)(0.03*w));
		views.get("edtnotas").vw.setWidth((int)(0.97*w - 0.03*w));
		// With w=1000 and lbcounter 80 wide, left is 970-80=890, so its right edge matches
		// edtnotas's.
		views.get("lbcounter").vw.setLeft((int)(0.97*w-views.get("lbcounter").vw.getWidth()));

	}
}
