/*
 * Shows image and video files from a set of folders as a scrolling grid, each list row holding
 * _g_tilecount square thumbnails, newest files first. Initialize and then DesignerCreateView read
 * the designer properties and build a customlistview inside the base panel. GetContent then
 * matches the folders' files against comma-separated masks, starts caching thumbnails and adds one
 * row per group of files through a preoptimizedclv. Rows get their image views only when the list
 * reports them visible, and each tile loads its thumbnail from the internal cache folder, creating
 * and saving it first if it is missing. Clicking a tile raises <eventname>_PreviewClick on the
 * callback with the file's full path and whether it is a photo.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jpegutils.ExifUtils;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Initialize must run first, then DesignerCreateView must supply the base panel and properties.
 * Only then may GetContent fill the list, since every tile size is computed from _mainview's width
 * and _g_tilecount.
 */
public class asgallery extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize loads the sub lookup table from
     * the class, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only once per instance, then resets every global field through
     * class_globals. In shell mode that method is called by reflection; otherwise it runs through
     * the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.asgallery");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", asgallery.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
/**
 * Event prefix and target object set by Initialize; PreviewClick events are sent to the callback's
 * <eventname>_PreviewClick sub.
 */
public String _eventname = "";
public Object _callback = null;
/**
 * Base panel received from the designer; its width divided by _g_tilecount gives the side of every
 * square tile and the height of every row.
 */
public B4XViewWrapper _mainview = null;
public B4XViewWrapper.XUI _xui = null;
public customlistview _xclv_main = null;
/**
 * Wraps _xclv_main: GetContent adds rows through it, and VisibleRangeChanged asks it which rows
 * need content.
 */
public preoptimizedclv _pclv1 = null;
/**
 * Loads image thumbnails asynchronously for CreateAndSaveThumbnail; it is set up in GetContent.
 */
public bitmapsasync _bitmapasync = null;
/**
 * JPEG quality passed to CompressBitmap: 0 to 100, or -1 for 75; any other value yields no
 * thumbnail bytes.
 */
public int _g_previewquality = 0;
/**
 * Font size of the glyph drawn over video tiles.
 */
public int _g_videoiconsize = 0;
/**
 * Comma-separated masks, where * matches one or more characters and ? matches exactly one.
 */
public String _g_wildcards = "";
public int _g_dividerheight = 0;
public int _g_dividercolor = 0;
/**
 * Thumbnails per row, read from the designer property TileCount.
 */
public int _g_tilecount = 0;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public historico _historico = null;
public funcoes _funcoes = null;
public listaprofessores _listaprofessores = null;
public listacursos _listacursos = null;
public listaturmas _listaturmas = null;
public actchooseimage _actchooseimage = null;
public assinatura3 _assinatura3 = null;
public atualiza _atualiza = null;
public backup _backup = null;
public calendario _calendario = null;
public camera1 _camera1 = null;
public cholidays _cholidays = null;
public dbutils _dbutils = null;
public display _display = null;
public editcad _editcad = null;
public editturma _editturma = null;
public exportar _exportar = null;
public firebasemessaging _firebasemessaging = null;
public importar _importar = null;
public importarcontatos _importarcontatos = null;
public listagem _listagem = null;
public msgerro _msgerro = null;
public opcoes _opcoes = null;
public receiverjobs _receiverjobs = null;
public relataniv _relataniv = null;
public relatorio _relatorio = null;
public restaura _restaura = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public sticker1 _sticker1 = null;
public sticker2 _sticker2 = null;
public themecolors _themecolors = null;
public transfere _transfere = null;
public utils _utils = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Keeps the list the same size as the base view, with no animation, and lets the list lay out its
 * own items again.
 */
public String _base_resize(double _width, double _height) throws Exception {
    _xclv_main._asview().SetLayoutAnimated(0, 0, 0, (int) _width, (int) _height);
    _xclv_main._base_resize(_width, _height);
    return "";
}

/**
 * Starts the CacheImages state machine and returns at its first wait, so the caller does not wait
 * for caching to end.
 */
public void _cacheimages(List _lst_files) throws Exception {
    ResumableSub_CacheImages rsub = new ResumableSub_CacheImages(this, _lst_files);
    rsub.resume(ba, null);
}

/**
 * Classifies by extension only and is case-sensitive: "a.JPG" gives "unknown". A full path works
 * as well as a bare name, since only the end of the string is checked.
 */
public String _getfiletype(String _filename) throws Exception {
    if (_filename.endsWith(".jpg") || _filename.endsWith(".jpeg") || _filename.endsWith(".png") || _filename.endsWith(".gif") || _filename.endsWith(".bmp")) {
        return "image";
    } else if (_filename.endsWith(".mp4") || _filename.endsWith(".avi") || _filename.endsWith(".wmv") || _filename.endsWith(".mov")) {
        return "video";
    } else {
        return "unknown";
    }
}

/**
 * Resets every field to its start value. _callback is replaced with a new Object here, which is
 * why Initialize stores the real callback after this runs. The default masks leave out GIF and
 * video files until SetWildCards changes them.
 */
