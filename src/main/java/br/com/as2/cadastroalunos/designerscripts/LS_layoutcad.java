/*
 * Places and sizes the views of a layout at run time from the device width, height and scale,
 * writing each result directly into the views held in anchors. Every view is rescaled first, then
 * left, top, width or height is overwritten view by view, so any value not set here keeps its
 * rescaled size. Many lines read values written by earlier lines, such as the banner top or a
 * panel width, so the order of the steps is part of the layout. Each key read must be present in
 * anchors, because the result of get is dereferenced at once.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layoutcad
{
    public static void LS_general(BA ba, View parent, LayoutValues _lv, Map _props,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors,
        int _deviceWidth, int _deviceHeight, float _scale) throws Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
        // banner height depends on the physical screen size
        String _covt;
        // Below a screen size of 6.9 the banner is 54 times _scale high, otherwise 92 times, so at
        // a scale of 2 it is 108 or 184. The string is parsed back to a double on the banner line
        // and truncated to int.
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9)
		_covt = BA.NumberToString(54d*_scale);
        else
		_covt = BA.NumberToString(92d*_scale);
        // pnlab keeps its rescaled height, which later lines use as the top of both the tab strip
        // and the course dialog.
        anchors.get("pnlab")/*pnlab*/.vw.setWidth((int) (_deviceWidth*1d));
