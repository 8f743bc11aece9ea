/*
 * Lays out a dialog for the current screen: a container spans the middle 96% of the width, two
 * mirror-image buttons split it at its midpoint, side views are pinned to its edges and labels
 * stretch between them. Later steps read sizes set by earlier ones, so statement order matters.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_dialogperiod 
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, 
          java.util.Map Props,
          java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
          int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first, so each explicit set below overrides the scaled value for that property.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		//automatically generated
		
views.get("pcustomdata").vw.setLeft((int)(width*0.02d));
views.get("pcustomdata").vw.setWidth((int)((width*0.98d)-(width*0.02d)));
views.get("btndtini").vw.setLeft((int)(width*0.04d));
// With width 1000 the container is 960 wide, so this button spans 40 to 460 and the next spans 500
// to 920, leaving a 40 gap around 480.
views.get("btndtini").vw.setWidth((int)(((views.get("pcustomdata").vw.getWidth()/2d)-(width*0.02d))-(width*0.04d)));
views.get("btndtfim").vw.setLeft((int)((views.get("pcustomdata").vw.getWidth()/2d)+(width*0.02d)));
views.get("btndtfim").vw.setWidth((int)((views.get("pcustomdata").vw.getWidth()-(width*0.04d))-((views.get("pcustomdata").vw.getWidth()/2d)+(width*0.02d))));
views.get("lbprevmonth").vw.setLeft((int)(7d *scale));
views.get("lbnextmonth").vw.setLeft((int)((views.get("pcustomdata").vw.getWidth()-(7d *scale))-views.get("lbnextmonth").vw.getWidth()));
views.get("lblini").vw.setLeft((int)((views.get("lbprevmonth").vw.getLeft()+views.get("lbprevmonth").vw.getWidth())+(3d *scale)));
// Ends half an lbprevmonth width short of btndtini's right edge, and lblfim mirrors this.
views.get("lblini").vw.setWidth((int)(((views.get("btndtini").vw.getLeft()+views.get("btndtini").vw.getWidth())-(views.get("lbprevmonth").vw.getWidth()/2d))-((views.get("lbprevmonth").vw.getLeft()+views.get("lbprevmonth").vw.getWidth())+(3d *scale))));
views.get("lblfim").vw.setLeft((int)(((views.get("btndtfim").vw.getLeft()+views.get("lbnextmonth").vw.getWidth()/2d))));
views.get("lblfim").vw.setWidth((int)((views.get("lbnextmonth").vw.getLeft()-(3d *scale))-(views.get("btndtfim").vw.getLeft()+views.get("lbnextmonth").vw.getWidth()/2d)));
}
}