public String _class_globals() throws Exception {
    _eventname = "";
    _callback = new Object();
    _mainview = new B4XViewWrapper();
    _xui = new B4XViewWrapper.XUI();
    _xclv_main = new customlistview();
    _pclv1 = new preoptimizedclv();
    _bitmapasync = new bitmapsasync();
    _g_previewquality = 0;
    _g_videoiconsize = 0;
    _g_wildcards = "*.jpg,*.png,*.jpeg,*.bmp";
    _g_dividerheight = 0;
    _g_dividercolor = 0;
    _g_tilecount = 0;
    return "";
}

/**
 * Starts the thumbnail state machine without waiting; for images it returns once the async load is
 * queued, and the file is written later.
 */
public void _createandsavethumbnail(String _dir, String _filename, String _file_type) throws Exception {
    ResumableSub_CreateAndSaveThumbnail rsub = new ResumableSub_CreateAndSaveThumbnail(this, _dir, _filename, _file_type);
    rsub.resume(ba, null);
}

/**
 * Packs one matched file; Time holds its last-modified value and is the key the file list is
 * sorted on.
 */
public _fileandtime _createfileandtime(String _name, long _time, String _dir) throws Exception {
    _fileandtime _t = new _fileandtime();
    _t.Initialize();
    _t.Name = _name;
    _t.Time = _time;
    _t.dir = _dir;
    return _t;
}

/**
 * Creates a native ImageView whose events use the given prefix, so "iv_preview" routes clicks to
 * _iv_preview_click, and returns it as a cross-platform view.
 */
public B4XViewWrapper _createimageview(String _eventname) throws Exception {
    ImageViewWrapper _v = new ImageViewWrapper();
    _v.Initialize(ba, _eventname);
    return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v.getObject());
}

public B4XViewWrapper _createlabelview(String _eventname) throws Exception {
    LabelWrapper _v = new LabelWrapper();
    _v.Initialize(ba, _eventname);
    return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v.getObject());
}

public _myimagedata _createmyimagedata(int _indexoffirstimage, List _lst_image_filename) throws Exception {
    _myimagedata _d = new _myimagedata();
    _d.Initialize();
    _d.IndexOfFirstImage = _indexoffirstimage;
    _d.lst_image_filename = _lst_image_filename;
    return _d;
}

/**
 * Takes the centred square of the bitmap. Example: 300 x 200 gives size 200, left 150 - 100 = 50
 * and top 100 - 100 = 0, so the crop is 200 x 200 from (50, 0). A square input is returned
 * unchanged.
 */
public B4XViewWrapper.B4XBitmapWrapper _crop_to_square(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception {
    B4XViewWrapper.B4XBitmapWrapper _res = _bmp;
    if (_res.getWidth() != _res.getHeight()) {
        int _size = (int) Common.Min(_res.getWidth(), _res.getHeight());
        double _left = _res.getWidth() / 2.0 - _size / 2.0;
        double _top = _res.getHeight() / 2.0 - _size / 2.0;
        _res = _res.Crop((int) _left, (int) _top, _size, _size);
    }
    return _res;
}

/**
 * Designer entry point. The properties must be read before the list is built, because the list
 * takes its divider settings from the fields that IniProps sets.
 */
public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
    _mainview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
    _ini_props(_props);
    _ini_xclv_mclv();
    return "";
}

public B4XViewWrapper _getmainview() throws Exception {
    return _mainview;
}

/**
 * Fills the gallery from the given folders without blocking the caller; the work is done in
 * ResumableSub_GetContent.
 */
public void _getcontent(List _lst_dirs) throws Exception {
    ResumableSub_GetContent rsub = new ResumableSub_GetContent(this, _lst_dirs);
    rsub.resume(ba, null);
}

public customlistview _getxclvmain() throws Exception {
    return _xclv_main;
}

/**
 * Copies the designer properties into the g_ fields; DividerColor may be a paint or a color and is
 * reduced to an int color.
 */
public String _ini_props(Map _props) throws Exception {
    _g_tilecount = (int) BA.ObjectToNumber(_props.Get("TileCount"));
    _g_previewquality = (int) BA.ObjectToNumber(_props.Get("PreviewQuality"));
    _g_videoiconsize = (int) BA.ObjectToNumber(_props.Get("VideoIconSize"));
    _g_dividerheight = (int) BA.ObjectToNumber(_props.Get("DividerHeight"));
    _g_dividercolor = B4XViewWrapper.XUI.PaintOrColorToColor(_props.Get("DividerColor"));
    return "";
}

public String _ini_xclv_mclv() throws Exception {
    // The list's DesignerCreateView needs a label, but it is not used.
    LabelWrapper _lbl = new LabelWrapper();
    _lbl.Initialize(ba, "");
    // Properties for the inner list: no pressed color, no insert animation, vertical with a scroll
    // bar, and dividers as set in the designer.
    Map _props1 = new Map();
    _props1.Initialize();
    _props1.Put("DividerColor", _g_dividercolor);
    _props1.Put("DividerHeight", _g_dividerheight);
    _props1.Put("PressedColor", 0);
    _props1.Put("InsertAnimationDuration", 0);
    _props1.Put("ListOrientation", "Vertical");
    _props1.Put("ShowScrollBar", true);
    // The event prefix "xclv_main" matches _xclv_main_visiblerangechanged, which fills rows as
    // they scroll into view.
    _xclv_main._initialize(ba, this, "xclv_main");
    // The list is built directly inside this view's base panel.
    _xclv_main._designercreateview(_mainview.getObject(), _lbl, _props1);
    return "";
}

