/*
 * Places the second page's views: an image centred horizontally with its centre at 20% of the
 * height, a label and a button ending at 86% of the height, and a label filling the gap between
 * image and button.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage2 {

public static void LS_general(BA ba, View parent, LayoutValues la, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Centring subtracts half the view's current width; with width 1000 and a 300-wide view, left is
// 350.
views.get("ivpage2").vw.setLeft((int)((width)*(0.5d) - views.get("ivpage2").vw.getWidth()/2));
views.get("ivpage2").vw.setTop((int)((height)*(0.2d) - views.get("ivpage2").vw.getHeight()/2));
views.get("lbinfo24").vw.setTop((int)((height)*(0.86d) - views.get("lbinfo24").vw.getHeight()));
views.get("btn2").vw.setTop((int)((height)*(0.86d) - views.get("btn2").vw.getHeight()));
views.get("btn2").vw.setLeft((int)((width)*(0.5d) - views.get("btn2").vw.getWidth()/2));
views.get("lbinfo22").vw.setTop((int)(views.get("ivpage2").vw.getTop()+views.get("ivpage2").vw.getHeight()+((height)*(0.02d))));
// Fills down to 1% of the height above btn2, so btn2 must already be placed.
views.get("lbinfo22").vw.setHeight((int)((views.get("btn2").vw.getTop() - (height)*(0.01d))-(views.get("ivpage2").vw.getTop()+views.get("ivpage2").vw.getHeight()+((height)*(0.02d)))));
}
}
