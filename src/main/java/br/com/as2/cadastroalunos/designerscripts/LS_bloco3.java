/*
 * Lays out two side-by-side panels inside pbloco3 and then places the views inside each panel.
 * scaleAll first adjusts every view in the map, and then the statements below overwrite chosen
 * coordinates in order. Many statements read a size or position that an earlier statement just
 * set, so the order has to stay as written. Horizontal margins are percentages of the full layout
 * width, and vertical gaps are multiples of scale.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_bloco3 {

    public static void LS_general(anywheresoftware.b4a.BA ba,
                                  android.view.View parent,
                                  anywheresoftware.b4a.keywords.LayoutValues drawingMedia,
                                  java.util.Map parms,
                                  java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width,
                                  int height,
                                  float scale) throws Exception
    {
        // This runs before any explicit placement, so the assignments below replace the scaled
        // values only for the properties they set.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views); // fit to current layout

        views.get("pbloco3").vw.setLeft((int)((0)));
        // This resolves to the full layout width, since 100d / 100d is 1 and the subtracted term
        // is 0.
        views.get("pbloco3").vw.setWidth((int)((100d / 100d * width) - ((0)*0.01)));
        views.get("pnl5").vw.setWidth((int)((48.5d / 100d * width)));
        views.get("pnl5").vw.setLeft((int)((1d / 100 * width)));
        views.get("pnl5").vw.setTop((int)((2d * scale)));
        // The top is 2*scale and the height is the container height minus 2*scale, so the bottom
        // of pnl5 lines up with the bottom of pbloco3.
        views.get("pnl5").vw.setHeight((int)((views.get("pbloco3").vw.getHeight() - 2d * scale)));

        views.get("pstickers").vw.setWidth((int)((48.5d / 100d * width)));
        // This reads the pstickers width set on the line above, which puts its right edge at 99%
        // of the width. With width 1000, pnl5 spans 10..495 and pstickers spans 505..990, leaving
        // a 10-pixel gap between them.
        views.get("pstickers").vw.setLeft((int)((99d / 100 * width - views.get("pstickers").vw.getWidth())));
        views.get("pstickers").vw.setTop((int)((2d * scale)));
        views.get("pstickers").vw.setHeight((int)((views.get("pbloco3").vw.getHeight() - 2d * scale)));


        // getWidth() / 2 on an int is integer division, so an odd button width such as 101 counts
        // as 50.
        views.get("btndica").vw.setLeft((int)((views.get("pnl5").vw.getWidth() / 2d - views.get("btndica").vw.getWidth() / 2)));
        // This centres the button on a point one 3.2th of the way down pnl5. For a panel height of
        // 320 and a button height of 40, the top is 100 - 20 = 80.
        views.get("btndica").vw.setTop((int)((views.get("pnl5").vw.getHeight() / 3.2d - views.get("btndica").vw.getHeight() / 2)));

        views.get("lbdica1").vw.setLeft((int)((1d / 100 * width)));
        views.get("lbdica1").vw.setWidth((int)((views.get("pnl5").vw.getWidth() - (1d / 100 * width)-(1d / 100 * width))));

        // ivdica, lbdica2 and lbdica3 each stack under the view before them, using that view's top
        // and height.
        views.get("ivdica").vw.setTop((int)((views.get("lbdica1").vw.getTop() + views.get("lbdica1").vw.getHeight() + 5d * scale)));
        views.get("lbdica2").vw.setTop((int)((views.get("ivdica").vw.getTop() + views.get("ivdica").vw.getHeight() + 1d * scale)));
        views.get("lbdica2").vw.setLeft((int)((1d / 100 * width)));
        views.get("lbdica2").vw.setWidth((int)((views.get("pnl5").vw.getWidth() - (1d / 100 * width)-(1d / 100 * width))));

        views.get("lbdica3").vw.setTop((int)((views.get("lbdica2").vw.getTop() + views.get("lbdica2").vw.getHeight() + 1d * scale)));
        // The second term works out the top of lbdica3 again, so the label fills the space down to
        // 2*scale above the bottom of pnl5.
        views.get("lbdica3").vw.setHeight((int)((views.get("pnl5").vw.getHeight() - 2d * scale - (views.get("lbdica2").vw.getTop() + views.get("lbdica2").vw.getHeight() + 1d * scale))));
        views.get("lbdica3").vw.setLeft((int)((6d * scale)));
        views.get("lbdica3").vw.setWidth((int)((views.get("pnl5").vw.getWidth() - 6d * scale - 6d * scale)));


        // This centres ivstick1 horizontally within pstickers, using the same integer halving as
        // btndica.
        views.get("ivstick1").vw.setLeft((int)((views.get("pstickers").vw.getWidth() / 2d - views.get("ivstick1").vw.getWidth() / 2)));
        views.get("lbtipo").vw.setLeft((int)((1d / 100 * width)));
        views.get("lbtipo").vw.setWidth((int)((views.get("pstickers").vw.getWidth() - (1d / 100 * width)-(1d / 100 * width))));



        views.get("lbinfo").vw.setLeft((int)((1d / 100 * width)));
        views.get("lbinfo").vw.setWidth((int)((views.get("pstickers").vw.getWidth() - (1d / 100 * width)-(1d / 100 * width))));


    }
}