/**
 * innerInitialize must run first: it calls class_globals, which would overwrite _callback and
 * _eventname if they had been set earlier.
 */
public String _initialize(BA _ba, Object _callback1, String _eventname1) throws Exception {
    innerInitialize(_ba);
    _eventname = _eventname1;
    _callback = _callback1;
    return "";
}

/**
 * Click handler for every preview tile. The Sender's tag holds the full path set by LoadPreview,
 * and anything not classed as video, including unknown types, is reported as a photo.
 */
public String _iv_preview_click() throws Exception {
    B4XViewWrapper _iv = new B4XViewWrapper();
    _iv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
    boolean _is_photo = !_getfiletype(BA.ObjectToString(_iv.getTag())).equals("video");
    _firepreviewclick(BA.ObjectToString(_iv.getTag()), _is_photo);
    return "";
}

/**
 * Raises <eventname>_PreviewClick(path, isPhoto) only when the callback has such a sub taking two
 * arguments; if no such handler exists, nothing is raised.
 */
public String _firepreviewclick(String _filename, boolean _is_photo) throws Exception {
    if (B4XViewWrapper.XUI.SubExists(ba, _callback, _eventname + "_PreviewClick", 2)) {
        Common.CallSubNew3(ba, _callback, _eventname + "_PreviewClick", _filename, _is_photo);
    }
    return "";
}

/**
 * Maps the EXIF Orientation tag of the source file to a view rotation: "3" becomes 180, "6"
 * becomes 90 and "8" becomes 270 degrees. Any other value, or no tag, leaves the rotation as it
 * is. Read failures are caught and only logged.
 */
public String _setrotationfromexif(String _path, B4XViewWrapper _iv) throws Exception {
    ExifUtils _exif = new ExifUtils();
    try {
        _exif.Initialize(_path, "");
        // switchObjectToInt compares the tag as text with "3", "6" and "8" and gives 0, 1 or 2 for
        // a match, or -1 so that no case runs.
        switch (BA.switchObjectToInt(_exif.getAttribute("Orientation"), BA.NumberToString(3), BA.NumberToString(6), BA.NumberToString(8))) {
            case 0:
                _iv.setRotation(180.0F);
                break;
            case 1:
                _iv.setRotation(90.0F);
                break;
            case 2:
                _iv.setRotation(270.0F);
                break;
        }
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("625362458", BA.ObjectToString(Common.LastException(ba)), 0);
    }
    return "";
}

/**
 * Writes the whole array to folder/fname, replacing any existing file, because append is false.
 */
public String _writebytestofile(byte[] _lb, String _folder, String _fname) throws Exception {
    File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
    _out = File.OpenOutput(_folder, _fname, false);
    _out.WriteBytes(_lb, 0, _lb.length);
    _out.Close();
    return "";
}

/**
 * Shows one tile: makes the cached thumbnail if it is missing, then loads it scaled to the image
 * view.
 */
public String _loadpreview(String _dir, String _filename, B4XViewWrapper _img, String _file_type) throws Exception {
    try {
        // If the tile's row panel is no longer initialized, it stops before doing any file work.
        if (!_img.getParent().getParent().IsInitialized()) {
            return "";
        }
        // Cache files carry the source file name without its folder, so the existence check uses
        // the bare name.
        if (!File.Exists(File.getDirInternal() + "/cache", _filename)) {
            byte[] _image_bytes;
            if (_file_type.equals("video")) {
                // Videos use the frame at 5 seconds, fitted to the tile with its ratio kept, then
                // cropped to a square.
                CanvasWrapper.BitmapWrapper _b = _getvideoframe(_dir, _filename, 5L);
                float _tilesize = (float) (_mainview.getWidth() / (double) _g_tilecount);
                Object _square = _crop_to_square((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _b.Resize(_tilesize, _tilesize, true).getObject())).getObject();
                _image_bytes = _compressbitmap(_square, (int) (_mainview.getWidth() / (double) _g_tilecount), (int) (_mainview.getWidth() / (double) _g_tilecount), _g_previewquality);
            } else {
                // Example: a 4000 x 3000 photo with a 1080-pixel base and 3 tiles loads as 360 x
                // 270, is cropped to 270 x 270, and CompressBitmap then scales it to 360 x 360.
                int _tilesize = (int) (_mainview.getWidth() / (double) _g_tilecount);
                Object _square = _crop_to_square(B4XViewWrapper.XUI.LoadBitmapResize(_dir, _filename, _tilesize, _tilesize, true)).getObject();
                _image_bytes = _compressbitmap(_square, (int) (_mainview.getWidth() / (double) _g_tilecount), (int) (_mainview.getWidth() / (double) _g_tilecount), _g_previewquality);
            }
            _writebytestofile(_image_bytes, File.getDirInternal() + "/cache", _filename);
        }
        B4XViewWrapper.B4XBitmapWrapper _bmp = new B4XViewWrapper.B4XBitmapWrapper();
        // Loads the cached file fitted to the tile's own size.
        _bmp = B4XViewWrapper.XUI.LoadBitmapResize(File.getDirInternal() + "/cache", _filename, _img.getWidth(), _img.getHeight(), true);
        // The tag is the full source path, which _iv_preview_click reads back.
        _img.setTag(File.Combine(_dir, _filename));
        _img.SetBitmap(_bmp.getObject());
        // Rotation is read from the source file, not from the cached copy.
        _setrotationfromexif(File.Combine(_dir, _filename), _img);
        _img.setVisible(true);
        return "";
    } catch (Exception e) {
        ba.setLastException(e);
        _img.setVisible(false);
    }
    return "";
}

