/*
 * Scales every view of this layout by the set rate and does no other placement, so each view keeps
 * its scaled position and size.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_leftmenu {

public static void LS_general(BA ba, View parent, LayoutValues lv, Map target, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int rw, int rh, float sc) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
