/*
 * Places the views of a subscription strip. A full-width panel holds a label on the left and a
 * button on the right, and small labels are tied to the button's edges. The button is positioned
 * before the views that read its left, top and width.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_blocoassina {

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

        views.get("pnlsubscribe").vw.setLeft((int)((1d / 100 * width)));
        // The panel runs from 1% to 99% of the width. With width 1000 it is 980 wide.
        views.get("pnlsubscribe").vw.setWidth((int)((99d / 100 * width - (1d / 100 * width))));

        views.get("lbsubscribe").vw.setTop((int)((5d * scale)));
        views.get("lbsubscribe").vw.setHeight((int)((views.get("pnlsubscribe").vw.getHeight() - 5d * scale - 5d * scale)));
        // This keeps a 2.5%-of-width gap between the button and the panel's right edge. With width
        // 1000 and a button 100 wide, the left is 980 - 25 - 100 = 855.
        views.get("btnsubscribe").vw.setLeft((int)((views.get("pnlsubscribe").vw.getWidth() - 2.5d / 100 * width - views.get("btnsubscribe").vw.getWidth())));
        views.get("btnsubscribe").vw.setTop((int)((views.get("pnlsubscribe").vw.getHeight() / 2d - views.get("btnsubscribe").vw.getHeight() / 2)));

        views.get("lbsubscribe").vw.setLeft((int)((3d / 100 * width)));
        // This depends on the button's left from the line above. The label runs from 3% of the
        // width up to 1.5% short of the button, which gives 855 - 15 - 30 = 810 in the example.
        views.get("lbsubscribe").vw.setWidth((int)((views.get("btnsubscribe").vw.getLeft() - 1.5d / 100 * width - (3d / 100 * width))));

        views.get("lbteste1").vw.setLeft((int)((views.get("btnsubscribe").vw.getLeft())));
        // The expression reduces to the button's own width, so lbteste1 spans exactly beneath the
        // button.
        views.get("lbteste1").vw.setWidth((int)((views.get("btnsubscribe").vw.getLeft() + views.get("btnsubscribe").vw.getWidth()-views.get("btnsubscribe").vw.getLeft())));
        views.get("lbteste1").vw.setTop((int)((views.get("btnsubscribe").vw.getTop() + views.get("btnsubscribe").vw.getHeight())));

        views.get("lbpremium").vw.setTop((int)((width * 0.012)));
        // The right edge of lbpremium lines up with the button's right edge.
        views.get("lbpremium").vw.setLeft((int)((views.get("btnsubscribe").vw.getLeft() + views.get("btnsubscribe").vw.getWidth()-views.get("lbpremium").vw.getWidth())));


    }
}