/**
 * Replaces the masks used by the next GetContent call; rows already added are not filtered again.
 */
public String _setwildcards(String _mywildcards) throws Exception {
    _g_wildcards = _mywildcards;
    return "";
}

/**
 * Opens the file in an android.media.MediaMetadataRetriever through JavaObject and returns the
 * frame closest to the given second; 5 seconds becomes 5,000,000 microseconds. release runs in
 * finally, so the retriever is freed even when setDataSource or getFrameAtTime throws, and the
 * exception still reaches the caller.
 */
public CanvasWrapper.BitmapWrapper _getvideoframe(String _dir, String _filename, long _second) throws Exception {
    JavaObject _r = new JavaObject();
    CanvasWrapper.BitmapWrapper _b = new CanvasWrapper.BitmapWrapper();
    _r.InitializeNewInstance("android.media.MediaMetadataRetriever", (Object[]) Common.Null);
    try {
        _r.RunMethod("setDataSource", new Object[]{File.Combine(_dir, _filename)});
        // the time is in microseconds
        _b = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _r.RunMethod("getFrameAtTime", new Object[]{_second * 1000000L, android.media.MediaMetadataRetriever.OPTION_CLOSEST}));
    } finally {
        _r.RunMethod("release", (Object[]) Common.Null);
    }
    return _b;
}

/**
 * Starts the file search and returns a wrapper that a caller can Wait For; its result is the
 * sorted list of _fileandtime records.
 */
public Common.ResumableSubWrapper _getwildcardfiles(List _lst_filespaths, String _wildcards, boolean _ascending) throws Exception {
    ResumableSub_WildCardFilesList2 rsub = new ResumableSub_WildCardFilesList2(this, _lst_filespaths, _wildcards, _ascending);
    rsub.resume(ba, null);
    return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Called by the list when its visible range changes. For each row that preoptimizedclv reports
 * between the two indexes, it builds a new panel of square tiles.
 */
public String _xclv_main_visiblerangechanged(int _firstindex, int _lastindex) throws Exception {
    BA.IterableList group1 = _pclv1._getvisibleindexes(_firstindex, _lastindex);
    int groupLen1 = group1.getSize();
    for (int index1 = 0; index1 < groupLen1; index1++) {
        int _i = (int) BA.ObjectToNumber(group1.Get(index1));
        customlistview._clvitem _item = _xclv_main._getrawlistitem(_i);
        // Dark background shared by the row, its inner panel and the rows added in GetContent.
        _item.Panel.setColor(B4XViewWrapper.XUI.Color_ARGB(255, 32, 33, 37));
        B4XViewWrapper _p = new B4XViewWrapper();
        _p = B4XViewWrapper.XUI.CreatePanel(ba, "");
        _p.setColor(B4XViewWrapper.XUI.Color_ARGB(255, 32, 33, 37));
        // The inner panel fills the whole row and holds all the tiles.
        _item.Panel.AddView((View) _p.getObject(), 0, 0, _item.Panel.getWidth(), _item.Panel.getHeight());
        // Row data set by GetContent: up to _g_tilecount maps, each with the keys "dir" and
        // "filename".
        _myimagedata _d = (_myimagedata) _item.Value;
        int limit6 = _g_tilecount - 1;
        // Tile z sits at x = z * width / tilecount. With a 1080-pixel base and 3 tiles they start
        // at 0, 360 and 720, each 360 pixels square. They stay hidden until a thumbnail loads.
        for (int _z6 = 0; _z6 <= limit6; _z6++) {
            B4XViewWrapper _iv = new B4XViewWrapper();
            _iv = _createimageview("iv_preview");
            _iv.setVisible(false);
            _p.AddView((View) _iv.getObject(), (int) (_mainview.getWidth() / (double) _g_tilecount * _z6), 0, (int) (_mainview.getWidth() / (double) _g_tilecount), (int) (_mainview.getWidth() / (double) _g_tilecount));
        }
        // The video labels are added after all image views, so GetView(z) still returns the image view of tile z.
        int limit15 = _g_tilecount - 1;
        for (int _z8 = 0; _z8 <= limit15; _z8++) {
            // The last row may hold fewer files than tiles; its extra tiles stay hidden.
            if (_z8 < _d.lst_image_filename.getSize()) {
                Map _m = new Map();
                _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _d.lst_image_filename.Get(_z8));
                if (_getfiletype(BA.ObjectToString(_m.Get("filename"))).equals("video")) {
                    B4XViewWrapper _lbl_video = new B4XViewWrapper();
                    _lbl_video = _createlabelview("");
                    _lbl_video.setFont(B4XViewWrapper.XUI.CreateFontAwesome(_g_videoiconsize));
                    // A FontAwesome glyph given by its code point, drawn in white and centred over
                    // the tile.
                    _lbl_video.setText(BA.ObjectToCharSequence(Common.Chr(61515)));
                    _lbl_video.setTextColor(B4XViewWrapper.XUI.Color_White);
                    _lbl_video.SetTextAlignment("CENTER", "CENTER");
                    // Placed over tile z at the same size, with the size computed from the inner
                    // panel's width.
                    _p.AddView((View) _lbl_video.getObject(), (int) (_p.getWidth() / (double) _g_tilecount * _z8), 0, (int) (_p.getWidth() / (double) _g_tilecount), (int) (_p.getWidth() / (double) _g_tilecount));
                }
                // Loads the thumbnail in this call, creating it first if CacheImages has not yet
                // written it.
                _loadpreview(BA.ObjectToString(_m.Get("dir")), BA.ObjectToString(_m.Get("filename")), _p.GetView(_z8), _getfiletype(BA.ObjectToString(_m.Get("filename"))));
            } else {
                _p.GetView(_z8).setVisible(false);
            }
        }
    }
    return "";
}

