// Stand-in for the B4A runtime's AbsObjectWrapper: a typed holder of one Android object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private Object object;

    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
        ((AbsObjectWrapper) wrapper).setObject(o);
        return wrapper;
    }

    public void setObject(T o) {
        object = o;
    }

    @SuppressWarnings("unchecked")
    public T getObject() {
        if (object == null)
            throw new RuntimeException(getClass().getSimpleName() + " used before it holds an object");
        return (T) object;
    }

    @SuppressWarnings("unchecked")
    public T getObjectOrNull() {
        return (T) object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @Override
    public String toString() {
        return object == null ? getClass().getSimpleName() + ": empty" : object.toString();
    }
}
