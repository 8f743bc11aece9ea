/*
 * Lays out a full-width top bar, a content panel filling the height below it and centred
 * horizontally, and a stack of lbacesse, imgvlogo and lbsite placed below lbcad.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_exportar 
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
          java.util.Map Props,
          java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
          int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//automatically generated
		
views.get("pnlab").vw.setWidth((int)((1d *(width))));
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setLeft((int)(0d));
views.get("pcontent").vw.setHeight((int)((((1d *(height))-(int)(views.get("pnlab").vw.getHeight())))));
// Replaces the zero left above, centring pcontent horizontally on its scaled width.
views.get("pcontent").vw.setLeft((int)(((50d *(width)/100.0d)-(int)(views.get("pcontent").vw.getWidth()/2))));
// Centres lbacesse in the space between lbcad's bottom and the screen bottom. It then raises it by
// the logo and site heights less 3% of the height, leaving room for the two views stacked under
// it.
views.get("lbacesse").vw.setTop((int)(((1d *(height))-((views.get("lbcad").vw.getTop()+views.get("lbcad").vw.getHeight())+views.get("lbacesse").vw.getHeight()))/2d+(views.get("lbcad").vw.getTop()+views.get("lbcad").vw.getHeight())-((views.get("imgvlogo").vw.getHeight()+views.get("lbsite").vw.getHeight())-(0.03d *(height)))));
views.get("imgvlogo").vw.setTop((int)(((views.get("lbacesse").vw.getTop())+(views.get("lbacesse").vw.getHeight()))));
views.get("lbsite").vw.setTop((int)(((views.get("imgvlogo").vw.getTop())+(views.get("imgvlogo").vw.getHeight()))));
}
}
