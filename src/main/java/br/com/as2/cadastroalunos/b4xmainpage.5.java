package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.phone.Phone;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c;
    public starter _starter;
    public importar _importar;
    public utils _utils;

	/**
	 * Each resume call runs states until it hits -1 or a WaitFor; the state field records where
	 * the next call continues.
	 */
	public static class ResumableSub_Importar_Dados extends BA.ResumableSub {
		b4xmainpage parent = null;
		public ResumableSub_Importar_Dados(b4xmainpage parent) {
			this.parent = parent;
		}
		CSBuilder _cs = null;
		int _result = 0;

        /**Resumable sub logic.*/
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// avisa uma única vez que o GESC é necessário e então abre a importação
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Breaking out of the switch lets the while loop pick up the newly assigned state.
if (true) break;

case 1:
this.state = 8;
// The warning shows only while the "avisoftp" preference is false; if it is already true, the sub
// goes straight to opening the import screen.
if (starter._prefmanager.GetBoolean("avisoftp") == false) {
  this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
_cs = new CSBuilder();
 _cs.Initialize().Append(BA.ObjectToCharSequence("Para utilizar esta opção é obrigatória a instalação do GESC - nosso sistema de gerenciamento de escolas e cursos para Windows - disponível em:")).Append(BA.ObjectToCharSequence("\n")).Color(Colors.RGB(0,0,128)).Bold().Size((int) (20)).Append(BA.ObjectToCharSequence("softwareescolar.example/gesc")).PopAll();
// Only the positive "OK" button is labelled; the empty strings leave the cancel and negative
// buttons without text.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Atenção!"),"OK","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
// The state is set to 9 before returning, so the msgbox_result event resumes at the step that
// reads the pressed button.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 9:
this.state = 4;
// result[0] holds the DialogResponse code of the button that closed the dialog.
_result = (int) (result[0]);
if (true) break;

case 4:
this.state = 7;
// Only a POSITIVE answer stores the flag; any other result leaves "avisoftp" false, so the warning
// appears again next time.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
starter._prefmanager.SetBoolean("avisoftp",parent.__c.True);
if (true) break;

case 7:
this.state = 8;
if (true) break;

// Both branches meet here, so the import screen opens whether or not the warning was shown or
// confirmed.
case 8:
this.state = -1;
parent.__c.StartActivity(ba,(Object)(importar.getObject()));
// The transition animation is set right after StartActivity so it applies to the screen being
// opened.
utils._overrideactivityanimation(ba,utils._animation_right_left1 /*String*/ ,utils._animation_right_left /*String*/ );
if (true) break;
}
}
    }
}
/**
 * Shows the GESC presentation with a rich-text title and body, then waits for the dialog answer
 * before acting.
 */
public static class ResumableSub_Info_GESC extends BA.ResumableSub {
		b4xmainpage parent = null;
		public ResumableSub_Info_GESC(b4xmainpage parent) {
			this.parent = parent;
		}
		CSBuilder _cs = null;
		CSBuilder _cs_title = null;
		int _result = 0;
		String _url1 = "";
		Phone.PhoneIntents _p = null;

        /**Resumable sub logic.*/
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// apresenta o GESC e abre o site se o usuário confirmar
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
_cs_title = new CSBuilder();
 _cs_title.Initialize().Append(BA.ObjectToCharSequence("GESC - Gestão Escolar  ")).Color(parent.__c.Colors.Blue).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf2bb)))).PopAll();
 _cs.Initialize().Append(BA.ObjectToCharSequence("Precisa de um ")).Bold().Append(BA.ObjectToCharSequence("sistema de gestão escolar")).Pop().Append(BA.ObjectToCharSequence(" mais completo?")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Conheça a solução perfeita para melhorar a gestão da sua escola ou curso livre.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Cadastro completo do aluno com controle pedagógico e financeiro.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Diário de Classe eletrônico.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Agenda de aulas e calendário acadêmico.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Contratos, recibos e vários impressos.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Relatórios e gráficos para tomada de decisões.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Controle de vendas e caixa.")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int)(0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" Controle de biblioteca e muito mais...")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Baixe e TESTE GRÁTIS durante 30 dias:  ")).Bold().Color(parent.__c.Colors.RGB((int)(0x30),(int)(0x58), (int)(0xd0))).Append(BA.ObjectToCharSequence("softwareescolar.example/gesc")).PopAll();
// "Abrir Site" is the positive button and "Fechar" the cancel button; the negative button is left
// unlabelled.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs_title.getObject()),"Abrir Site","Fechar","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (int) (result[0]);
if (true) break;

case 1:
this.state = 4;
// The browser opens only on POSITIVE; "Fechar" or any other close ends the sub with no action.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
_url1 = "https://www.softwareescolar.example/gesc";
_p = new Phone.PhoneIntents();
parent.__c.StartActivity(ba,(Object)(_p.OpenBrowser(_url1)));
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
    }
}
/**
 * _txt is the opening line of the premium dialog and is followed by the fixed benefits list.
 */
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
		b4xmainpage parent = null;
		public ResumableSub_InfoAssinatura(b4xmainpage parent, String _txt) {
			this.parent = parent;
			this._txt = _txt;
		}
		String _txt;
		CSBuilder _cs = null;
		int _result = 0;

        /**Resumable sub logic.*/
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// mostra principais benefícios da versão premium
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
 _cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int)(0xff),(int)(0xd7),(int)(0x0))).Size((int)(28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))) + " " + BA.ObjectToString(parent.__c.Chr((int)(0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Size((int)(13)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- ")).Bold().Append(BA.ObjectToCharSequence("sem anúncios")).Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- acesso ao ")).Bold().Append(BA.ObjectToCharSequence("cadastro off-line")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- fichas e recibos em ")).Bold().Append(BA.ObjectToCharSequence("PDF")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- calendário completo com datas de ")).Bold().Append(BA.ObjectToCharSequence("eventos e feriados")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
// PopAll closes every span still open before the text is read by getObject.
_cs.PopAll();
// "Atualizar agora" is the positive button and "Cancelar" the negative one; the cancel slot is
// left empty.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Versão Premium"),"Atualizar agora","","Cancelar",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,true);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (int) (result[0]);
if (true) break;

case 1:
this.state = 4;
// The upgrade flow starts only on POSITIVE; "Cancelar" or a dismissal simply ends the sub.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent._openpremiumupgrade();
if (true) break;

case 4:
this.state = -1;
if (true) break;
}
}
    }
}
}
