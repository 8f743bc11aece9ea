/*
 * Places the fifth page's views: a centred image near the top, lbinfo51 just below it, lbinfo54
 * placed 14% of the screen height above the panel's bottom, and lbinfo52 stretched between
 * lbinfo51 and lbinfo54.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage5 {

public static void LS_general(BA ba, View parent, LayoutValues la, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage5").vw.setLeft((int)((width)*(0.5d) - views.get("ivpage5").vw.getWidth()/2));
views.get("ivpage5").vw.setTop((int)((height)*(0.04d)));
views.get("lbinfo51").vw.setTop((int)(views.get("ivpage5").vw.getTop()+views.get("ivpage5").vw.getHeight()+((height)*(0.03d))));
views.get("lbinfo51").vw.setLeft((int)((width)*(0.04d)));
views.get("lbinfo51").vw.setWidth((int)(((views.get("pnlpage5").vw.getWidth()))-((width)*(0.04d))-((width)*(0.04d))));
// Measures from the height of pnlpage5 rather than the screen height; with an 1800 panel, height
// 2000 and a 100-high label, top is 1800 - 280 - 100 = 1420.
views.get("lbinfo54").vw.setTop((int)((views.get("pnlpage5").vw.getHeight() - (height)*(0.14d))-views.get("lbinfo54").vw.getHeight()));
views.get("lbinfo54").vw.setLeft((int)((width)*(0.03d)));
views.get("lbinfo54").vw.setWidth((int)(((views.get("pnlpage5").vw.getWidth()))-((width)*(0.03d))-((width)*(0.03d))));
views.get("lbinfo52").vw.setTop((int)(views.get("lbinfo51").vw.getTop()+views.get("lbinfo51").vw.getHeight()+((height)*(0.01d))));
// lbinfo54 is placed before this line so its top is final; the height leaves a 1% gap at both
// ends.
views.get("lbinfo52").vw.setHeight((int)((views.get("lbinfo54").vw.getTop() - (height)*(0.01d))-(views.get("lbinfo51").vw.getTop()+views.get("lbinfo51").vw.getHeight()+((height)*(0.01d)))));
views.get("lbinfo52").vw.setLeft((int)((width)*(0.03d)));
views.get("lbinfo52").vw.setWidth((int)(((views.get("pnlpage5").vw.getWidth()))-((width)*(0.03d))-((width)*(0.03d))));
}
}
