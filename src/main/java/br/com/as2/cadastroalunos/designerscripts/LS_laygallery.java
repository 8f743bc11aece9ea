/*
 * A gallery screen layout routine that only sets the scale rate and scales every view, placing no
 * view explicitly.
 */
package br.com.as2.cadastroalunos.designerscripts;

import java.util.Map;

public class LS_laygallery 
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, Map DesignerScale, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
