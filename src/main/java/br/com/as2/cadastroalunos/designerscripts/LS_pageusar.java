/*
 * Stretches pnlpageusar over the whole width and height, then fits bbcodeview1 inside it with a 1%
 * inset.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_pageusar {

public static void LS_general(BA ba, View parent, LayoutValues la, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlpageusar").vw.setLeft((int)(0));
views.get("pnlpageusar").vw.setWidth((int)((width)*(1d) - 0));
views.get("pnlpageusar").vw.setTop((int)(0));
views.get("pnlpageusar").vw.setHeight((int)((height)*(1d) - 0));
views.get("bbcodeview1").vw.setTop((int)(((height)*(0.01d))));
// The height is the panel height minus 1% of the screen height, matching the top offset; with
// height 2000 that gives top 20 and height 1980, reaching the panel's bottom.
views.get("bbcodeview1").vw.setHeight((int)((views.get("pnlpageusar").vw.getHeight() - ((height)*(0.01d)))));
views.get("bbcodeview1").vw.setLeft((int)((width)*(0.01d)));
// Reads the panel width set above, leaving 1% of the width on each side.
views.get("bbcodeview1").vw.setWidth((int)((views.get("pnlpageusar").vw.getWidth() - (width)*(0.01d)-(width)*(0.01d))));
}
}
