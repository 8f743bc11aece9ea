/*
 * Lays out a course form in a full-width panel. Most fields share a left margin of 2% of the
 * width. Some are stretched to the panel width minus 2% on each side. Others only have their left
 * edge moved and keep the width that scaleAll gave them. A row for value, installments and due
 * date is split into three percentage columns. pnlcurso is sized first because the stretched
 * widths read its width.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_cadcurso {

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

        views.get("pnlcurso").vw.setLeft((int)((0d / 100 * width)));
        // Both percentage terms are 0, so the panel spans the full width.
        views.get("pnlcurso").vw.setWidth((int)((100d / 100 * width - (0d / 100 * width))));

        views.get("pnltraco3").vw.setLeft((int)((2d / 100 * width)));
        // The width is the panel width minus a 2% margin on each side. The full-width views below
        // use the same pattern.
        views.get("pnltraco3").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(2d / 100 * width))));

        // The right edge of lbidcurso is at 96% of the width.
        views.get("lbidcurso").vw.setLeft((int)((96d / 100 * width - views.get("lbidcurso").vw.getWidth())));

        views.get("lbnomealuno").vw.setLeft((int)((2d / 100 * width)));
        views.get("lbnomealuno").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(2d / 100 * width))));



        // For the views from here down to lbnotas, only the left edge is moved, so their widths
        // stay as scaled.
        views.get("lbcurso").vw.setLeft((int)((2d / 100 * width)));

        views.get("lbdatainicio").vw.setLeft((int)((2d / 100 * width)));

        views.get("btndatainicio").vw.setLeft((int)((2d / 100 * width)));

        views.get("lbhorainicio").vw.setLeft((int)((2d / 100 * width)));

        views.get("btnhorainicio").vw.setLeft((int)((2d / 100 * width)));

        views.get("lbturma").vw.setLeft((int)((2d / 100 * width)));

        views.get("lbnotas").vw.setLeft((int)((2d / 100 * width)));

        views.get("btnturma").vw.setLeft((int)((2d / 100 * width)));
        views.get("btnturma").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(2d / 100 * width))));

        views.get("btncurso").vw.setLeft((int)((2d / 100 * width)));
        views.get("btncurso").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(2d / 100 * width))));

        views.get("btnnotas").vw.setLeft((int)((2d / 100 * width)));
        views.get("btnnotas").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(2d / 100 * width))));

        views.get("lbitem").vw.setLeft((int)((2d / 100 * width)));
        views.get("lbitem").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(2d / 100 * width))));

        views.get("pnltraco6").vw.setLeft((int)((2d / 100 * width)));
        views.get("pnltraco6").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(2d / 100 * width))));

        views.get("lbvalor").vw.setLeft((int)((2d / 100 * width)));
        // Three columns follow. With width 1000, the value column spans 20..380, installments
        // 400..600 for the label or 400..620 for the spinner, and due date 630..980.
        views.get("lbvalor").vw.setWidth((int)((38d / 100 * width - (2d / 100 * width))));
        views.get("edtvalor").vw.setLeft((int)((2d / 100 * width)));
        views.get("edtvalor").vw.setWidth((int)((38d / 100 * width - (2d / 100 * width))));

        views.get("lbparcelas").vw.setLeft((int)((40d / 100 * width)));
        views.get("lbparcelas").vw.setWidth((int)((60d / 100 * width - (40d / 100 * width))));
        views.get("spnparcelas").vw.setLeft((int)((40d / 100 * width)));
        views.get("spnparcelas").vw.setWidth((int)((62d / 100 * width - (40d / 100 * width))));

        views.get("lbvencto").vw.setLeft((int)((63d / 100 * width)));
        // Because the panel is as wide as the layout, this comes to 1000 - 20 - 630 = 350 in the
        // example.
        views.get("lbvencto").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(63d / 100 * width))));
        views.get("btndataparc1").vw.setLeft((int)((63d / 100 * width)));
        views.get("btndataparc1").vw.setWidth((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-(63d / 100 * width))));

        views.get("btngerarparcelas").vw.setLeft((int)((2d / 100 * width)));

        // This reads the left position of btngerarparcelas set on the line above. It places
        // btnreceber 4% of the width to the right of btngerarparcelas.
        views.get("btnreceber").vw.setLeft((int)((views.get("btngerarparcelas").vw.getLeft() + views.get("btngerarparcelas").vw.getWidth()+4d / 100 * width)));

        // The right edge of lbinfoparcelas sits 2% of the width in from the panel's right edge.
        views.get("lbinfoparcelas").vw.setLeft((int)((views.get("pnlcurso").vw.getWidth() - (2d / 100 * width)-views.get("lbinfoparcelas").vw.getWidth())));


    }
}
