/*
 * Lays out a calendar screen inside a container that fills the screen: a full-width top panel, a
 * footer panel pinned to the container's bottom edge, a calendar view below the top panel, and a
 * list stretched over the space between the calendar and the footer. Each step reads positions set
 * by earlier steps, so the statements must keep their order.
 */
package br.com.as2.cadastroalunos.designerscripts;

import java.util.Map;

public class LS_laycalendar 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map DesignerScale, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pcalendar").vw.setLeft((int)((0 * 1.0)));
views.get("pcalendar").vw.setWidth((int)((100d / 100 * width) - (0 * 1.0)));
views.get("pcalendar").vw.setTop((int)((0 * 1.0)));
views.get("pcalendar").vw.setHeight((int)((100d / 100 * height) - (0 * 1.0)));
views.get("pnlab").vw.setLeft((int)((0 * 1.0)));
views.get("pnlab").vw.setWidth((int)((100d / 100 * width) - (0 * 1.0)));
views.get("pnlrodape").vw.setLeft((int)((0 * 1.0)));
views.get("pnlrodape").vw.setWidth((int)((100d / 100 * width) - (0 * 1.0)));
// Pins the footer to the bottom edge: container height minus the footer's own height, so with 800
// and 100 the top is 700.
views.get("pnlrodape").vw.setTop((int)(views.get("pcalendar").vw.getHeight() - views.get("pnlrodape").vw.getHeight()));
views.get("lbinfo").vw.setLeft((int)((1d / 100 * width)));
views.get("lbinfo").vw.setWidth((int)((views.get("pnlrodape").vw.getWidth() - (1d / 100 * width) - (1d / 100 * width))));
views.get("ascalendaradvanced1").vw.setLeft((int)((1d / 100 * width)));
views.get("ascalendaradvanced1").vw.setWidth((int)((99d / 100 * width) - (1d / 100 * width)));
// The calendar starts below the top panel, with a gap of 1% of the width.
views.get("ascalendaradvanced1").vw.setTop((int)(views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight() + 1d/100 * width));
views.get("clvcalendar").vw.setLeft((int)((1d / 100 * width)));
views.get("clvcalendar").vw.setWidth((int)((99d / 100 * width) - (1d / 100 * width)));
views.get("clvcalendar").vw.setTop((int)(views.get("ascalendaradvanced1").vw.getTop() + views.get("ascalendaradvanced1").vw.getHeight() + 1d/100 * height));
// The height is the footer's top minus the list's top, where the list's top repeats the expression
// used just above. This makes the list's bottom edge meet the footer, so with footer top 700 and
// list top 400 the height is 300.
views.get("clvcalendar").vw.setHeight((int)((views.get("pnlrodape").vw.getTop() - (views.get("ascalendaradvanced1").vw.getTop() + views.get("ascalendaradvanced1").vw.getHeight() + 1d/100 * height))));
}
}
