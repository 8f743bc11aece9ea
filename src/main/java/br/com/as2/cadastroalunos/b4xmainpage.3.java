package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * This must be set before _criar_menu runs. The menu reads _designerlabel from it, and the field
 * starts as null.
 */
public b4a.example3.customlistview _clvmenu = null;
/**
 * Builds the menu in display order. Each entry gets a styled label and an int value stored with
 * the item, and entries are added in the order they appear. The builder is re-initialized before
 * every entry and closed with PopAll before getObject, so no style leaks into the next entry.
 */
public String  _criar_menu() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
int _menualturas = 0;
boolean _licenca_valida = false;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// The icon is drawn 5 larger than the designer label's text size. The cast truncates, so a size of
// 16.7 gives 21.
_menualturas = (int) (_clvmenu._designerlabel.getTextSize())+5;
_csb.Initialize().Bold().Append(BA.ObjectToCharSequence("GESC - Gestão Escolar para Windows")).PopAll();
// The heading has no icon and carries the value 12.
_clvmenu._addtextitem(_csb.getObject(),12);
// The result only decides which label goes in the slot. Both branches store the value 201, so
// whatever handles that value receives it for either label.
_licenca_valida = funcoes._verificar_licenca(ba,starter._chave_licenca);
if (_licenca_valida==anywheresoftware.b4a.keywords.Common.False) { 
// Bold and Color stay open after the two Pops, which close only Typeface and Size. So the label
// text is bold and coloured, but in the default font and size.
_csb.Initialize().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59544)))).Pop().Pop();
// The two tab characters separate the icon from the label. The negative VerticalAlign offsets the
// label text against the taller icon; some entries use 4 dip and others 5.
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// This Color is pushed on top of the Blue that is still open, so the label takes this shade while
// the icon keeps Blue.
_csb.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200))).Append(BA.ObjectToCharSequence("Versão PREMIUM")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),201);
 }else {
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59504)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Gerenciar Assinatura")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),201);
 };
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59389)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Perfil do Usuário")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),330);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59512)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Calendário Escolar")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),16);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59578)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Backup Rápido")).PopAll();
 // the backup entry is a custom panel built from the current builder
_clvmenu._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _criar_painel_backup(_csb,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True).getObject())),18);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59645)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Como Usar")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),20);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59535)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Informativo")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),14);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59534)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Sobre")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),302);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57564)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Permissões")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),304);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (57688)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Fale Conosco")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),306);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59448)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Gostou do App? Avalie...")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),308);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59405)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_csb.Append(BA.ObjectToCharSequence("Compartilhe este App")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),310);
_csb.Initialize().Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58154)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Política de Privacidade")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),414);
// Color is pushed before Bold here, so after the two Pops the label text is also drawn in this
// green, not just the icon.
_csb.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (128),(int) (0))).Bold().Size(_menualturas).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59481)))).Pop().Pop();
_csb.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))).VerticalAlign(-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_csb.Append(BA.ObjectToCharSequence("Nossos Apps na Play Store")).PopAll();
_clvmenu._addtextitem(_csb.getObject(),420);
 // extra entries shown only on developer devices
if (funcoes._check_device_developer(ba)==anywheresoftware.b4a.keywords.Common.True) { 
// These are plain strings with no icon or styling, and they are added after every regular entry.
_clvmenu._addtextitem("Diário de Classe",1010);
_clvmenu._addtextitem("Transferência",2000);
_clvmenu._addtextitem("PREMIUM",700);
 };
// Always returns an empty string; the menu is built only through the side effects above.
return "";
}
}
