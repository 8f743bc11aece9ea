// Stand-in for the B4A library AnimationPlus, written from its callers on android.view.animation.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.*;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps a ScaleAnimation centred on the view; its end raises <event>_animationend, and
 * SetInterpolator picks one of eight interpolators by index 0 to 7.
 */
public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeScaleCenter(final BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        final String ev = eventName.toLowerCase() + "_animationend";
        setObject(new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        getObject().setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {}

            public void onAnimationRepeat(Animation a) {}

            public void onAnimationEnd(Animation a) { ba.raiseEventFromUI(AnimationPlusWrapper.this, ev); }
        });
    }

    public void setDuration(int ms) { getObject().setDuration(ms); }

    public void SetInterpolator(int kind) {
        Interpolator[] all = {new AccelerateInterpolator(), new AccelerateDecelerateInterpolator(), new AnticipateInterpolator(),
                new AnticipateOvershootInterpolator(), new BounceInterpolator(), new DecelerateInterpolator(), new LinearInterpolator(),
                new OvershootInterpolator()};
        getObject().setInterpolator(all[kind]);
    }

    public void Start(View view) { view.startAnimation(getObject()); }
}
