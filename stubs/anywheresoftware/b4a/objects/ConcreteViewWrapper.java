// Stand-in for the B4A library's ConcreteViewWrapper (any View), written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
