/*
 * Sets the ad panel's height to 255 scaled units and centres the ivok image inside it.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_layad250 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float userScale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("padmob250b").vw.setHeight((int)((255d * userScale)));
// Centring reads the panel height set just above, so that assignment must come first.
views.get("ivok").vw.setLeft((int)(views.get("padmob250b").vw.getWidth()/(double)2-views.get("ivok").vw.getWidth()/2));
views.get("ivok").vw.setTop((int)(views.get("padmob250b").vw.getHeight()/(double)2-views.get("ivok").vw.getHeight()/2));

}
}
