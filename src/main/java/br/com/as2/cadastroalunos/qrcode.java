/*
 * Turns a text string into a 240 x 240 black-and-white QR code bitmap. _initialize must run before
 * _getqrcodebitmap, because _initialize sets up the framework state and then wraps this very
 * instance in _objqrcode. _getqrcodebitmap calls drawQRCode by name through that wrapper.
 * drawQRCode hands the text to encodeAsBitmap, which encodes it with ZXing's QRCodeWriter into a
 * BitMatrix and paints each cell into a new Bitmap.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Method;
import java.util.HashMap;

public class qrcode extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Static cache of this class's subs by name, filled from the first instance's BA and reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA ba) throws Exception {
	// Only the first call builds the BA, but every call still reruns the globals below, which
	// resets _objqrcode.
	if (this.ba == null) {
		this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroalunos.qrcode");
		if (htSubs == null) {
			this.ba.loadHtSubs(this.getClass());
			htSubs = this.ba.htSubs;
		}
		
	}
	// In shell mode the globals sub is called directly by reflection; otherwise it is raised as
	// the class_globals event.
	if (BA.isShellModeRuntimeCheck(this.ba)) {
        getClass().getMethod("_class_globals", qrcode.class).invoke(this, new Object[] {null});
	} else {
	    this.ba.raiseEvent2(null, true, "class_globals", false);
	}
	
}

public Common __c = null;
public JavaObject _objqrcode = null;
public dateutils _dateutils = null;
public br.com.as2.cadastroalunos.main _main = null;
public br.com.as2.cadastroalunos.starter _starter = null;
public br.com.as2.cadastroalunos.historico _historico = null;
public br.com.as2.cadastroalunos.funcoes _funcoes = null;
public br.com.as2.cadastroalunos.listaprofessores _listaprofessores = null;
public br.com.as2.cadastroalunos.listacursos _listacursos = null;
public br.com.as2.cadastroalunos.listaturmas _listaturmas = null;
public br.com.as2.cadastroalunos.actchooseimage _actchooseimage = null;
public br.com.as2.cadastroalunos.assinatura3 _assinatura3 = null;
public br.com.as2.cadastroalunos.atualiza _atualiza = null;
public br.com.as2.cadastroalunos.backup _backup = null;
public br.com.as2.cadastroalunos.calendario _calendario = null;
public br.com.as2.cadastroalunos.camera1 _camera1 = null;
public br.com.as2.cadastroalunos.cholidays _cholidays = null;
public br.com.as2.cadastroalunos.dbutils _dbutils = null;
public br.com.as2.cadastroalunos.display _display = null;
public br.com.as2.cadastroalunos.editcad _editcad = null;
public br.com.as2.cadastroalunos.editturma _editturma = null;
public br.com.as2.cadastroalunos.exportar _exportar = null;
public br.com.as2.cadastroalunos.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroalunos.importar _importar = null;
public br.com.as2.cadastroalunos.importarcontatos _importarcontatos = null;
public br.com.as2.cadastroalunos.listagem _listagem = null;
public br.com.as2.cadastroalunos.msgerro _msgerro = null;
public br.com.as2.cadastroalunos.opcoes _opcoes = null;
public br.com.as2.cadastroalunos.receiverjobs _receiverjobs = null;
public br.com.as2.cadastroalunos.relataniv _relataniv = null;
public br.com.as2.cadastroalunos.relatorio _relatorio = null;
public br.com.as2.cadastroalunos.restaura _restaura = null;
public br.com.as2.cadastroalunos.scalexy _scalexy = null;
public br.com.as2.cadastroalunos.statemanager _statemanager = null;
public br.com.as2.cadastroalunos.sticker1 _sticker1 = null;
public br.com.as2.cadastroalunos.sticker2 _sticker2 = null;
public br.com.as2.cadastroalunos.themecolors _themecolors = null;
public br.com.as2.cadastroalunos.transfere _transfere = null;
public br.com.as2.cadastroalunos.utils _utils = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
// This JavaObject wraps nothing until _initialize replaces it, so _initialize has to be called
// before _getqrcodebitmap.
_objqrcode = new JavaObject();
return "";
}
public CanvasWrapper.BitmapWrapper  _getqrcodebitmap(String _text) throws Exception{
// drawQRCode is invoked through the JavaObject that wraps this instance
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_objqrcode.RunMethod("drawQRCode",new Object[]{_text})));
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// This must come after innerInitialize, because that call reruns _class_globals, which would
// otherwise overwrite this wrapper of the current instance.
_objqrcode = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Stores the sender but resolves no sub by name here: every call reports SubNotFound.
return BA.SubDelegator.SubNotFound;
}
public Bitmap  drawQRCode(String _text) {
// Fixed output size of 240 x 240 pixels
return encodeAsBitmap(_text, 240, 240);
}
public Bitmap  encodeAsBitmap(String _text,int _width,int _height) {
QRCodeWriter _writer = new QRCodeWriter();
BitMatrix _bitmatrix = null;
try {
// If encode throws WriterException, for example when the text is too long for a QR code, no bitmap
// is built and the caller gets null.
_bitmatrix = _writer.encode(_text,BarcodeFormat.QR_CODE,_width,_height);
 } 
       catch (WriterException _e) {
_e.printStackTrace();
return null;
 };
// RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for pure black and
// white: at 240 x 240 that is 115200 bytes.
Bitmap _bm = Bitmap.createBitmap(_width,_height,Bitmap.Config.RGB_565);
// Copies the matrix one pixel at a time, column by column, so 240 x 240 takes 57600 setPixel
// calls; a set cell becomes black and a clear cell white.
for (int _x = 0; _x < _width; _x++) {
for (int _y = 0; _y < _height; _y++) {
_bm.setPixel(_x,_y,_bitmatrix.get(_x,_y) ? Common.Colors.Black : Common.Colors.White);
 }
 }
return _bm;
}
}
