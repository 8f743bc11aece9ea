package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Page whose resumable subs below fill the photo gallery grid from _list and open the task and
 * tips pages.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public LabelWrapper _lbdica1 = null;
public LabelWrapper _lbdica2 = null;
public LabelWrapper _lbdica3 = null;
public grid2 _grid = null;
public PanelWrapper _pgallery = null;
public List _list = null;
public starter _starter = null;
public funcoes _funcoes = null;
public b4xpages _pages = null;

	// Loads the photo files into the gallery grid; the free version shows at most 10 photos.
	public static class ResumableSub_CarregarImagens extends BA.ResumableSub {
		int limit13;
		int limit26;
		int step13;
		int step26;
		boolean _success = false;
		List _files = null;
		int _sz = 0;
		int _i = 0;
		CanvasWrapper.BitmapWrapper _bmp = null;
		String _nome_arq = "";
		String _id_arq = "";
		String _nome = "";
		b4xmainpage parent;

		public ResumableSub_CarregarImagens(b4xmainpage parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                case -1:
                    break;
                case 0:
                    this.state = 1;
                    parent._list.Clear();
                    // The list is cleared before the async listing, so a failed listing leaves it
                    // empty. The wait resumes in state 34 with result[0] as the success flag and
                    // result[1] as the file list.
                    Common.WaitFor("complete", ba, this, Common.File.ListFilesAsync(ba, funcoes._getpastafotos(ba)));
                    this.state = 34;
                    break;

                case 1:
                    this.state = 19;
                    // On failure the grid is still rebuilt, just from the empty list.
                    if (_success) {
                        this.state = 3;
                    }
                    continue;

                case 3:
                    this.state = 4;
                    continue;

                case 4:
                    this.state = 18;
                    // Only versao 0 is capped; any other value adds every file.
                    if (starter._versao == 0) {
                        this.state = 6;
                        continue;
                    }
                    this.state = 17;
                    continue;

                case 6:
                    this.state = 7;
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Vers\u00e3o GRATUITA! Somente 10 fotos."), false);
                    // From here sz is the inclusive last index of the For loop, not a count.
                    _sz = 0;
                    _sz = _files.getSize();
                    continue;

                case 7:
                    this.state = 12;
                    // Worked cases: 25 files gives sz 9, so indices 0..9 (10 photos); 4 files
                    // gives sz 3 (4 photos); 0 files gives sz -1 and the loop never runs.
                    if (_sz > 9) {
                        this.state = 9;
                        continue;
                    }
                    this.state = 11;
                    continue;

                case 9:
                    this.state = 12;
                    _sz = 9;
                    continue;

                case 11:
                    this.state = 12;
                    _sz--;
                    continue;

                case 12:
                    // For i = 0 To sz
                    this.state = 15;
                    this.step13 = 1;
                    // The limit is read once here; step13 is always 1, so the test in state 35
                    // reduces to _i <= limit13.
                    limit13 = _sz;
                    _i = 0;
                    this.state = 35;
                    continue;

                case 14:
                    this.state = 36;
                    parent._list.Add(_files.Get(_i));
                    continue;

                case 15:
                    this.state = 18;
                    continue;

                case 17:
                    this.state = 18;
                    parent._list.AddAll(_files);
                    continue;

                case 18:
                    this.state = 19;
                    continue;

                case 19:
                    this.state = 20;
                    // The selection is reset because the grid is rebuilt from scratch and old
                    // indices no longer apply.
                    starter._indiceselecionado = -1;
                    parent._grid._initialize(ba, "grid2", parent, parent._pgallery, 2, Common.DipToCurrent(10), 14, Colors.White, Common.DipToCurrent(2), true);
                    // A single wrapper is reinitialized for every file in the loop below.
                    _bmp = new CanvasWrapper.BitmapWrapper();
                    _nome_arq = "";
                    _id_arq = "";
                    _nome = "";
                    continue;

                case 20:
                    // For i = 0 To list.Size - 1
                    this.state = 33;
                    this.step26 = 1;
                    // With an empty list the limit is -1, so no item is added.
                    limit26 = parent._list.getSize() - 1;
                    _i = 0;
                    this.state = 37;
                    continue;

                case 22:
                    this.state = 23;
                    _nome_arq = BA.ObjectToString(parent._list.Get(_i));
                    _id_arq = funcoes._getidarquivo(ba, _nome_arq);
                    continue;

                case 23:
                    this.state = 28;
                    // Only versao 1 looks up the student name; every other value, not just 0, gets
                    // the placeholder text and no database query.
                    if (starter._versao != 1) {
                        this.state = 25;
                        continue;
                    }
                    this.state = 27;
                    continue;

                case 25:
                    this.state = 28;
                    _nome = "(vers\u00e3o gratuita)";
                    continue;

                case 27:
                    this.state = 28;
                    // The id comes from the file name through funcoes._getidarquivo and is passed
                    // as a bound parameter.
                    _nome = starter._banco.ExecQuerySingleResult2("SELECT nome FROM aluno WHERE id = ?", new String[]{_id_arq});
                    continue;

                case 28:
                    this.state = 29;
                    _bmp.Initialize(funcoes._getpastafotos(ba), _nome_arq);
                    continue;

                case 29:
                    this.state = 32;
                    // Files whose bitmap did not initialize are skipped, but _i still advances.
                    if (_bmp.IsInitialized()) {
                        this.state = 31;
                    }
                    continue;

                case 31:
                    this.state = 32;
                    // The first argument is the list position _i, not a count of added items, so a
                    // skipped file leaves a gap in the values passed.
                    parent._grid.adicionarItem(_i, _nome, "", Colors.Black, _bmp, _id_arq);
                    continue;

                case 32:
                    this.state = 38;
                    continue;

                case 33:
                    this.state = -1;
                    continue;

                case 34:
                    this.state = 1;
                    _success = (Boolean) result[0];
                    _files = (List) result[1];
                    continue;

                case 35:
                    this.state = 15;
                    if (this.step13 > 0 && _i <= limit13 || this.step13 < 0 && _i >= limit13) {
                        this.state = 14;
                    }
                    continue;

                case 36:
                    this.state = 35;
                    _i = _i + 0 + this.step13;
                    continue;

                case 37:
                    this.state = 33;
                    if (this.step26 > 0 && _i <= limit26 || this.step26 < 0 && _i >= limit26) {
                        this.state = 22;
                    }
                    continue;

                case 38:
                    this.state = 37;
                    _i = _i + 0 + this.step26;
                    continue;

                default:
                    continue;
                }
                return;
            }
		}
	}

   // Opens the task page; without internet and without offline access a message is shown first.
   public static class ResumableSub_btnTarefa_Click extends BA.ResumableSub {
       int _result = 0;
       b4xmainpage parent;

       public ResumableSub_btnTarefa_Click(b4xmainpage parent) {
           this.parent = parent;
       }

       @Override
       public void resume(BA ba, Object[] result) throws Exception {

           while (true) {
               switch (state) {
                   case -1:
                       return;

                   case 0:
                       this.state = 1;
                       continue;

                   case 1:
                       this.state = 8;
                       // The message is shown only when both checks fail. With offline access
                       // (_fl_v), the page opens even without internet.
                       if (!funcoes._temInternet(ba) && !starter._fl_v) {
                           this.state = 3;
                       }
                       continue;

                   case 3: {
                       this.state = 4;
                       CanvasWrapper.BitmapWrapper icon = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
                       Common.Msgbox2Async(BA.ObjectToCharSequence("Na vers\u00e3o gratuita esta op\u00e7\u00e3o s\u00f3 funciona com conex\u00e3o internet ativa." + Common.CRLF + Common.CRLF + "O uso OFF-LINE s\u00f3 est\u00e1 dispon\u00edvel ap\u00f3s a assinatura da VERS\u00c3O PREMIUM."), BA.ObjectToCharSequence("Sem conex\u00e3o!"), "OK", "", "", icon, ba, true);
                       // Resumes in state 9 with the pressed button in result[0].
                       Common.WaitFor("msgbox_result", ba, this, null);
                       this.state = 9;
                       return;
                   }

                   case 4:
                       this.state = 7;
                       // After the message, the page opens only on a developer device. Elsewhere
                       // state 6 returns with no wait pending, so the sub ends there.
                       if (Common.Not(funcoes._check_device_developer(ba))) {
                           this.state = 6;
                       }
                       continue;

                   case 6:
                       this.state = 7;
                       return;

                   case 7:
                       this.state = 8;
                       continue;

                   case 8:
                       this.state = -1;
                       b4xpages._showpage(ba, "Page_Todo");
                       continue;

                   case 9:
                       this.state = 4;
                       // Whatever the button, the flow continues to the device check.
                       this._result = (Integer) result[0];
                       continue;

                   default:
                       continue;
               }
           }
       }
   }

   // Opens the tips page; without offline access it needs an internet connection.
   public static class ResumableSub_btnDica_Click extends BA.ResumableSub {
       b4xmainpage parent;

       public ResumableSub_btnDica_Click(b4xmainpage parent) {
           this.parent = parent;
       }

       @Override
       public void resume(BA ba, Object[] result) throws Exception {

           while (true) {
               switch (state) {
                   case -1:
                       return;

                   case 0:
                       this.state = 1;
                       continue;

                   case 1:
                       this.state = 14;
                       // With _fl_v set, the internet check is skipped and flow goes straight to
                       // the label reset.
                       if (!starter._fl_v) {
                           this.state = 3;
                       }
                       continue;

                   case 3:
                       this.state = 4;
                       continue;

                   case 4:
                       this.state = 13;
                       if (!funcoes._temInternet(ba)) {
                           this.state = 6;
                       }
                       continue;

                   case 6:
                       this.state = 7;
                       // The toast does not block. Non-developer devices stop in state 9, and
                       // developer devices go on to open the page.
                       Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a dica!"), false);
                       continue;

                   case 7:
                       this.state = 12;
                       if (Common.Not(funcoes._check_device_developer(ba))) {
                           this.state = 9;
                       }
                       continue;

                   case 9:
                       this.state = 12;
                       return;

                   case 12:
                       this.state = 13;
                       continue;

                   case 13:
                       this.state = 14;
                       continue;

                   case 14:
                       this.state = 17;
                       // the first tip label is highlighted: reset the labels before leaving
                       if (parent._lbdica1.getTextColor() == Colors.RGB(124, 252, 0)) {
                           this.state = 16;
                       }
                       continue;

                   case 16:
                       this.state = 17;
                       // The highlight stays visible for 100 ms. The sub resumes in state 18,
                       // which resets the labels and then opens the page in state 17.
                       Common.Sleep(ba, this, 100);
                       this.state = 18;
                       return;

                   case 17:
                       this.state = -1;
                       b4xpages._showpage(ba, "Page_Dicas");
                       continue;

                   case 18:
                       this.state = 17;
                       // Restores the non-highlighted colors and font before the page change.
                       parent._lbdica1.setTextColor(Colors.White);
                       parent._lbdica2.setTextColor(Colors.Black);
                       parent._lbdica3.setTextColor(Colors.Black);
                       parent._lbdica1.setTypeface(TypefaceWrapper.DEFAULT);
                       continue;

                   default:
                       continue;
               }
           }
       }
   }
}
