// Stand-in for the B4A runtime's Bit keyword: written from its callers; bitwise operations on ints.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) { return a | b; }
    public static int Xor(int a, int b) { return a ^ b; }
}
