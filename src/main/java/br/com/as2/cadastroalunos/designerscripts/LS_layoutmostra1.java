/*
 * Rescales every view in anchors, then sets the horizontal positions and widths of a screen of
 * labeled fields as fractions of the device width. Captions start at 3 percent, value labels at 37
 * or 43 percent and buttons at 86 percent, so the columns line up at any width. Only the rule
 * lines, lbinfo3 and pnlclv are moved vertically, each from another view's current values, so
 * those lines must keep their order.
 */
package br.com.as2.cadastroalunos.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_layoutmostra1
{
    public static void LS_general(BA ba, View parent, LayoutValues _lv, Map _props,  Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors,
        int _deviceWidth, int _deviceHeight, float _scale) throws Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(anchors);
        // 0d*_deviceWidth is always 0, so pcontent starts at the left edge and spans the full
        // width.
        anchors.get("pcontent")/*pcontent*/.vw.setLeft((int) (0d*_deviceWidth*1d));
anchors.get("pcontent")/*pcontent*/.vw.setWidth((int) (_deviceWidth*1d-_deviceWidth*0d));
// Each width is the right fraction minus the left fraction of the device width, truncated to int.
// At a width of 720, lbnome1 gets a left of 21.6, truncated to 21, and a width of 547.2 - 21.6 =
// 525.6, truncated to 525.
anchors.get("lbnome1")/*lbnome1*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbnome1")/*lbnome1*/.vw.setWidth((int) (_deviceWidth*0.76d-_deviceWidth*0.03d));
anchors.get("lbcodigo")/*lbcodigo*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbcodigo")/*lbcodigo*/.vw.setWidth((int) (_deviceWidth*0.36d-_deviceWidth*0.03d));
anchors.get("lbcodigo1")/*lbcodigo1*/.vw.setLeft((int) (_deviceWidth*0.37d));
anchors.get("lbcodigo1")/*lbcodigo1*/.vw.setWidth((int) (_deviceWidth*0.7d-_deviceWidth*0.37d));
// Right-aligns the avatar at 97 percent using its rescaled width. A 100-wide avatar on a 720
// screen gets 698.4 - 100, truncated to 598.
anchors.get("pnlavatar")/*pnlavatar*/.vw.setLeft((int) (_deviceWidth*0.97d-anchors.get("pnlavatar")/*pnlavatar*/.vw.getWidth()));
anchors.get("lbinfo1")/*lbinfo1*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbinfo1")/*lbinfo1*/.vw.setWidth((int) (_deviceWidth*0.7d-_deviceWidth*0.03d));
anchors.get("pnltraco1")/*pnltraco1*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("pnltraco1")/*pnltraco1*/.vw.setWidth((int) (_deviceWidth*0.97d-_deviceWidth*0.03d));
// The rule sits 2*_scale below the bottom of lbinfo1, taken from its rescaled top and height.
// ptraco2 follows lbinfo2 in the same way.
anchors.get("pnltraco1")/*pnltraco1*/.vw.setTop((int) (anchors.get("lbinfo1")/*lbinfo1*/.vw.getTop()+anchors.get("lbinfo1")/*lbinfo1*/.vw.getHeight()+2d*_scale));
anchors.get("lbinfo2")/*lbinfo2*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbinfo2")/*lbinfo2*/.vw.setWidth((int) (_deviceWidth*0.96d-_deviceWidth*0.03d));
anchors.get("ptraco2")/*ptraco2*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("ptraco2")/*ptraco2*/.vw.setWidth((int) (_deviceWidth*0.97d-_deviceWidth*0.03d));
anchors.get("ptraco2")/*ptraco2*/.vw.setTop((int) (anchors.get("lbinfo2")/*lbinfo2*/.vw.getTop()+anchors.get("lbinfo2")/*lbinfo2*/.vw.getHeight()+2d*_scale));
anchors.get("lbmail")/*lbmail*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbmail")/*lbmail*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.03d));
anchors.get("lbmail1")/*lbmail1*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbmail1")/*lbmail1*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.03d));
anchors.get("lbcelular")/*lbcelular*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbcelular")/*lbcelular*/.vw.setWidth((int) (_deviceWidth*0.36d-_deviceWidth*0.03d));
anchors.get("lbcelular1")/*lbcelular1*/.vw.setLeft((int) (_deviceWidth*0.37d));
anchors.get("lbcelular1")/*lbcelular1*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.37d));
anchors.get("lbtelefone")/*lbtelefone*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbtelefone")/*lbtelefone*/.vw.setWidth((int) (_deviceWidth*0.36d-_deviceWidth*0.03d));
anchors.get("lbtelefone1")/*lbtelefone1*/.vw.setLeft((int) (_deviceWidth*0.37d));
anchors.get("lbtelefone1")/*lbtelefone1*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.37d));
anchors.get("lbwhatsapp")/*lbwhatsapp*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbwhatsapp")/*lbwhatsapp*/.vw.setWidth((int) (_deviceWidth*0.36d-_deviceWidth*0.03d));
anchors.get("lbwhatsapp1")/*lbwhatsapp1*/.vw.setLeft((int) (_deviceWidth*0.37d));
anchors.get("lbwhatsapp1")/*lbwhatsapp1*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.37d));
anchors.get("lbteltrab")/*lbteltrab*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbteltrab")/*lbteltrab*/.vw.setWidth((int) (_deviceWidth*0.36d-_deviceWidth*0.03d));
anchors.get("lbteltrab1")/*lbteltrab1*/.vw.setLeft((int) (_deviceWidth*0.37d));
anchors.get("lbteltrab1")/*lbteltrab1*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.37d));
anchors.get("lbendereco")/*lbendereco*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbendereco")/*lbendereco*/.vw.setWidth((int) (_deviceWidth*0.97d-_deviceWidth*0.03d));
anchors.get("lbendereco1")/*lbendereco1*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbendereco1")/*lbendereco1*/.vw.setWidth((int) (_deviceWidth*0.97d-_deviceWidth*0.03d));
anchors.get("lbcpf")/*lbcpf*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbcpf")/*lbcpf*/.vw.setWidth((int) (_deviceWidth*0.42d-_deviceWidth*0.03d));
anchors.get("lbcpf1")/*lbcpf1*/.vw.setLeft((int) (_deviceWidth*0.43d));
anchors.get("lbcpf1")/*lbcpf1*/.vw.setWidth((int) (_deviceWidth*0.9d-_deviceWidth*0.43d));
anchors.get("lbident1")/*lbident1*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbident1")/*lbident1*/.vw.setWidth((int) (_deviceWidth*0.42d-_deviceWidth*0.03d));
anchors.get("lbident2")/*lbident2*/.vw.setLeft((int) (_deviceWidth*0.43d));
anchors.get("lbident2")/*lbident2*/.vw.setWidth((int) (_deviceWidth*0.9d-_deviceWidth*0.43d));
anchors.get("lbnasc")/*lbnasc*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbnasc")/*lbnasc*/.vw.setWidth((int) (_deviceWidth*0.42d-_deviceWidth*0.03d));
anchors.get("lbnasc1")/*lbnasc1*/.vw.setLeft((int) (_deviceWidth*0.43d));
anchors.get("lbnasc1")/*lbnasc1*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.43d));
anchors.get("lbidade")/*lbidade*/.vw.setLeft((int) (_deviceWidth*0.43d));
anchors.get("lbidade")/*lbidade*/.vw.setWidth((int) (_deviceWidth*0.85d-_deviceWidth*0.43d));
anchors.get("lbdatacad")/*lbdatacad*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbdatacad")/*lbdatacad*/.vw.setWidth((int) (_deviceWidth*0.42d-_deviceWidth*0.03d));
anchors.get("lbdatacadastro")/*lbdatacadastro*/.vw.setLeft((int) (_deviceWidth*0.43d));
anchors.get("lbdatacadastro")/*lbdatacadastro*/.vw.setWidth((int) (_deviceWidth*0.82d-_deviceWidth*0.43d));
// Only the left of each button is set, so each one keeps its rescaled width and extends beyond 86
// percent by that amount.
anchors.get("bmail1")/*bmail1*/.vw.setLeft((int) (_deviceWidth*0.86d));
anchors.get("btel1")/*btel1*/.vw.setLeft((int) (_deviceWidth*0.86d));
anchors.get("btel2")/*btel2*/.vw.setLeft((int) (_deviceWidth*0.86d));
anchors.get("btel3")/*btel3*/.vw.setLeft((int) (_deviceWidth*0.86d));
anchors.get("btnwhat")/*btnwhat*/.vw.setLeft((int) (_deviceWidth*0.86d));
anchors.get("lbinfo3")/*lbinfo3*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("lbinfo3")/*lbinfo3*/.vw.setWidth((int) (_deviceWidth*0.7d-_deviceWidth*0.03d));
anchors.get("pnltraco3")/*pnltraco3*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("pnltraco3")/*pnltraco3*/.vw.setWidth((int) (_deviceWidth*0.97d-_deviceWidth*0.03d));
// pnltraco3 uses pcontent's height as its bottom edge. lbinfo3 is then placed 1 unit above it, so
// these two lines must stay in this order.
anchors.get("pnltraco3")/*pnltraco3*/.vw.setTop((int) (anchors.get("pcontent")/*pcontent*/.vw.getHeight()-anchors.get("pnltraco3")/*pnltraco3*/.vw.getHeight()));
anchors.get("lbinfo3")/*lbinfo3*/.vw.setTop((int) (anchors.get("pnltraco3")/*pnltraco3*/.vw.getTop()-1d-anchors.get("lbinfo3")/*lbinfo3*/.vw.getHeight()));
// pnlclv starts where pcontent ends and spans the full width.
anchors.get("pnlclv")/*pnlclv*/.vw.setTop((int) (anchors.get("pcontent")/*pcontent*/.vw.getTop()+anchors.get("pcontent")/*pcontent*/.vw.getHeight()));
anchors.get("pnlclv")/*pnlclv*/.vw.setLeft((int) (0d*_deviceWidth*1d));
anchors.get("pnlclv")/*pnlclv*/.vw.setWidth((int) (_deviceWidth*1d-0d));
anchors.get("clvcursos")/*clvcursos*/.vw.setLeft((int) (_deviceWidth*0.03d));
anchors.get("clvcursos")/*clvcursos*/.vw.setWidth((int) (_deviceWidth*0.97d-_deviceWidth*0.03d));
// clvcursos keeps its rescaled height, and pnlclv adds 10*_scale to it. For example, 400 plus 20
// at a scale of 2 gives 420.
anchors.get("pnlclv")/*pnlclv*/.vw.setHeight((int) (anchors.get("clvcursos")/*clvcursos*/.vw.getHeight()+10d*_scale));
    }
}
