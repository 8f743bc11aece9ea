package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.BA;

// The app's code module "utils": screen transition animations, named by anim resources of the app.
public class utils {
public static String _animation_left_right = "slide_in_left";
public static String _animation_left_right1 = "slide_out_right";
public static String _animation_right_left = "slide_out_left";
public static String _animation_right_left1 = "slide_in_right";
public static void _overrideactivityanimation(BA _ba, String _inanim, String _outanim) {
android.app.Activity a = _ba.activity;
a.overridePendingTransition(a.getResources().getIdentifier(_inanim, "anim", a.getPackageName()), a.getResources().getIdentifier(_outanim, "anim", a.getPackageName()));
}
}
