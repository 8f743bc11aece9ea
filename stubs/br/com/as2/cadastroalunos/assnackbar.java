// Stand-in for the B4X library ASSnackbar: the app only creates an instance (b4xmainpage), it never shows one.
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class assnackbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
