/*
 * Places the splash layout's views from the screen size and Scale, with one method for a 480x320
 * variant and one general method. The variant method only moves lbdesenv and does not call
 * scaleAll; the general method scales the views, fills the screen with pnlcontentsplash and
 * centres several views horizontally.
 */
package br.com.as2.cadastroalunos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_splash1 {

	public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV
			, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// lbdesenv ends 10*Scale to the left of imgvlogo's left edge.
views.get("lbdesenv").vw.setLeft((int)((views.get("imgvlogo").vw.getLeft()-views.get("lbdesenv").vw.getWidth()-(Scale)*1d*10)));
		}
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV
			, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlcontentsplash").vw.setWidth((int)((Width)*1d));
views.get("pnlcontentsplash").vw.setHeight((int)((Height)*1d));
// Each centring line uses the view's own scaled width: Width 400 and width 100 give left 150.
views.get("lbcadastro").vw.setLeft((int)((Width)*1d*0.5-views.get("lbcadastro").vw.getWidth()/2));
views.get("pnlsepara").vw.setWidth((int)((Width)*1d-(Scale)*1d*10));
// pnlrodape is anchored to the bottom by its own height, then made full width, so its centred left
// works out to 0.
views.get("pnlrodape").vw.setTop((int)((Height)*1d-views.get("pnlrodape").vw.getHeight()));
views.get("pnlrodape").vw.setWidth((int)(Width));
views.get("pnlrodape").vw.setLeft((int)((Width)*1d*0.5-views.get("pnlrodape").vw.getWidth()/2));
views.get("imgvlogo").vw.setLeft((int)((Width)*1d*0.5-views.get("imgvlogo").vw.getWidth()/2));
views.get("ivinfo").vw.setLeft((int)((Width)*1d*0.5-views.get("ivinfo").vw.getWidth()/2));
// Vertically centres ivinfo in the gap between pnlsepara and pnlrodape
views.get("ivinfo").vw.setTop((int)((views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight())*1d+((views.get("pnlrodape").vw.getTop())-(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight())-views.get("ivinfo").vw.getHeight())*1d/2));
views.get("lbsite").vw.setLeft((int)((Width)*1d*0.5-views.get("lbsite").vw.getWidth()/2));
views.get("lbdesenv").vw.setLeft((int)((Width)*1d*0.5-views.get("lbdesenv").vw.getWidth()/2));
		}
}
