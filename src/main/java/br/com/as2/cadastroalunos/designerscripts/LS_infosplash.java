/*
 * Lays out a full-screen paged view in which the main area and its tab strip fill the height above
 * a bottom bar, less a 1*scale gap. A row of five dot images sits in pdots, which is centred on
 * the bar's height and at a quarter of the width. btnprox fills the right half of the width. Dot
 * spacing is chained from ivdot2, and pdots is then sized from the last dot.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_infosplash 
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
          java.util.Map Props,
          java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
          int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//automatically generated
		
views.get("pcontent").vw.setWidth((int)((1d *(width))));
views.get("pcontent").vw.setTop((int)(0d));
views.get("pcontent").vw.setHeight((int)((1d *(height))));
views.get("pmain").vw.setWidth((int)((1d *(width))));
views.get("pbotoes").vw.setWidth((int)((1d *(width))));
views.get("pbotoes").vw.setTop((int)(((views.get("pcontent").vw.getHeight())-(int)(views.get("pbotoes").vw.getHeight()))));
// Leaves a 1*scale gap above pbotoes' top.
views.get("pmain").vw.setHeight((int)(((((views.get("pcontent").vw.getHeight()))-(int)(views.get("pbotoes").vw.getHeight()))-(1d *scale))));
views.get("tabstrip1").vw.setLeft((int)(0d));
views.get("tabstrip1").vw.setWidth((int)((1d *(width))-(int)(0d)));
views.get("tabstrip1").vw.setTop((int)(0d));
views.get("tabstrip1").vw.setHeight((int)((views.get("pmain").vw.getHeight())-(int)(0d)));
// ivdot2 is placed from pdots' width as it stands before pdots is resized further down.
views.get("ivdot2").vw.setLeft((int)(((views.get("pdots").vw.getWidth()/4d)-(int)(views.get("ivdot2").vw.getWidth()/2))));
// Neighbouring dots sit 5% of the screen width apart, 36 pixels at width 720.
views.get("ivdot1").vw.setLeft((int)(((views.get("ivdot2").vw.getLeft())-(0.05d *(width))-views.get("ivdot1").vw.getWidth())));
views.get("ivdot3").vw.setLeft((int)(((views.get("ivdot2").vw.getLeft()+views.get("ivdot2").vw.getWidth())+(0.05d *(width)))));
views.get("ivdot4").vw.setLeft((int)(((views.get("ivdot3").vw.getLeft()+views.get("ivdot3").vw.getWidth())+(0.05d *(width)))));
views.get("ivdot5").vw.setLeft((int)(((views.get("ivdot4").vw.getLeft()+views.get("ivdot4").vw.getWidth())+(0.05d *(width)))));
// pdots is sized to end 5*scale past ivdot5's right edge.
views.get("pdots").vw.setWidth((int)(((views.get("ivdot5").vw.getLeft()+views.get("ivdot5").vw.getWidth())+(5d *scale))));
views.get("pdots").vw.setTop((int)(((views.get("pbotoes").vw.getHeight()/2d)-(int)(views.get("pdots").vw.getHeight()/2))));
// Centres pdots on a quarter of pmain's width, the middle of the left half, since btnprox below
// takes the right half.
views.get("pdots").vw.setLeft((int)(((views.get("pmain").vw.getWidth()/4d)-(int)(views.get("pdots").vw.getWidth()/2))));
views.get("btnprox").vw.setWidth((int)(50d *(width)/100.0d));
views.get("btnprox").vw.setLeft((int)((1d *(width))-(int)(views.get("btnprox").vw.getWidth())));
views.get("btnprox").vw.setHeight((int)((views.get("pbotoes").vw.getHeight())));
views.get("lbinfo").vw.setLeft((int)(((views.get("pmain").vw.getWidth())-(0.01d *(width))-views.get("lbinfo").vw.getWidth())));
views.get("lbinfo").vw.setTop((int)(0.005d *(height)));
}
}
