package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

// The app's ads consent helper (b4xmainpage's `_ads`), a stand-in front as ads and the consent service are not
// rebuilt here: the status is "UNKNOWN" until requested, then "NOT_REQUIRED"; no consent form is available.
public class adshelper {
public String _status = "UNKNOWN";
public boolean _getconsentformavailable() {
return false;
}
public String _getconsentstatus() {
return _status;
}
public Common.ResumableSubWrapper _requestconsentinformation(boolean _testmode) throws Exception {
_status = "NOT_REQUIRED";
return _done();
}
public Common.ResumableSubWrapper _showconsentform() throws Exception {
return _done();
}
private Common.ResumableSubWrapper _done() throws Exception {
BA.ResumableSub rsub = new BA.ResumableSub() {
public void resume(BA ba, Object[] result) throws Exception {
Common.ReturnFromResumableSub(this, true);
}
};
rsub.resume(null, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
