/*
 * Stretches the calendar panel across the whole width. The views inside it are then either
 * centred, inset by 2*scale, or set to span 1% to 99% of the width. The panel is sized first
 * because the centring and the inset widths read its width.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_blococalendar {

    public static void LS_general(anywheresoftware.b4a.BA ba,
                                  android.view.View parent,
                                  anywheresoftware.b4a.keywords.LayoutValues drawingMedia,
                                  java.util.Map parms,
                                  java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width,
                                  int height,
                                  float scale) throws Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views); // fit to current layout

        views.get("pcalendar").vw.setLeft((int)((0)));
        views.get("pcalendar").vw.setWidth((int)((100d / 100 * width - 0)));

        // This centres the image horizontally. The image width is halved with integer division.
        views.get("ivcalendar").vw.setLeft((int)((views.get("pcalendar").vw.getWidth() / 2d - views.get("ivcalendar").vw.getWidth() / 2)));

        views.get("lbinfocalendar").vw.setLeft((int)((2d * scale)));
        // The label has a 2*scale inset on both sides of the panel.
        views.get("lbinfocalendar").vw.setWidth((int)((views.get("pcalendar").vw.getWidth() - 2d * scale-2d * scale)));

        views.get("ascalendaradvanced1").vw.setLeft((int)((1d / 100 * width)));
        // This view, together with the two labels after it, shares the same band from 1% to 99% of
        // the width.
        views.get("ascalendaradvanced1").vw.setWidth((int)((99d / 100 * width - (1d / 100 * width))));

        views.get("xlbl_back2currentday").vw.setLeft((int)((1d / 100 * width)));
        views.get("xlbl_back2currentday").vw.setWidth((int)((99d / 100 * width - (1d / 100 * width))));

        views.get("lbadvcalendar").vw.setLeft((int)((1d / 100 * width)));
        views.get("lbadvcalendar").vw.setWidth((int)((99d / 100 * width - (1d / 100 * width))));

        // The separator is pinned to the panel's top-left corner and spans the full panel width.
        views.get("psepara1").vw.setTop((int)((0)));
        views.get("psepara1").vw.setLeft((int)((0)));
        views.get("psepara1").vw.setWidth((int)((views.get("pcalendar").vw.getWidth() - 0d)));



    }
}
