/*
 * Sizes the carometro panel to full width, then lays the separator across its top. It places a
 * label just left of centre and an image to the left of that label. The image's position depends
 * on the label's, so the label is placed first.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_blococarometro {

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

        views.get("pcarometro").vw.setLeft((int)((0)));
        views.get("pcarometro").vw.setWidth((int)((100d / 100 * width - 0)));

        views.get("psepara1").vw.setTop((int)((0)));
        views.get("psepara1").vw.setLeft((int)((0)));
        views.get("psepara1").vw.setWidth((int)((views.get("pcarometro").vw.getWidth() - 0d)));

        // With width 1000, the label's left edge is 500 - 80 = 420.
        views.get("lbcarometro").vw.setLeft((int)((views.get("pcarometro").vw.getWidth() / 2d - 8d / 100 * width)));

        // The right edge of the image sits 5% of the width left of the label. For an image 60 wide
        // this gives 420 - 50 - 60 = 310.
        views.get("ivcarometro").vw.setLeft((int)((views.get("lbcarometro").vw.getLeft() - 5d / 100 * width - views.get("ivcarometro").vw.getWidth())));


    }
}