anchors.get("pbanner")/*pbanner*/.vw.setHeight((int) Double.parseDouble(_covt));
// This reads back the height set just above. With a device height of 1280 and a banner height of
// 108, the top is 1172.
anchors.get("pbanner")/*pbanner*/.vw.setTop((int) (_deviceHeight*1d-anchors.get("pbanner")/*pbanner*/.vw.getHeight()));
anchors.get("pbanner")/*pbanner*/.vw.setLeft((int) (0d));
anchors.get("pbanner")/*pbanner*/.vw.setWidth((int) (_deviceWidth*1d-0d));
anchors.get("pnltabstrip")/*pnltabstrip*/.vw.setLeft((int) (0d));
anchors.get("pnltabstrip")/*pnltabstrip*/.vw.setWidth((int) (_deviceWidth*1d-0d));
anchors.get("pnltabstrip")/*pnltabstrip*/.vw.setTop((int) (anchors.get("pnlab")/*pnlab*/.vw.getHeight()));
// The tab strip fills the band between pnlab and the banner. With a banner top of 1172 and a pnlab
// height of 96, its height is 1076.
anchors.get("pnltabstrip")/*pnltabstrip*/.vw.setHeight((int) (anchors.get("pbanner")/*pbanner*/.vw.getTop()-anchors.get("pnlab")/*pnlab*/.vw.getHeight()));
anchors.get("pnltraco2")/*pnltraco2*/.vw.setLeft((int) (0d));
anchors.get("pnltraco2")/*pnltraco2*/.vw.setWidth((int) (_deviceWidth*1d-0d));
anchors.get("pnltraco2")/*pnltraco2*/.vw.setTop((int) (0d));
anchors.get("pdialogoparcelas")/*pdialogoparcelas*/.vw.setWidth((int) (_deviceWidth*1d));
anchors.get("pdialogoparcelas")/*pdialogoparcelas*/.vw.setHeight((int) (_deviceHeight*1d));
// The panel is inset 1 percent on each side. At a width of 720 the left is 7.2, truncated to 7,
// and the width is 712.8 - 7.2 = 705.6, truncated to 705.
anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.setTop((int) (_deviceHeight*0.01d));
anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.setHeight((int) (anchors.get("pdialogoparcelas")/*pdialogoparcelas*/.vw.getHeight()-_deviceHeight*0.01d-_deviceHeight*0.01d));
anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.setLeft((int) (_deviceWidth*0.01d));
anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.setWidth((int) (_deviceWidth*0.99d-_deviceWidth*0.01d));
// The label, both separators and the close button are inset from the panel edges by 5, 3 and 1
// times _scale, so each width is the panel width minus twice its inset.
anchors.get("lbajuste")/*lbajuste*/.vw.setLeft((int) (0d+5d*_scale));
anchors.get("lbajuste")/*lbajuste*/.vw.setWidth((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getWidth()-5d*_scale-5d*_scale));
anchors.get("pnlsepara")/*pnlsepara*/.vw.setLeft((int) (0d+3d*_scale));
anchors.get("pnlsepara")/*pnlsepara*/.vw.setWidth((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getWidth()-3d*_scale-3d*_scale));
anchors.get("pnlsepara2")/*pnlsepara2*/.vw.setLeft((int) (0d+3d*_scale));
anchors.get("pnlsepara2")/*pnlsepara2*/.vw.setWidth((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getWidth()-3d*_scale-3d*_scale));
anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.setLeft((int) (0d+1d*_scale));
anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.setWidth((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getWidth()-1d*_scale-1d*_scale));
// The button is pinned 1*_scale above the panel bottom using its rescaled height. The labels that
// follow are stacked upward from this top, so this line must come first.
anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.setTop((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getHeight()-1d*_scale-anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.getHeight()));
anchors.get("lbinfoclique")/*lbinfoclique*/.vw.setLeft((int) (anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.getLeft()));
// left + width - left reduces to the button width, so the hint label lines up with the button and
// sits directly above it.
anchors.get("lbinfoclique")/*lbinfoclique*/.vw.setWidth((int) (anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.getLeft()+anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.getWidth()-anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.getLeft()));
anchors.get("lbinfoclique")/*lbinfoclique*/.vw.setTop((int) (anchors.get("btnfecharpagtos")/*btnfecharpagtos*/.vw.getTop()-anchors.get("lbinfoclique")/*lbinfoclique*/.vw.getHeight()));
anchors.get("lbaberto")/*lbaberto*/.vw.setTop((int) (anchors.get("lbinfoclique")/*lbinfoclique*/.vw.getTop()-anchors.get("lbaberto")/*lbaberto*/.vw.getHeight()));
// lbrecebida and lbvencida have their bottoms aligned with the bottom of lbaberto, even when their
// heights differ.
anchors.get("lbrecebida")/*lbrecebida*/.vw.setTop((int) (anchors.get("lbaberto")/*lbaberto*/.vw.getTop()+anchors.get("lbaberto")/*lbaberto*/.vw.getHeight()-anchors.get("lbrecebida")/*lbrecebida*/.vw.getHeight()));
anchors.get("lbvencida")/*lbvencida*/.vw.setTop((int) (anchors.get("lbaberto")/*lbaberto*/.vw.getTop()+anchors.get("lbaberto")/*lbaberto*/.vw.getHeight()-anchors.get("lbvencida")/*lbvencida*/.vw.getHeight()));
anchors.get("lbrecebida")/*lbrecebida*/.vw.setWidth((int) (_deviceWidth*0.27d));
anchors.get("lbaberto")/*lbaberto*/.vw.setWidth((int) (_deviceWidth*0.27d));
anchors.get("lbvencida")/*lbvencida*/.vw.setWidth((int) (_deviceWidth*0.27d));
// Centers lbvencida: getWidth()/2 is integer division. With a panel width of 705 and a label width
// of 194, the left is 352.5 - 97 = 255.5, truncated to 255. The next two lines leave a gap of 2
// percent of the device width on each side, giving lefts of 463 and 46.
anchors.get("lbvencida")/*lbvencida*/.vw.setLeft((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getWidth()/2d-anchors.get("lbvencida")/*lbvencida*/.vw.getWidth()/2));
anchors.get("lbrecebida")/*lbrecebida*/.vw.setLeft((int) (anchors.get("lbvencida")/*lbvencida*/.vw.getLeft()+anchors.get("lbvencida")/*lbvencida*/.vw.getWidth()+_deviceWidth*0.02d));
anchors.get("lbaberto")/*lbaberto*/.vw.setLeft((int) (anchors.get("lbvencida")/*lbvencida*/.vw.getLeft()-_deviceWidth*0.02d-anchors.get("lbaberto")/*lbaberto*/.vw.getWidth()));
anchors.get("clvpagtos")/*clvpagtos*/.vw.setLeft((int) (0d+5d*_scale));
anchors.get("clvpagtos")/*clvpagtos*/.vw.setWidth((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getWidth()-5d*_scale-5d*_scale));
anchors.get("clvpagtos")/*clvpagtos*/.vw.setTop((int) (anchors.get("pnlsepara")/*pnlsepara*/.vw.getTop()+anchors.get("pnlsepara")/*pnlsepara*/.vw.getHeight()+_deviceHeight*0.01d));
// The list runs from 1 percent of the device height below pnlsepara to 1.5 percent above lbaberto,
// so it needs lbaberto to be placed first.
anchors.get("clvpagtos")/*clvpagtos*/.vw.setHeight((int) (anchors.get("lbaberto")/*lbaberto*/.vw.getTop()-_deviceHeight*0.015d-(anchors.get("pnlsepara")/*pnlsepara*/.vw.getTop()+anchors.get("pnlsepara")/*pnlsepara*/.vw.getHeight()+_deviceHeight*0.01d)));
// These columns use fractions of the device width, not of the panel width. lbstatus2 instead ends
// 2 percent short of the panel width.
anchors.get("lbvalor")/*lbvalor*/.vw.setLeft((int) (_deviceWidth*0.02d));
anchors.get("lbvalor")/*lbvalor*/.vw.setWidth((int) (_deviceWidth*0.26d-_deviceWidth*0.02d));
anchors.get("lbvalor2")/*lbvalor2*/.vw.setLeft((int) (_deviceWidth*0.02d));
anchors.get("lbvalor2")/*lbvalor2*/.vw.setWidth((int) (_deviceWidth*0.26d-_deviceWidth*0.02d));
anchors.get("lbstatus")/*lbstatus*/.vw.setLeft((int) (_deviceWidth*0.27d));
anchors.get("lbstatus")/*lbstatus*/.vw.setWidth((int) (_deviceWidth*0.56d-_deviceWidth*0.27d));
anchors.get("lbstatus2")/*lbstatus2*/.vw.setLeft((int) (_deviceWidth*0.27d));
anchors.get("lbstatus2")/*lbstatus2*/.vw.setWidth((int) (anchors.get("pcustomparcelas")/*pcustomparcelas*/.vw.getWidth()-_deviceWidth*0.02d-_deviceWidth*0.27d));
anchors.get("pdialogocurso")/*pdialogocurso*/.vw.setWidth((int) (_deviceWidth*1d));
anchors.get("pdialogocurso")/*pdialogocurso*/.vw.setTop((int) (anchors.get("pnlab")/*pnlab*/.vw.getHeight()));
anchors.get("pdialogocurso")/*pdialogocurso*/.vw.setHeight((int) (anchors.get("pbanner")/*pbanner*/.vw.getTop()-anchors.get("pnlab")/*pnlab*/.vw.getHeight()));
anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.setLeft((int) (_deviceWidth*0.02d));
anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.setWidth((int) (anchors.get("pdialogocurso")/*pdialogocurso*/.vw.getWidth()-_deviceWidth*0.02d-_deviceWidth*0.02d));
// The top and bottom margins also use 2 percent of the device width, so all four margins are
// equal.
anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.setTop((int) (_deviceWidth*0.02d));
anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.setHeight((int) (anchors.get("pdialogocurso")/*pdialogocurso*/.vw.getHeight()-_deviceWidth*0.02d-_deviceWidth*0.02d));
anchors.get("btncancelarcurso")/*btncancelarcurso*/.vw.setLeft((int) (0d+4d*_scale));
// The two buttons split the panel at its midpoint, each losing 4*_scale on its outer edge. With a
// width of 691 and a scale of 2, they span 8 to 345.5 and 345.5 to 683 before truncation.
anchors.get("btncancelarcurso")/*btncancelarcurso*/.vw.setWidth((int) (anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.getWidth()/2d-4d*_scale));
anchors.get("btncancelarcurso")/*btncancelarcurso*/.vw.setTop((int) (anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.getHeight()-5d*_scale-anchors.get("btncancelarcurso")/*btncancelarcurso*/.vw.getHeight()));
anchors.get("btnconfirmarcurso")/*btnconfirmarcurso*/.vw.setLeft((int) (anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.getWidth()/2d));
anchors.get("btnconfirmarcurso")/*btnconfirmarcurso*/.vw.setWidth((int) (anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.getWidth()/2d-4d*_scale));
anchors.get("btnconfirmarcurso")/*btnconfirmarcurso*/.vw.setTop((int) (anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.getHeight()-5d*_scale-anchors.get("btnconfirmarcurso")/*btnconfirmarcurso*/.vw.getHeight()));
// The separator sits 3*_scale above the confirm button. scvtest3 then fills from 4*_scale at the
// top down to 1*_scale above the separator.
anchors.get("pseparacurso")/*pseparacurso*/.vw.setTop((int) (anchors.get("btnconfirmarcurso")/*btnconfirmarcurso*/.vw.getTop()-3d*_scale-anchors.get("pseparacurso")/*pseparacurso*/.vw.getHeight()));
anchors.get("pseparacurso")/*pseparacurso*/.vw.setLeft((int) (0d+1d*_scale));
anchors.get("pseparacurso")/*pseparacurso*/.vw.setWidth((int) (anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.getWidth()-1d*_scale-1d*_scale));
anchors.get("scvtest3")/*scvtest3*/.vw.setLeft((int) (0d+4d*_scale));
anchors.get("scvtest3")/*scvtest3*/.vw.setWidth((int) (anchors.get("pnlcustomcurso")/*pnlcustomcurso*/.vw.getWidth()-4d*_scale-4d*_scale));
anchors.get("scvtest3")/*scvtest3*/.vw.setTop((int) (0d+4d*_scale));
anchors.get("scvtest3")/*scvtest3*/.vw.setHeight((int) (anchors.get("pseparacurso")/*pseparacurso*/.vw.getTop()-1d*_scale-4d*_scale));
    }
}
