package flm.b4a.animationplus;

public class AnimationPlusWrapper {
    public AnimationPlusWrapper() {}
    public void InitializeScaleCenter(anywheresoftware.b4a.BA p0, String p1, float p2, float p3, float p4, float p5, android.view.View p6) {  }
    public void setDuration(int p0) {  }
    public void SetInterpolator(int p0) {  }
    public void Start(android.view.View p0) {  }
}
