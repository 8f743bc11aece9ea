// Stand-in for B4A's JavaObject library: written from its callers, on java.lang.reflect.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.*;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Loads a class by name; nested classes may be written with dots ("a.B.C" for a.B$C). */
    public static Class<?> classOf(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0) throw e;
            return classOf(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {long.class, Long.class}, {double.class, Double.class},
        {float.class, Float.class}, {boolean.class, Boolean.class}, {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};

    /** Whether arg fits a parameter of type t (numbers convert between primitive kinds). */
    private static boolean fits(Class<?> t, Object arg) {
        if (t.isEnum() && arg instanceof String) return true; // an enum parameter takes its constant's name
        if (!t.isPrimitive()) return arg == null || t.isInstance(arg);
        if (arg instanceof Number) return t != boolean.class && t != char.class;
        for (Class<?>[] b : BOXES) if (b[0] == t) return b[1].isInstance(arg);
        return false;
    }
    private static Object conv(Class<?> t, Object arg) {
        if (t.isEnum() && arg instanceof String) return Enum.valueOf(t.asSubclass(Enum.class), (String) arg);
        if (!t.isPrimitive() || !(arg instanceof Number)) return arg;
        Number n = (Number) arg;
        if (t == int.class) return n.intValue();
        if (t == long.class) return n.longValue();
        if (t == double.class) return n.doubleValue();
        if (t == float.class) return n.floatValue();
        if (t == short.class) return n.shortValue();
        return n.byteValue();
    }
    private static Object[] convAll(Class<?>[] ts, Object[] args) {
        Object[] r = new Object[ts.length];
        for (int i = 0; i < ts.length; i++) r[i] = conv(ts[i], args[i]);
        return r;
    }

    /** Calls the public method that fits the arguments; on a Class (InitializeStatic) its static methods. */
    public static Object runMethod(Object target, String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            Class<?>[] ts = m.getParameterTypes();
            if (!m.getName().equals(name) || ts.length != args.length) continue;
            boolean ok = true;
            for (int i = 0; ok && i < ts.length; i++) ok = fits(ts[i], args[i]);
            if (!ok) continue;
            m.trySetAccessible();
            try {
                return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convAll(ts, args));
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + name + " with " + args.length + " arguments");
    }

    /** A field of the object or its superclasses, any access; on a Class its static field. */
    public static Field field(Object target, String name) throws NoSuchFieldException {
        for (Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.trySetAccessible();
                return f;
            } catch (NoSuchFieldException e) { /* look in the superclass */ }
        }
        throw new NoSuchFieldException(name);
    }

    private static JavaObject wrap(Object o) {
        JavaObject j = new JavaObject();
        j.setObject(o);
        return j;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException { setObject(classOf(className)); return this; }
    public JavaObject InitializeContext(BA ba) { setObject(ba.context); return this; }
    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        for (Constructor<?> k : classOf(className).getConstructors()) {
            Class<?>[] ts = k.getParameterTypes();
            boolean ok = ts.length == args.length;
            for (int i = 0; ok && i < ts.length; i++) ok = fits(ts[i], args[i]);
            if (ok) { setObject(k.newInstance(convAll(ts, args))); return; }
        }
        throw new NoSuchMethodException(className + " constructor with " + args.length + " arguments");
    }
    public Object RunMethod(String name, Object[] args) throws Exception { return runMethod(getObject(), name, args); }
    public JavaObject RunMethodJO(String name, Object[] args) throws Exception { return wrap(RunMethod(name, args)); }
    public Object GetField(String name) throws Exception { return field(getObject(), name).get(getObject()); }
    public JavaObject GetFieldJO(String name) throws Exception { return wrap(GetField(name)); }

    /** An object of the interface whose calls raise <event>_Event(MethodName, Args) and return the sub's value (or defaultValue). */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultValue) throws ClassNotFoundException {
        Class<?> i = classOf(interfaceName);
        String event = eventName.toLowerCase() + "_event";
        return Proxy.newProxyInstance(i.getClassLoader(), new Class<?>[] {i}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            Object r = ba.raiseEvent(proxy, event, m.getName(), a);
            return r != null ? r : defaultValue;
        });
    }
}
