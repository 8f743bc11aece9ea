/*
 * Centres ivlogo inside panel1 after every view is scaled, then places btnsenddatabase and lblfile
 * relative to txtip, progressbar1 and each other.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laytransfere {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map target, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int rw, int rh, float sc) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivlogo").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2.0) - ((views.get("ivlogo").vw.getWidth() / 2))));
views.get("ivlogo").vw.setTop((int)((views.get("panel1").vw.getHeight() / 2.0) - ((views.get("ivlogo").vw.getHeight() / 2))));
views.get("btnsenddatabase").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2.0) - ((views.get("btnsenddatabase").vw.getWidth() / 2))));
// The button is centred in the gap between the bottom of txtip and the top of progressbar1. With
// those at 300 and 700 and a button height of 100, the centre is 500 and the top is 450.
views.get("btnsenddatabase").vw.setTop((int)(((views.get("txtip").vw.getTop() + views.get("txtip").vw.getHeight()) + (((views.get("progressbar1").vw.getTop()) - ((views.get("txtip").vw.getTop() + views.get("txtip").vw.getHeight()))) / 2.0)) - ((views.get("btnsenddatabase").vw.getHeight() / 2))));
// lblfile goes above the button with a gap of 2% of rh, so it depends on the button top set just
// before.
views.get("lblfile").vw.setTop((int)((views.get("btnsenddatabase").vw.getTop()) - (((0.02 * rh))) - (views.get("lblfile").vw.getHeight())));
}
}