/**
 * Encodes a bitmap as JPEG bytes at the given quality, resizing first when asked. Each rejected
 * input is logged and yields an empty array.
 */
public byte[] _compressbitmap(Object _bitmap, int _width, int _height, int _quality) throws Exception {
    if (_quality < -1 || _quality > 100) {
        Common.LogImpl("625100291", "Parameter quality not in range (-1..100)", 0);
        return new byte[0];
    }
    if (_quality == -1) {
        _quality = 75;
    }
    B4XViewWrapper.B4XBitmapWrapper _bmp;
    try {
        // A value that is not an Android Bitmap fails the cast here and gives an empty array.
        _bmp = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _bitmap);
    } catch (Exception e) {
        ba.setLastException(e);
        Common.LogImpl("625100300", BA.ObjectToString(Common.LastException(ba)), 0);
        return new byte[0];
    }
    int _srcwidth = (int) _bmp.getWidth();
    int _srcheight = (int) _bmp.getHeight();
    if (_srcwidth == 0 && _srcheight == 0) {
        Common.LogImpl("625100308", "Source image with incorrect dimensions", 0);
        return new byte[0];
    }
    // Negative sizes are percentages of the source size; a size of 0 keeps the aspect ratio.
    if (!((_width == 0 && _height == 0) || _width == -100 || _height == -100)) {
        if (_width < 0) {
            // Example: a width of -50 on a 400-pixel source gives 400 * 50 / 100 = 200.
            _width = (int) ((double) (_srcwidth * -1 * _width) / 100.0);
        }
        if (_height < 0) {
            _height = (int) ((double) (_srcheight * -1 * _height) / 100.0);
        }
        if (_width == 0) {
            // Example: a height of 150 with a width of 0 on a 400 x 300 source gives 400 * 150 /
            // 300 = 200.
            _width = (int) ((double) (_srcwidth * _height) / (double) _srcheight);
        }
        if (_height == 0) {
            _height = (int) ((double) (_srcheight * _width) / (double) _srcwidth);
        }
        // Resized without keeping the ratio, so both sizes are met exactly.
        _bmp = _bmp.Resize(_width, _height, false);
    }
    File.OutputStreamWrapper _out = new File.OutputStreamWrapper();
    _out.InitializeToBytesArray(0);
    // Encodes to an in-memory stream; the bytes are read out after Close.
    _bmp.WriteToStream(_out.getObject(), _quality, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
    _out.Close();
    return _out.ToBytesArray();
}

