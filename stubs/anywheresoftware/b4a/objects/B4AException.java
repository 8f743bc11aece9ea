// Stand-in for B4A's Exception object (Core library): written from its callers, over java.lang.Throwable.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Throwable> {
}
