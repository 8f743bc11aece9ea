// Stand-in for the B4A runtime's AbsObjectWrapper: written from its callers; a wrapper holding one Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;
    public T getObject() {
        if (object == null) throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }
    public T getObjectOrNull() { return object; }
    public void setObject(T o) { object = o; }
    public boolean IsInitialized() { return object != null; }
    @SuppressWarnings("unchecked")
    public static Object ConvertToWrapper(Object wrapper, Object obj) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(obj instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) obj).object : obj);
        return wrapper;
    }
    @Override public boolean equals(Object o) {
        Object other = o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).object : o;
        return object == null ? other == null : object.equals(other);
    }
    @Override public int hashCode() { return object == null ? 0 : object.hashCode(); }
    @Override public String toString() { return String.valueOf(object); }
}
