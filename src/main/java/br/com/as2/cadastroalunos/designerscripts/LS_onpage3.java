/*
 * Places the third page's views: an image sized to 75% of the width and 28% of the height and
 * centred, a button ending at 84% of the height, and a label filling the space between image and
 * button.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage3 {

public static void LS_general(BA ba, View parent, LayoutValues la, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivpage3").vw.setTop((int)((height)*(0.04d)));
views.get("ivpage3").vw.setHeight((int)((height)*(0.28d)));
views.get("ivpage3").vw.setWidth((int)((width)*(0.75d)));
// Centring must follow setWidth because it reads the new width; with width 1000 the image is 750
// wide and left is 125.
views.get("ivpage3").vw.setLeft((int)((width)*(0.5d) - views.get("ivpage3").vw.getWidth()/2));
views.get("btn3").vw.setTop((int)((height)*(0.84d) - views.get("btn3").vw.getHeight()));
views.get("lbinfo33").vw.setTop((int)(views.get("ivpage3").vw.getTop()+views.get("ivpage3").vw.getHeight()+((height)*(0.01d))));
// Reads btn3's top set above; centring btn3 later changes only its left.
views.get("lbinfo33").vw.setHeight((int)((views.get("btn3").vw.getTop() - (height)*(0.01d))-(views.get("ivpage3").vw.getTop()+views.get("ivpage3").vw.getHeight()+((height)*(0.01d)))));
views.get("lbinfo33").vw.setLeft((int)((width)*(0.02d)));
views.get("lbinfo33").vw.setWidth((int)(((views.get("pnlpage3").vw.getWidth()))-((width)*(0.02d))-((width)*(0.02d))));
views.get("btn3").vw.setLeft((int)((width)*(0.5d) - views.get("btn3").vw.getWidth()/2));
}
}
