package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI xui = null;
    public b4xdialog dialog = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public calendario calendarPage = null;
    public display displayPage = null;
    public b4xpages pages2 = null;

    /**
     * Resumable form of AbrirPerfilUsuario. It opens Page_Perfil when access is granted; otherwise
     * it shows the premium offer and never opens the page.
     */
    public static class ResumableSub_AbrirPerfilUsuario extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_AbrirPerfilUsuario(b4xmainpage parent) {
            this.parent = parent;
        }

        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass of the loop runs one state and sets the next. A return either ends the sub
            // or suspends it until the awaited event calls resume again.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 10;
                        // without permission, offer the premium version instead of opening the page
                        if (!parent.funcoesModule.verificarPermissao(ba, parent.starterModule.codigoAcesso)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _cs = new CSBuilder();
                        _cs = _cs.Initialize().Append((CharSequence) (BA.ObjectToCharSequence("O acesso ao Perfil do Usuário com o ")));
                        _cs.Bold().Append((CharSequence) (BA.ObjectToCharSequence("cadastro de seus dados"))).Pop().Append((CharSequence) (BA.ObjectToCharSequence(" só está disponível na ")));
                        // The "VERSÃO PREMIUM" label gets a magenta background with white text.
                        // The two Pops close both styles before the line break.
                        _cs.BackgroundColor(parent.__c.Colors.RGB(((int) (240)), ((int) (0)), ((int) (240)))).Color(parent.__c.Colors.White).Append((CharSequence) (BA.ObjectToCharSequence(" VERSÃO PREMIUM "))).Pop().Pop().Append(parent.__c.CRLF);
                        // The same glyph is repeated five times with spaces between, in gold, at
                        // size 28. The two Pops close the size and color, and the typeface is
                        // closed later by PopAll.
                        _cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB(((int) (255)), ((int) (215)), ((int) (0)))).Size(28).Append((CharSequence) (BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005))))))).Pop().Pop().Append(parent.__c.CRLF);
                        _cs.Append(parent.__c.CRLF);
                        _cs.Size(13).Append((CharSequence) (BA.ObjectToCharSequence("Confira este e outros benefícios:"))).Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("sem anúncios"))).Pop().Append((CharSequence) (BA.ObjectToCharSequence(" de banner ou vídeo"))).Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- acesso ao "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("cadastro off-line"))).Pop().Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- fichas e recibos em "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("PDF"))).Pop().Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- calendário completo com datas de "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("eventos e feriados"))).Pop().Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("e vários recursos adicionais...")));
                        // Closes any styles still open so the span markup is complete before the
                        // text is shown.
                        _cs.PopAll();
                        // Button order is positive, cancel, negative: the positive label is empty,
                        // so only "Cancelar" (CANCEL) and "Versão PREMIUM" (NEGATIVE) show. The
                        // final true lets the dialog be dismissed, which also reports CANCEL.
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Versão Premium"), "", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, true);
                        // WaitFor registers this object for the msgbox_result event, and the
                        // return below suspends. The next resume starts at state 11 with the
                        // chosen button in result[0].
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 11;
                        return;
                    case 4:
                        this.state = 9;
                        // Yields 0 for NEGATIVE (the "Versão PREMIUM" button) and 1 for CANCEL;
                        // any other result matches neither case and stays at state 9, which also
                        // ends without opening the page.
                        switch (BA.switchObjectToInt(_result, parent.__c.DialogResponse.NEGATIVE, parent.__c.DialogResponse.CANCEL)) {
                            case 0:
                                this.state = 6;
                                break;
                            case 1:
                                this.state = 8;
                                break;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        // After the purchase offer the sub ends at state 9 and never reaches state
                        // 10, so the profile page opens only when the permission check passes.
                        parent.abrirCompraPremium();
                        return;
                    case 8:
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 10;
                        return;
                    case 10:
                        this.state = -1;
                        // Reached only when verificarPermissao returned true, since every dialog
                        // path returns before this state.
                        parent.pages2._showpage(ba, "Page_Perfil");
                        break;
                    case 11:
                        this.state = 4;
                        // Stores the button chosen in the dialog, then goes to the state that
                        // branches on it.
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Resumable form of AbrirCarometro. It shows the photo gallery in a custom dialog and opens
     * the display activity only after Ok, with at least one photo.
     */
    public static class ResumableSub_AbrirCarometro extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_AbrirCarometro(b4xmainpage parent) {
            this.parent = parent;
        }

        B4XViewWrapper _p = null;
        Object _rs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _p = new B4XViewWrapper();
                        _p = parent.xui.CreatePanel(ba, "");
                        // Sizes the panel to 96% of the screen width and 90% of its height, with
                        // no animation.
                        _p.SetLayoutAnimated((int) (0), (int) (0), (int) (0), parent.__c.PerXToCurrent((float) (96), ba), parent.__c.PerYToCurrent((float) (90), ba));
                        _p.LoadLayout("laygallery", ba);
                        // Fills the gallery after the layout is loaded, because the layout's views
                        // must exist before photos go into them.
                        parent.carregarFotos();
                        // Positive "Ok", no negative button, "Cancelar" as cancel. _rs is the
                        // handle that the complete event is matched against.
                        _rs = parent.dialog._showcustom(_p, "Ok", "", "Cancelar");
                        parent.__c.WaitFor("complete", ba, this, _rs);
                        this.state = 11;
                        return;
                    case 1:
                        this.state = 10;
                        // Any other result, including Cancelar or dismissal, ends the sub without
                        // action.
                        if (_result == parent.xui.DialogResponse_Positive) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 9;
                        // totalFotos is read after the dialog closes, so a count of 0, or any
                        // negative value, shows the toast instead of opening the display activity.
                        if (parent.starterModule.totalFotos > 0) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        parent.__c.StartActivity(ba, (Object) (parent.displayPage.getObject()));
                        break;
                    case 8:
                        this.state = 9;
                        parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Foto não selecionada!"), parent.__c.False);
                        break;
                    case 9:
                        this.state = 10;
                        break;
                    case 10:
                        this.state = -1;
                        break;
                    case 11:
                        this.state = 1;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Same flow as the profile sub, but the granted path starts the calendar activity instead of
     * showing a page.
     */
    public static class ResumableSub_AbrirCalendario extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_AbrirCalendario(b4xmainpage parent) {
            this.parent = parent;
        }

        CSBuilder _cs = null;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 10;
                        // without permission, offer the premium version instead of opening the calendar
                        if (!parent.funcoesModule.verificarPermissao(ba, parent.starterModule.codigoAcesso)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _cs = new CSBuilder();
                        _cs = _cs.Initialize().Append((CharSequence) (BA.ObjectToCharSequence("O acesso ao calendário com as ")));
                        _cs.Bold().Append((CharSequence) (BA.ObjectToCharSequence("datas, eventos e comemorações escolares"))).Pop().Append((CharSequence) (BA.ObjectToCharSequence(" só está disponível na ")));
                        _cs.BackgroundColor(parent.__c.Colors.RGB(((int) (240)), ((int) (0)), ((int) (240)))).Color(parent.__c.Colors.White).Append((CharSequence) (BA.ObjectToCharSequence(" VERSÃO PREMIUM "))).Pop().Pop().Append(parent.__c.CRLF);
                        _cs.Typeface(parent.__c.Typeface.getFONTAWESOME()).Color(parent.__c.Colors.RGB(((int) (255)), ((int) (215)), ((int) (0)))).Size(28).Append((CharSequence) (BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005)))) + " " + BA.ObjectToString(parent.__c.Chr(((int) (0xf005))))))).Pop().Pop().Append(parent.__c.CRLF);
                        _cs.Append(parent.__c.CRLF);
                        // Size 14 here where the profile offer uses 13. The benefit list also
                        // differs in its fourth item.
                        _cs.Size(14).Append((CharSequence) (BA.ObjectToCharSequence("Confira este e outros benefícios:"))).Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("sem anúncios"))).Pop().Append((CharSequence) (BA.ObjectToCharSequence(" de banner ou vídeo"))).Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- acesso ao "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("cadastro off-line"))).Pop().Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- fichas e recibos em "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("PDF"))).Pop().Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("- matricule o aluno em "))).Bold().Append((CharSequence) (BA.ObjectToCharSequence("mais de um curso"))).Pop().Append(parent.__c.CRLF);
                        _cs.Append((CharSequence) (BA.ObjectToCharSequence("e vários recursos adicionais...")));
                        _cs.PopAll();
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Confira a Versão Premium"), "", "Cancelar", "Versão PREMIUM", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, true);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 11;
                        return;
                    case 4:
                        this.state = 9;
                        // 0 means NEGATIVE (the premium button) and 1 means CANCEL. Other values
                        // leave state 9, and the sub ends without starting the calendar.
                        switch (BA.switchObjectToInt(_result, parent.__c.DialogResponse.NEGATIVE, parent.__c.DialogResponse.CANCEL)) {
                            case 0:
                                this.state = 6;
                                break;
                            case 1:
                                this.state = 8;
                                break;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        parent.abrirCompraPremium();
                        return;
                    case 8:
                        this.state = 9;
                        return;
                    case 9:
                        this.state = 10;
                        return;
                    case 10:
                        this.state = -1;
                        // Reached only when the permission check passed. Every dialog path returns
                        // earlier.
                        parent.__c.StartActivity(ba, (Object) (parent.calendarPage.getObject()));
                        break;
                    case 11:
                        this.state = 4;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Resumable form of Abrir_Politica. It explains the privacy policy and opens it in an external
     * viewer only when the user picks "Ver Política".
     */
    public static class ResumableSub_Abrir_Politica extends BA.ResumableSub {
        b4xmainpage parent;

        public ResumableSub_Abrir_Politica(b4xmainpage parent) {
            this.parent = parent;
        }

        CSBuilder _cs = null;
        int _res = 0;
        IntentWrapper _inten = null;
        String _url = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _cs = new CSBuilder();
                        _cs.Initialize().Append((CharSequence) (BA.ObjectToCharSequence("Confira informações, visando proporcionar transparência, sobre como o app coleta, trata, usa e compartilha os seus dados.")));
                        _cs.PopAll();
                        // "Ver Política" is the positive button and "Fechar" the negative one.
                        // There is no cancel label, but the dialog can still be dismissed.
                        parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Política de Privacidade"), "Ver Política", "", "Fechar", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (parent.__c.Null)), ba, true);
                        parent.__c.WaitFor("msgbox_result", ba, this, null);
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        // Fechar, dismissal and any other non-positive result end the sub without
                        // launching anything.
                        if (_res != parent.__c.DialogResponse.POSITIVE) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        return;
                    case 4:
                        this.state = -1;
                        _inten = new IntentWrapper();
                        _url = "https://privacy.example/download/politicaapps.html";
                        // An ACTION_VIEW intent lets the system pick the app that handles the
                        // address, usually a browser.
                        _inten.Initialize(_inten.ACTION_VIEW, _url);
                        parent.__c.StartActivity(ba, (Object) (_inten.getObject()));
                        break;
                    case 5:
                        this.state = 1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }
}
