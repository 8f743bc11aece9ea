/*
 * Splits the screen into a full-width top panel pnlab and a content panel pcontent that starts at
 * pnlab's bottom and fills the rest of the height.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_opcoes {

public static void LS_general(BA ba, View parent, LayoutValues la, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((width)*(1d)));
views.get("pcontent").vw.setTop((int)(views.get("pnlab").vw.getHeight()));
views.get("pcontent").vw.setWidth((int)((width)*(1d)));
// With height 2000 and a 150-high pnlab, pcontent is 1850 high.
views.get("pcontent").vw.setHeight((int)((height)*(1d)-views.get("pnlab").vw.getHeight()));
}
}
