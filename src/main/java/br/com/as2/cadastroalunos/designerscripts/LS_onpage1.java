/*
 * Lays out one page of a B4A layout from the given width and height: a top label, an image under
 * it, a footer label ending at 88% of the height, and a body label stretched between image and
 * footer. Later positions read earlier ones, so the statements must run in this order.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_onpage1 {

public static void LS_general(BA ba, View parent, LayoutValues la, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Auto-scales every view at rate 0.3 first, so the explicit values set below overwrite the scaled
// position and size.
LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbinfo11").vw.setTop((int)((height)*(0.04d)));
views.get("lbinfo11").vw.setLeft((int)((width)*(0.03d)));
views.get("lbinfo11").vw.setWidth((int)(((views.get("pnlpage1").vw.getWidth()))-((width)*(0.03d))-((width)*(0.03d))));
views.get("ivpage1").vw.setTop((int)(views.get("lbinfo11").vw.getTop()+views.get("lbinfo11").vw.getHeight()+((height)*(0.04d))));
views.get("ivpage1").vw.setLeft((int)((width)*(0.05d)));
views.get("ivpage1").vw.setWidth((int)(((views.get("pnlpage1").vw.getWidth()))-((width)*(0.05d))-((width)*(0.05d))));
views.get("lbinfo14").vw.setTop((int)((height)*(0.88d)-views.get("lbinfo14").vw.getHeight()));
views.get("lbinfo13").vw.setTop((int)(views.get("ivpage1").vw.getTop()+views.get("ivpage1").vw.getHeight()+((height)*(0.01d))));
// The height runs from the image bottom plus 1% of the height to one scale unit above lbinfo14, so
// lbinfo14's top must already be set.
views.get("lbinfo13").vw.setHeight((int)((views.get("lbinfo14").vw.getTop() - scale*1d)-(views.get("ivpage1").vw.getTop()+views.get("ivpage1").vw.getHeight()+((height)*(0.01d)))));
views.get("lbinfo13").vw.setLeft((int)((width)*(0.03d)));
views.get("lbinfo13").vw.setWidth((int)(((views.get("pnlpage1").vw.getWidth()))-((width)*(0.03d))-((width)*(0.03d))));
views.get("lbinfo14").vw.setLeft((int)((width)*(0.03d)));
views.get("lbinfo14").vw.setWidth((int)(((views.get("pnlpage1").vw.getWidth()))-((width)*(0.03d))-((width)*(0.03d))));
}
}