public void _complete(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception {
}

/**
 * Records the sender and answers SubNotFound for every name, so no sub is run through this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}

/**
 * Lists the files in each folder that match any of the masks, as _fileandtime records sorted by
 * last-modified time. resume is a state machine: each case sets the next state. It returns at the
 * Wait For and continues from the saved state when the listing completes.
 */
public static class ResumableSub_WildCardFilesList2 extends BA.ResumableSub {
    public ResumableSub_WildCardFilesList2(asgallery parent, List _lst_filespaths, String _wildcards, boolean _ascending) {
        this.parent = parent;
        this._lst_filespaths = _lst_filespaths;
        this._wildcards = _wildcards;
        this._ascending = _ascending;
    }
    asgallery parent;
    List _lst_filespaths;
    String _wildcards;
    boolean _ascending;
    /**
     * Result list, shared across all folders.
     */
    List _filteredfiles = null;
    String _path = "";
    boolean _success = false;
    List _files = null;
    /**
     * Masks split on commas. They are not trimmed, so a space after a comma becomes part of the
     * next mask.
     */
    String[] _getcards = null;
    String _str_file = "";
    String _mask = "";
    BA.IterableList group3;
    int index3;
    int groupLen3;
    BA.IterableList group7;
    int index7;
    int groupLen7;
    String[] group8;
    int index8;
    int groupLen8;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    this.state = 1;
                    _filteredfiles = new List();
                    _filteredfiles.Initialize();
                    break;
                case 1:
                    this.state = 20;
                    group3 = _lst_filespaths;
                    index3 = 0;
                    groupLen3 = group3.getSize();
                    this.state = 21;
                    break;
                case 3:
                    this.state = 4;
                    break;
                case 4:
                    this.state = 19;
                    // Entries that are not folders are skipped; the full path is passed with an
                    // empty folder.
                    if (File.IsDirectory("", _path)) {
                        this.state = 6;
                    }
                    break;
                case 6:
                    this.state = 7;
                    // Waits for the async listing, which resumes in state 23 with the success flag
                    // and the names.
                    Common.WaitFor("complete", ba, this, File.ListFilesAsync(ba, _path));
                    this.state = 23;
                    return;
                case 7:
                    this.state = 18;
                    group7 = _files;
                    index7 = 0;
                    groupLen7 = group7.getSize();
                    this.state = 24;
                    break;
                case 9:
                    this.state = 10;
                    break;
                case 10:
                    this.state = 17;
                    group8 = _getcards;
                    index8 = 0;
                    groupLen8 = group8.length;
                    this.state = 26;
                    break;
                case 12:
                    this.state = 13;
                    break;
                case 13:
                    this.state = 16;
                    // Turn the wildcard mask into a regular expression.
                    if (Regex.IsMatch("^" + _mask.replace(".", "\\.").replace("*", ".+").replace("?", ".") + "$", _str_file)) {
                        this.state = 15;
                    }
                    break;
                case 15:
                    this.state = 16;
                    // A name that matches two masks is added twice. The stored name is trimmed
                    // before its date is read.
                    _filteredfiles.Add(parent._createfileandtime(_str_file.trim(), File.LastModified(_path, _str_file.trim()), _path));
                    break;
                case 16:
                    this.state = 27;
                    break;
                case 17:
                    this.state = 25;
                    break;
                case 18:
                    this.state = 19;
                    break;
                case 19:
                    this.state = 22;
                    break;
                case 20:
                    this.state = -1;
                    // Sorts on the Time field; GetContent asks for descending order, so the newest
                    // files come first.
                    _filteredfiles.SortType("Time", _ascending);
                    Common.ReturnFromResumableSub(this, _filteredfiles);
                    return;
                case 21:
                    this.state = 20;
                    if (index3 < groupLen3) {
                        this.state = 3;
                        _path = BA.ObjectToString(group3.Get(index3));
                    }
                    break;
                case 22:
                    this.state = 21;
                    index3++;
                    break;
                case 23:
                    this.state = 7;
                    _success = (Boolean) result[0];
                    _files = (List) result[1];
                    // Names come back in result[1]; the masks are split here, once for each
                    // folder.
                    _getcards = Regex.Split(",", _wildcards);
                    break;
                case 24:
                    this.state = 18;
                    if (index7 < groupLen7) {
                        this.state = 9;
                        _str_file = BA.ObjectToString(group7.Get(index7));
                    }
                    break;
                case 25:
                    this.state = 24;
                    index7++;
                    break;
                case 26:
                    this.state = 17;
                    if (index8 < groupLen8) {
                        this.state = 12;
                        _mask = group8[index8];
                    }
                    break;
                case 27:
                    this.state = 26;
                    index8++;
                    break;
            }
        }
    }
}

/**
 * Sets up the helpers and the cache folder, gets the matching files newest first, and starts
 * thumbnail caching. It then groups the files into rows of _g_tilecount for the list and commits
 * it at the end.
 */
