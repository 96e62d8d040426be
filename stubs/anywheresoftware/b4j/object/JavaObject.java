// Stand-in for the B4A JavaObject library: calls Java methods, constructors and fields by name through reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** The running activity of ba's process, else its service, else its context. */
    public void InitializeContext(BA ba) {
        Object o = ba.activity;
        if (o == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            o = ba.sharedProcessBA.activityBA.get().activity;
        if (o == null)
            o = ba.service;
        setObject(o != null ? o : ba.context);
    }

    /** The class itself: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws Exception {
        setObject(findClass(className));
        return this;
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : findClass(className).getConstructors()) {
            if (fits(c.getParameterTypes(), args)) {
                c.setAccessible(true);
                try {
                    setObject(c.newInstance(args));
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                }
                return;
            }
        }
        throw new RuntimeException("No constructor of " + className + " fits the arguments.");
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object o = getObject();
        Class<?> cls = o instanceof Class ? (Class<?>) o : o.getClass();
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                m.trySetAccessible();
                try {
                    return m.invoke(o instanceof Class ? null : o, args);
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                }
            }
        }
        throw new RuntimeException(cls.getName() + " has no method " + name + " for these arguments");
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Object o = getObject();
        if (o instanceof Class)
            return ((Class<?>) o).getField(name).get(null);
        return o.getClass().getField(name).get(o);
    }

    /**
     * A proxy of the interface; each call is raised later on the main thread as "<eventname>_event" with
     * (method name, arguments), or resumes the sub that waits for that event.
     */
    public Object CreateEventFromUI(final BA ba, final String interfaceName, String eventName, final Object returnValue)
            throws Exception {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(JavaObject.class.getClassLoader(), new Class<?>[]{findClass(interfaceName)},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getDeclaringClass() == Object.class) {
                            if (method.getName().equals("equals"))
                                return proxy == args[0];
                            if (method.getName().equals("hashCode"))
                                return System.identityHashCode(proxy);
                            return "Proxy of " + interfaceName;
                        }
                        final Object[] params = new Object[]{method.getName(), args == null ? new Object[0] : args};
                        BA.handler.post(new Runnable() {
                            public void run() {
                                if (!Common.resumeWaitFor(ba, event, params))
                                    ba.raiseEvent(null, event, params);
                            }
                        });
                        return returnValue;
                    }
                });
    }

    /** The name as given, then with its last dots turned into '$' one at a time (nested classes). */
    private static Class<?> findClass(String name) throws ClassNotFoundException {
        while (true) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0)
                    throw e;
                name = name.substring(0, dot) + "$" + name.substring(dot + 1);
            }
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
                return false;
        }
        return true;
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Error)
            throw (Error) t;
        return (Exception) t;
    }
}
