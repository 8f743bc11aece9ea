/*
 * Places the fourth page's views from the bottom up: a centred button ending at 84% of the height,
 * then lbinfo46, lbinfo45 and lbinfo44, each stacked above the previous with a small gap, and
 * finally lbinfo43 stretched from under the top image down to lbinfo44. Each step reads tops
 * computed before it, so the order cannot change.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage4 {

public static void LS_general(BA ba, View parent, LayoutValues la, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage4").vw.setTop((int)((height)*(0.03d)));
views.get("ivpage4").vw.setLeft((int)((width)*(0.5d) - views.get("ivpage4").vw.getWidth()/2));
views.get("btn4").vw.setTop((int)((height)*(0.84d) - views.get("btn4").vw.getHeight()));
views.get("btn4").vw.setLeft((int)((width)*(0.5d) - views.get("btn4").vw.getWidth()/2));
// The bottom of lbinfo46 sits 2% of the height above the button; with height 2000, button top 1600
// and label height 100, top is 1600 - 40 - 100 = 1460.
views.get("lbinfo46").vw.setTop((int)((views.get("btn4").vw.getTop() - (height)*(0.02d))-views.get("lbinfo46").vw.getHeight()));
views.get("lbinfo46").vw.setLeft((int)((width)*(0.02d)));
views.get("lbinfo46").vw.setWidth((int)(((views.get("pnlpage4").vw.getWidth()))-((width)*(0.02d))-((width)*(0.02d))));
// The gap here is 0.8% of the height; lbinfo45 and lbinfo44 use wider 8% side margins than the
// other labels.
views.get("lbinfo45").vw.setTop((int)(( views.get("lbinfo46").vw.getTop() - (height)*(0.008d)) - views.get("lbinfo45").vw.getHeight()));
views.get("lbinfo45").vw.setLeft((int)((width)*(0.08d)));
views.get("lbinfo45").vw.setWidth((int)(((views.get("pnlpage4").vw.getWidth()))-((width)*(0.08d))-((width)*(0.08d))));
views.get("lbinfo44").vw.setTop((int)((views.get("lbinfo45").vw.getTop() - (height)*(0.01d))-views.get("lbinfo44").vw.getHeight()));
views.get("lbinfo44").vw.setLeft((int)((width)*(0.08d)));
views.get("lbinfo44").vw.setWidth((int)(((views.get("pnlpage4").vw.getWidth()))-((width)*(0.08d))-((width)*(0.08d))));
views.get("lbinfo43").vw.setTop((int)(views.get("ivpage4").vw.getTop()+views.get("ivpage4").vw.getHeight()+((height)*(0.01d))));
// Spans from 1% of the height below the image to 1% above lbinfo44.
views.get("lbinfo43").vw.setHeight((int)((views.get("lbinfo44").vw.getTop() - (height)*(0.01d))-(views.get("ivpage4").vw.getTop()+views.get("ivpage4").vw.getHeight()+((height)*(0.01d)))));
views.get("lbinfo43").vw.setLeft((int)((width)*(0.03d)));
views.get("lbinfo43").vw.setWidth((int)(((views.get("pnlpage4").vw.getWidth()))-((width)*(0.03d))-((width)*(0.03d))));
}
}