public static class ResumableSub_GetContent extends BA.ResumableSub {
    public ResumableSub_GetContent(asgallery parent, List _lst_dirs) {
        this.parent = parent;
        this._lst_dirs = _lst_dirs;
    }
    asgallery parent;
    List _lst_dirs;
    String _dir = "";
    long _n = 0L;
    List _files = null;
    int _i = 0;
    List _tmp_lst = null;
    int _z = 0;
    _fileandtime _fs = null;
    BA.IterableList group5;
    int index5;
    int groupLen5;
    int step16;
    int limit16;
    int step19;
    int limit19;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    this.state = 1;
                    parent._bitmapasync._initialize(ba);
                    // 50 MB
                    parent._bitmapasync._maxfilesize = 52428800L;
                    // preoptimizedclv wraps the main list with the event prefix "PCLV".
                    parent._pclv1._initialize(ba, parent, "PCLV", parent._xclv_main);
                    // Folder where thumbnails are cached.
                    File.MakeDir(File.getDirInternal(), "cache");
                    break;
                case 1:
                    this.state = 8;
                    group5 = _lst_dirs;
                    index5 = 0;
                    groupLen5 = group5.getSize();
                    this.state = 25;
                    break;
                case 3:
                    this.state = 4;
                    break;
                case 4:
                    this.state = 7;
                    // Missing folders are only logged; all folders, found or not, are still passed
                    // to the search in state 8.
                    if (!File.Exists(_dir, "")) {
                        this.state = 6;
                    }
                    break;
                case 6:
                    this.state = 7;
                    Common.LogImpl("624379401", "Failed to find the target folder: " + _dir, 0);
                    break;
                case 7:
                    this.state = 26;
                    break;
                case 8:
                    this.state = 9;
                    _n = DateTime.getNow();
                    // Always searches in descending order (ascending is false).
                    Common.WaitFor("complete", ba, this, parent._getwildcardfiles(_lst_dirs, parent._g_wildcards, false));
                    this.state = 27;
                    return;
                case 9:
                    this.state = 24;
                    if (_files.IsInitialized()) {
                        this.state = 11;
                    }
                    break;
                case 11:
                    this.state = 12;
                    break;
                case 12:
                    this.state = 23;
                    step16 = parent._g_tilecount;
                    limit16 = _files.getSize();
                    _i = 1;
                    this.state = 28;
                    break;
                case 14:
                    this.state = 15;
                    _tmp_lst = new List();
                    _tmp_lst.Initialize();
                    break;
                case 15:
                    this.state = 22;
                    step19 = 1;
                    limit19 = parent._g_tilecount - 1;
                    _z = 0;
                    this.state = 30;
                    break;
                case 17:
                    this.state = 18;
                    break;
                case 18:
                    this.state = 21;
                    // A row starting at the 1-based _i takes file indexes _i-1 to _i+tilecount-2.
                    // Example: 3 tiles and 7 files give rows at _i = 1, 4 and 7, and the last row
                    // holds only index 6.
                    if (_i + (_z - 1) < _files.getSize()) {
                        this.state = 20;
                    }
                    break;
                case 20:
                    this.state = 21;
                    _fs = (_fileandtime) _files.Get(_i + (_z - 1));
                    _tmp_lst.Add(Common.createMap(new Object[]{"dir", _fs.dir, "filename", _fs.Name}).getObject());
                    break;
                case 21:
                    this.state = 31;
                    break;
                case 22:
                    this.state = 29;
                    // Row height equals the tile width, so tiles are square; the 1-based _i is
                    // stored as IndexOfFirstImage.
                    parent._pclv1._additem((int) (parent._mainview.getWidth() / (double) parent._g_tilecount), B4XViewWrapper.XUI.Color_ARGB(255, 32, 33, 37), parent._createmyimagedata(_i, _tmp_lst));
                    break;
                case 23:
                    this.state = 24;
                    parent._pclv1._showscrollbar = false;
                    // The wrapper's scroll bar is turned off and _extraitems set to 5 before
                    // Commit lays out the rows.
                    parent._pclv1._extraitems = 5;
                    parent._pclv1._commit();
                    break;
                case 24:
                    this.state = -1;
                    break;
                case 25:
                    this.state = 8;
                    if (index5 < groupLen5) {
                        this.state = 3;
                        _dir = BA.ObjectToString(group5.Get(index5));
                    }
                    break;
                case 26:
                    this.state = 25;
                    index5++;
                    break;
                case 27:
                    this.state = 9;
                    _files = (List) result[0];
                    // Caching starts before the rows are built and does not block this sub.
                    parent._cacheimages(_files);
                    Common.LogImpl("624379407", "GetFiles: " + BA.NumberToString(DateTime.getNow() - _n) + "ms", 0);
                    Common.LogImpl("624379408", "list size: " + BA.NumberToString(_files.getSize()), 0);
                    break;
                case 28:
                    this.state = 23;
                    // Row loop: _i runs from 1 up to the file count in steps of _g_tilecount. If
                    // _g_tilecount is 0 the step is zero, and no rows are added.
                    if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) {
                        this.state = 14;
                    }
                    break;
                case 29:
                    this.state = 28;
                    _i = _i + step16;
                    break;
                case 30:
                    this.state = 22;
                    if ((step19 > 0 && _z <= limit19) || (step19 < 0 && _z >= limit19)) {
                        this.state = 17;
                    }
                    break;
                case 31:
                    this.state = 30;
                    _z = _z + step19;
                    break;
            }
        }
    }
}

/**
 * Writes the square JPEG thumbnail of one file to the cache folder. Videos are handled in one
 * pass; images wait for the async loader and continue in state 13. Any exception from state 3
 * through state 13 jumps through catchState to state 11, where it is logged, and this sub ends.
 */
