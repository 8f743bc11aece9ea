package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public bbcodeview _bbcodeview1 = null;
public bctextengine _btxt = null;
public PanelWrapper _pnlpageusar = null;
public starter _starter = null;
public funcoes _funcoes = null;
public editcad _editcad = null;
public utils _utils = null;

/**
 * Runs when the second WobbleMenu1 tab is clicked and opens editcad to add a new record. Without
 * an internet connection, free users see a notice and can only continue on a developer device.
 */
public static class ResumableSub_WobbleMenu1_Tab2Click extends BA.ResumableSub {
public ResumableSub_WobbleMenu1_Tab2Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 8;
// without connection, only the premium version may go on
if (!parent._funcoes._temconexao(ba) && !parent._starter._fl_v) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Na vers\u00e3o gratuita esta op\u00e7\u00e3o s\u00f3 funciona com conex\u00e3o internet ativa."+parent.__c.CRLF+parent.__c.CRLF+"O uso OFF-LINE s\u00f3 est\u00e1 dispon\u00edvel ap\u00f3s a assinatura da VERS\u00c3O PREMIUM."),BA.ObjectToCharSequence("Sem conex\u00e3o!"),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),ba,true);
// The sub suspends here. It resumes at state 9 with the button the user pressed in result[0].
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 9:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
// On a device that is not a developer device, the flow stops after the notice. A developer device
// continues to editcad even offline.
if (Common.Not(parent._funcoes._check_device_developer(ba))) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// Nothing is waited for here, so returning ends the sub and editcad is never opened.
return;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
// This is set before StartActivity so that editcad reads "Add" when it starts.
parent._starter._modocadastro = "Add";
Common.StartActivity(ba,editcad.getObject());
// The transition animation is applied right after StartActivity so that it affects this activity
// change.
parent._utils._setanimation(ba,parent._utils._animation_right_left1,parent._utils._animation_right_left);
break;

default:
break;
            }
        }
    }
}
/**
 * Shows the suggestions dialog with the version name, version code and internal version. Only
 * "Enviar" goes on to compose the e-mail.
 */
public static class ResumableSub_MsgPro extends BA.ResumableSub {
public ResumableSub_MsgPro(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Envie um e-mail com sugest\u00f5es de melhorias e/ou novas funcionalidades para:\ncontato@empresa.example\n\nVers\u00e3o do App:  "+B4AApplication.getVersionName()+" ("+BA.NumberToString(B4AApplication.getVersionCode())+" - "+BA.NumberToString(parent._starter._versaointerna)+")"),BA.ObjectToCharSequence("Sugest\u00f5es"),"Enviar","","Cancelar",Common.LoadBitmap(File.getDirAssets(),"talk-48.png"),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// "Cancelar" or dismissing the dialog leaves _result different from POSITIVE, so the sub ends
// without sending.
if (_result==DialogResponse.POSITIVE) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._email_sugestoes();
break;

case 4:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Asks the user to rate the app and stores the answer in the "avisorank" and "lastrank"
 * preferences.
 */
public static class ResumableSub_MostrarAvisoRank extends BA.ResumableSub {
public ResumableSub_MostrarAvisoRank(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
CSBuilder _cs = null;
int _actionmsg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
// five FontAwesome stars below the text
CSBuilder builder = _cs.Initialize().Append(BA.ObjectToCharSequence("Gostando do aplicativo?")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Poderia avali\u00e1-lo na Google Play?")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("\u00c9 r\u00e1pido e sua avalia\u00e7\u00e3o nos ajuda a melhorar ainda mais o nosso app.")).PopAll().Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(240,210,15)).Size(30);
CharSequence sequence = BA.ObjectToCharSequence(builder.Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445))+" "+BA.ObjectToString(Common.Chr(61445)))).PopAll().getObject());
// Button order maps to the results: "Avaliar" is POSITIVE, "Depois" is CANCEL and "Não, obrigado"
// is NEGATIVE.
Common.Msgbox2Async(sequence,BA.ObjectToCharSequence("Avaliar o "+B4AApplication.getLabelName()),"Avaliar","Depois","N\u00e3o, obrigado",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap) Common.Null),ba,true);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;

case 9:
this.state = 1;
_actionmsg = (Integer) result[0];
break;

