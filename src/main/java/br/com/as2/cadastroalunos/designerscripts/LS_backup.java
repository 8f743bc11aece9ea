/*
 * Lays out a backup screen for the current screen size. After LayoutBuilder scales every view, a
 * header spans the full width, a content panel fills the rest, and an inner panel holds labels, a
 * divider and a button placed by fractions of newWidth and newHeight. A second, full-screen panel
 * holds a dialog-like panel with buttons. Each view is looked up by name in views, so a missing
 * name makes Map.get return null and the call fails. Later steps read sizes and positions set by
 * earlier ones, so the statement order matters.
 */
package br.com.as2.cadastroalunos.designerscripts;

public class LS_backup {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize, java.util.Map oldSize, java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int newWidth, int newHeight, float density) throws Exception{
// The scale rate is set before scaleAll runs, so that call uses 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)(1.0*(newWidth)));
// pcontent starts right below pnlab and takes the rest of the height, so pnlab's height must
// already be final here.
views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setWidth((int)(1.0*(newWidth)));
views.get("pcontent").vw.setHeight((int)((1.0*(newHeight) - (views.get("pnlab").vw.getHeight()))));
// pbackup keeps a 2% margin on each side: on a 1000 px width its left is 20 and its width 980 - 20
// = 960.
views.get("pbackup").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("pbackup").vw.setWidth((int)((0.98*(newWidth) - ((newWidth) * 0.02))));
views.get("pbackup").vw.setTop((int)((0.02*(newHeight))));
// Subtracts pnlab's height and both 2% vertical margins: newHeight 1000 with pnlab 100 gives 980 -
// 100 - 20 = 860.
views.get("pbackup").vw.setHeight((int)((0.98*(newHeight) - (views.get("pnlab").vw.getHeight()) - (0.02*(newHeight)))));
views.get("lblaviso").vw.setLeft((int)(((newWidth) * 0.02)));
// These children run from 2% to 94% of the width, so on 1000 px they start at 20 with width 920.
views.get("lblaviso").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
views.get("lbname").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lblocal").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lbbkpname").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lbbkpname").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
views.get("lbldestfolder").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lbldestfolder").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
views.get("pnltraco1").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("pnltraco1").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
views.get("btnbackup").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("btnbackup").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
// ivinfo1 is right-aligned at 94%, and lbbackup then stops 1% of the width short of ivinfo1's
// left, so ivinfo1 is placed first.
views.get("ivinfo1").vw.setLeft((int)((0.94*(newWidth) - (views.get("ivinfo1").vw.getWidth()))));
views.get("lbbackup").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("lbbackup").vw.setWidth((int)(((views.get("ivinfo1").vw.getLeft()) - 0.01*(newWidth) - ((newWidth) * 0.02))));
// lbinfofotos is inset a further 2 dp on each side within the 2% to 94% band.
views.get("lbinfofotos").vw.setLeft((int)(((newWidth) * 0.02 + 2.0*(density))));
views.get("lbinfofotos").vw.setWidth((int)((0.94*(newWidth) - 2.0*(density) - ((newWidth) * 0.02 + 2.0*(density)))));
// Bottom-aligns lbinfofotos within pbackup's height, less a 2% gap. btnbackup is then stacked
// above it with another 2% gap, so btnbackup's top can only be set after this.
views.get("lbinfofotos").vw.setTop((int)((views.get("pbackup").vw.getHeight()) - (0.02*(newHeight)) - (views.get("lbinfofotos").vw.getHeight())));
views.get("btnbackup").vw.setTop((int)((views.get("lbinfofotos").vw.getTop()) - (0.02*(newHeight)) - (views.get("btnbackup").vw.getHeight())));
// Repeats btnbackup's left and width from above, giving the same values.
views.get("btnbackup").vw.setLeft((int)(((newWidth) * 0.02)));
views.get("btnbackup").vw.setWidth((int)((0.94*(newWidth) - ((newWidth) * 0.02))));
views.get("pdialogobackup").vw.setWidth((int)(1.0*(newWidth)));
views.get("pdialogobackup").vw.setHeight((int)(1.0*(newHeight)));
// Centres pcustombackup on 75% of the height: newHeight 1000 and a 200 px panel give top 750 - 100
// = 650. Horizontally it spans 5% to 95%.
views.get("pcustombackup").vw.setTop((int)((0.75*(newHeight) - (views.get("pcustombackup").vw.getHeight()) / 2)));
views.get("pcustombackup").vw.setLeft((int)((0.05*(newWidth))));
views.get("pcustombackup").vw.setWidth((int)((0.95*(newWidth) - (0.05*(newWidth)))));
// Children of pcustombackup are sized from its width set just above. pnlseparaimg keeps 3 dp
// margins and the others 10 dp on each side.
views.get("pnlseparaimg").vw.setLeft((int)((density * 3.0)));
views.get("pnlseparaimg").vw.setWidth((int)((views.get("pcustombackup").vw.getWidth()) - (density * 3.0) - (density * 3.0)));
views.get("lbinfoarquivo").vw.setLeft((int)((density * 10.0)));
views.get("lbinfoarquivo").vw.setWidth((int)((views.get("pcustombackup").vw.getWidth()) - (density * 10.0) - (density * 10.0)));
views.get("lbexportarbackup").vw.setLeft((int)((density * 10.0)));
views.get("lbexportarbackup").vw.setWidth((int)((views.get("pcustombackup").vw.getWidth()) - (density * 10.0) - (density * 10.0)));
views.get("btncompartilhabackup").vw.setLeft((int)((density * 10.0)));
views.get("btncompartilhabackup").vw.setWidth((int)((views.get("pcustombackup").vw.getWidth()) - (density * 10.0) - (density * 10.0)));
views.get("btnsalvabackup").vw.setLeft((int)((density * 10.0)));
views.get("btnsalvabackup").vw.setWidth((int)((views.get("pcustombackup").vw.getWidth()) - (density * 10.0) - (density * 10.0)));
views.get("btnfechabackup").vw.setLeft((int)((density * 10.0)));
views.get("btnfechabackup").vw.setWidth((int)((views.get("pcustombackup").vw.getWidth()) - (density * 10.0) - (density * 10.0)));
}
}