public static class ResumableSub_CreateAndSaveThumbnail extends BA.ResumableSub {
    public ResumableSub_CreateAndSaveThumbnail(asgallery parent, String _dir, String _filename, String _file_type) {
        this.parent = parent;
        this._dir = _dir;
        this._filename = _filename;
        this._file_type = _file_type;
    }
    asgallery parent;
    String _dir;
    String _filename;
    String _file_type;
    B4XViewWrapper.B4XBitmapWrapper _bmp = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            try {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 12;
                        this.catchState = 11;
                        this.state = 3;
                        break;
                    case 3:
                        this.state = 4;
                        this.catchState = 11;
                        break;
                    case 4:
                        this.state = 9;
                        if (_file_type.equals("video")) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6: {
                        this.state = 9;
                        CanvasWrapper.BitmapWrapper _frame = parent._getvideoframe(_dir, _filename, 5L);
                        float _tilesize = (float) (parent._mainview.getWidth() / (double) parent._g_tilecount);
                        // The frame is fitted to the tile with its ratio kept, then cropped to a
                        // square before encoding.
                        Object _square = parent._crop_to_square((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) _frame.Resize(_tilesize, _tilesize, true).getObject())).getObject();
                        byte[] _image_bytes = parent._compressbitmap(_square, (int) (parent._mainview.getWidth() / (double) parent._g_tilecount), (int) (parent._mainview.getWidth() / (double) parent._g_tilecount), parent._g_previewquality);
                        parent._writebytestofile(_image_bytes, File.getDirInternal() + "/cache", _filename);
                        break;
                    }
                    case 8:
                        this.state = 9;
                        // Loads the image scaled to the tile size; result[0] of the complete event
                        // is the bitmap.
                        Common.WaitFor("complete", ba, this, parent._bitmapasync._loadfromfileresize(_dir, _filename, (int) (parent._mainview.getWidth() / (double) parent._g_tilecount), (int) (parent._mainview.getWidth() / (double) parent._g_tilecount)));
                        this.state = 13;
                        return;
                    case 13: {
                        this.state = 9;
                        _bmp = (B4XViewWrapper.B4XBitmapWrapper) result[0];
                        Object _square = parent._crop_to_square(_bmp).getObject();
                        byte[] _image_bytes = parent._compressbitmap(_square, (int) (parent._mainview.getWidth() / (double) parent._g_tilecount), (int) (parent._mainview.getWidth() / (double) parent._g_tilecount), parent._g_previewquality);
                        parent._writebytestofile(_image_bytes, File.getDirInternal() + "/cache", _filename);
                        break;
                    }
                    case 9:
                        this.state = 12;
                        break;
                    case 11:
                        this.state = 12;
                        this.catchState = 0;
                        Common.LogImpl("624510473", BA.ObjectToString(Common.LastException(ba)), 0);
                        break;
                    case 12:
                        this.state = -1;
                        this.catchState = 0;
                        break;
                }
            } catch (Exception e) {
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}

/**
 * Walks the files one by one and starts a thumbnail for each file whose cache file is missing. A
 * failure on one file is logged in state 12 and the loop goes on. The Sleep(0) in state 13, after
 * every file, yields to the message loop before the next file.
 */
public static class ResumableSub_CacheImages extends BA.ResumableSub {
    public ResumableSub_CacheImages(asgallery parent, List _lst_files) {
        this.parent = parent;
        this._lst_files = _lst_files;
    }
    asgallery parent;
    List _lst_files;
    _fileandtime _fs = null;
    BA.IterableList group2;
    int index2;
    int groupLen2;

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            try {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 14;
                        group2 = _lst_files;
                        index2 = 0;
                        groupLen2 = group2.getSize();
                        this.state = 15;
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 13;
                        this.catchState = 12;
                        this.state = 6;
                        break;
                    case 6:
                        this.state = 7;
                        this.catchState = 12;
                        break;
                    case 7:
                        this.state = 10;
                        if (!File.Exists(File.getDirInternal() + "/cache", _fs.Name)) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // Not awaited, so image thumbnails for several files can be loading at the
                        // same time.
                        parent._createandsavethumbnail(_fs.dir, _fs.Name, parent._getfiletype(_fs.Name));
                        break;
                    case 10:
                        this.state = 13;
                        break;
                    case 12:
                        this.state = 13;
                        this.catchState = 0;
                        Common.LogImpl("624444937", BA.ObjectToString(Common.LastException(ba)), 0);
                        break;
                    case 13:
                        this.state = 16;
                        this.catchState = 0;
                        Common.Sleep(ba, this, 0);
                        this.state = 17;
                        return;
                    case 14:
                        this.state = -1;
                        break;
                    case 15:
                        this.state = 14;
                        if (index2 < groupLen2) {
                            this.state = 3;
                            _fs = (_fileandtime) group2.Get(index2);
                        }
                        break;
                    case 16:
                        this.state = 15;
                        index2++;
                        break;
                    case 17:
                        this.state = 16;
                        break;
                }
            } catch (Exception e) {
                if (this.catchState == 0) {
                    throw e;
                }
                this.state = this.catchState;
                ba.setLastException(e);
            }
        }
    }
}

/**
 * One matched file: Name is the trimmed file name, Time its last-modified value and dir its
 * folder.
 */
public static class _fileandtime {
    public boolean IsInitialized;
    public String Name;
    public long Time;
    public String dir;

    public void Initialize() {
        IsInitialized = true;
        Name = "";
        Time = 0L;
        dir = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Data for one list row: IndexOfFirstImage is the 1-based position of its first file, and
 * lst_image_filename holds one map per tile with the keys "dir" and "filename".
 */
public static class _myimagedata {
    public int IndexOfFirstImage;
    public boolean IsInitialized;
    public List lst_image_filename;

    public void Initialize() {
        IsInitialized = true;
        IndexOfFirstImage = 0;
        lst_image_filename = new List();
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
