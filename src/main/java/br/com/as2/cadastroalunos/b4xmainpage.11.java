package br.com.as2.cadastroalunos;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public static class _adsize {
	public boolean IsInitialized;
public Object Native;
public int Width;
public int Height;
/**
 * Until called, IsInitialized is false and Native null; afterwards both sizes are zero.
 */
public void Initialize() {
IsInitialized = true;
Native = new Object();
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			  return BA.TypeToString(this, false);
		}}
}