case 1:
this.state = 8;
// The indexes 0, 1 and 2 follow the order of the listed responses. Any other result matches no
// case, and the preferences are left unchanged.
switch (BA.switchObjectToInt(_actionmsg,DialogResponse.POSITIVE,DialogResponse.CANCEL,DialogResponse.NEGATIVE)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
}
break;

case 3:
this.state = 8;
// After the user agrees to rate, the prompt is turned off before the store is opened.
parent._starter._prefs.SetBoolean("avisorank",false);
parent._abrirappstore();
break;

case 5:
this.state = 8;
// "Depois" saves the current time in milliseconds as a string and keeps the prompt on, so it can
// be shown again later.
parent._starter._prefs.SetString("lastrank",BA.NumberToString(DateTime.getNow()));
parent._starter._prefs.SetBoolean("avisorank",true);
break;

case 7:
this.state = 8;
// Declining turns the prompt off without storing a time.
parent._starter._prefs.SetBoolean("avisorank",false);
break;

case 8:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Shows the full-screen help dialog and fills it with formatted BBCode text. The dialog closes
 * when a list item is clicked.
 */
public static class ResumableSub_InfoUsar extends BA.ResumableSub {
public ResumableSub_InfoUsar(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
InputDialog.CustomLayoutDialog _cd = null;
PanelWrapper _dialogpanel = null;
int _index = 0;
Object _value = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_cd = new InputDialog.CustomLayoutDialog();
_cd.ShowAsync("Como Usar o App","FECHAR","","",ba,(Bitmap) Common.Null,true);
// The dialog is sized to 100% of the screen width and height.
_cd.SetSize(Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
// The layout can only be loaded once the dialog hands over its panel. That panel arrives in
// result[0].
Common.WaitFor("dialog_ready", ba, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_dialogpanel = (PanelWrapper) result[0];
// LoadLayout fills layout views into matching fields, so _pnlpageusar must be read after this
// line.
_dialogpanel.LoadLayout("pageusar",ba);
parent._btxt._initialize(ba,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),parent._pnlpageusar.getObject()));
parent._bbcodeview1._settext("[Alignment=Center][TextSize=20][b]Cadastro de Cursos[/b][/TextSize][/Alignment]\nOs cursos ministrados s\u00e3o prenchidos na Tabela de Cursos, acessada atrav\u00e9s do bot\u00e3o [FontAwesome=0xF013/] Op\u00e7\u00f5es, no rodap\u00e9 da tela principal.\n\n[Alignment=Center][TextSize=20][b]Cadastro de Professores[/b][/TextSize][/Alignment]\nOs professores respons\u00e1veis pelas turmas s\u00e3o prenchidos na Tabela de Professores, acessada atrav\u00e9s do bot\u00e3o [FontAwesome=0xF013/] Op\u00e7\u00f5es na tela principal.\n\n[Alignment=Center][TextSize=20][b]Montagem de Turmas[/b][/TextSize][/Alignment]\nPreenchendo a lista de cursos e professores, fa\u00e7a o cadastro das turmas clicando no bot\u00e3o \"Turmas/Chamada\".\nOs bot\u00f5es, no topo da listagem de turmas, s\u00e3o, respectivamente: \n[MaterialIcons=0xE8FD/] - ajuda com os passos para cadastrar as turmas\n[MaterialIcons=0xE3C9/] - alterar a turma cadastrada\n[MaterialIcons=0xE145/] - cadastrar nova turma\n\nAp\u00f3s o cadastro, caso deseje apagar a turma, fa\u00e7a a sele\u00e7\u00e3o da mesma, clique no bot\u00e3o [MaterialIcons=0xE3C9/] para editar/alterar e no bot\u00e3o [MaterialIcons=0xE872/] Excluir, que ser\u00e1 exibido na tela de cadastro da turma. A exclus\u00e3o da turma n\u00e3o ir\u00e1 apagar a informa\u00e7\u00e3o da matr\u00edcula feita no cadastro do aluno.\n\n[Alignment=Center][TextSize=20][b]Cadastro do Aluno[/b][/TextSize][/Alignment]\nAo iniciar o app ser\u00e1 oferecida a op\u00e7\u00e3o de importar os dados b\u00e1sicos (nome e telefone) dos contatos armazenados no aparelho. Caso cancele a importa\u00e7\u00e3o, ela poder\u00e1 ser acessada posteriormente atrav\u00e9s do bot\u00e3o Op\u00e7\u00f5es.\n\nO bot\u00e3o [MaterialIcons=0xE7EF/] Alunos, na tela principal, acessa a listagem de alunos cadastrados. No tipo direito da listagem clique no bot\u00e3o [MaterialIcons=0xE145/] para incluir um novo cadastro de aluno.\nPreencha os dados cadastrais do aluno e a documenta\u00e7\u00e3o. \nO endere\u00e7o pode ser consultado online preenchendo o n\u00famero do CEP e clicando no bot\u00e3o Buscar. \nCom exce\u00e7\u00e3o do nome, todos os demais campos s\u00e3o opcionais.\nClique no bot\u00e3o [MaterialIcons=0xE5CA/] no topo direito da tela para gravar os dados.\nPara acessar diretamente a tela de cadastro, clique no bot\u00e3o [MaterialIcons=0xE148/] no rodap\u00e9 da tela principal. \n\n[Alignment=Center][TextSize=20][b]Matriculando o Aluno[/b][/TextSize][/Alignment]\nA matr\u00edcula no curso/turma \u00e9 feita na aba Curso/Financeiro no cadastro do aluno.\nClique no respectivo bot\u00e3o para selecionar o Nome/N\u00famero da Turma. \nA lista com os nomes das turmas ser\u00e1 exibida para clicar e matricular o aluno. \nAo clicar no nome da turma, os dados da mesma ser\u00e3o inseridos no cadastro do aluno. \n\n[Alignment=Center][TextSize=20][b]Financeiro do Aluno[/b][/TextSize][/Alignment]\nAinda na aba Cursos/Financeiro, informe o valor total do curso, a quantidade de parcelas nas quais o valor ser\u00e1 dividido e a data da primeira parcela. \nClique em \"Gerar Parcelas\" e a app ir\u00e1 criar as parcelas para controle e recebimento.\n\n[Alignment=Center][TextSize=20][b]Chamada / Di\u00e1rio de Classe[/b][/TextSize][/Alignment]\nCom as turmas montadas e os alunos matriculados nos cursos, clique no bot\u00e3o \"Turmas/Chamada\" para fazer a marca\u00e7\u00e3o de frequ\u00eancia. \nSelecione o Nome da Turma para exibir os alunos, selecione a data e clique na caixa, ao lado do nome do aluno, para marcar a Presen\u00e7a ou deixe em branco para indicar Falta.\nOs bot\u00f5es P e F, ao lado da data, marcam todos os alunos com, respectivamente, Presen\u00e7a ou Falta.\nO bot\u00e3o \"Di\u00e1rio de Classe em PDF\" gera um di\u00e1rio do per\u00edodo (m\u00eas) selecionado com todos os alunos.\n\n[Alignment=Center][TextSize=20][b]Tarefas[/b][/TextSize][/Alignment]\nO Controle de Tarefas pode ser acessado ao clicar no bot\u00e3o [MaterialIcons=0xE834/] Tarefas, que tamb\u00e9m exibe a quantidade de tarefas do dia. \nEste controle permite criar uma lista de afazeres, para um melhor controle do neg\u00f3cio e maior produtividade.\n\n[Alignment=Center][TextSize=20][b]Dica do Dia[/b][/TextSize][/Alignment]\nVoc\u00ea pode consultar e compartilhar todo dia uma nova dica, pensamento ou conselho sobre Educa\u00e7\u00e3o, Gest\u00e3o, Pedagogia, etc., que servir\u00e1 de inspira\u00e7\u00e3o e orienta\u00e7\u00e3o para o seu dia de trabalho.\n\nPara um sistema mais completo e transfer\u00eancia de dados para computadores com Windows, confira o [b]GESC - ESCOLAS E CURSOS[/b]: [url]https://www.empresa.example/gesc[/url].\n\n");
// The sub waits for a click on a clv1 item. The index arrives in result[0] and the value in
// result[1].
Common.WaitFor("clv1_itemclick", ba, this, null);
this.state = 2;
return;

case 2:
this.state = -1;
_index = (Integer) result[0];
_value = result[1];
// Any item click closes the dialog as if POSITIVE were chosen.
_cd.CloseDialog(ba,DialogResponse.POSITIVE);
break;

default:
break;
            }
        }
    }
}
}
