// Stand-in for the B4A runtime's B4AActivity: written from its callers (the generated activities implement it).
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item) throws Exception;
}
