// Stand-in for agraham's Reflection library: written from its callers, on java.lang.reflect (through JavaObject's helpers).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** Type names as the library writes them: "java.lang.int" etc. for primitives. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            // Only these five primitive names are mapped in this stub; the Reflection library also
            // accepts java.lang.byte, java.lang.short and java.lang.char as primitive types.
            default: return JavaObject.classOf(name);
        }
    }
    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
        for (int i = 0; i < t.length; i++) t[i] = type(names[i]);
        return t;
    }
    /** Arguments for primitive parameters may come as text or as another kind of number. */
    private static Object arg(Class<?> t, Object v) {
        if (!t.isPrimitive() || t == char.class) return v;
        if (t == boolean.class) return v instanceof String ? Boolean.parseBoolean((String) v) : v;
        double d = v instanceof String ? Double.parseDouble((String) v) : ((Number) v).doubleValue();
        return t == int.class ? (Object) (int) d : t == long.class ? (Object) (long) d : t == float.class ? (Object) (float) d : (Object) d;
    }
    private static Object call(Class<?> c, Object target, String name, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] t = types(typeNames);
        Method m = c.getMethod(name, t);
        m.trySetAccessible();
        Object[] a = new Object[t.length];
        for (int i = 0; i < t.length; i++) a[i] = arg(t[i], args[i]);
        return m.invoke(target, a);
    }

    public Object GetContext(BA ba) { return ba.context; }
    public Object RunMethod(String name) throws Exception { return call(Target.getClass(), Target, name, null, null); }
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        return call(Target.getClass(), Target, name, new Object[] {arg}, new String[] {type});
    }
    public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
        return call(Target.getClass(), Target, name, new Object[] {arg1, arg2}, new String[] {type1, type2});
    }
    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception { return call(Target.getClass(), Target, name, args, types); }
    public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
        return call(JavaObject.classOf(className), null, name, args, types);
    }
    public Object CreateObject2(String className, Object[] args, String[] typeNames) throws Exception {
        Class<?>[] t = types(typeNames);
        Constructor<?> k = JavaObject.classOf(className).getConstructor(t);
        Object[] a = new Object[t.length];
        for (int i = 0; i < t.length; i++) a[i] = arg(t[i], args[i]);
        return k.newInstance(a);
    }
    public Object GetField(String name) throws Exception { return JavaObject.field(Target, name).get(Target); }
    public Object GetStaticField(String className, String name) throws Exception { return JavaObject.classOf(className).getField(name).get(null); }
}
