// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (stubs/, see README): make and invoke, which
// construct an object of a named class and call a named method, by reflection.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    /** (make class-name args...) */
    public static final Invoke make = new Invoke(true);
    /** (invoke object method-name args...) */
    public static final Invoke invoke = new Invoke(false);

    private final boolean construct;

    private Invoke(boolean construct) {
        this.construct = construct;
    }

    /** Takes the first public constructor or method of the name whose parameters fit the arguments. */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        try {
            if (construct) {
                for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                    Object[] converted = convert(constructor.getParameterTypes(), args, 1);
                    if (converted != null) {
                        return constructor.newInstance(converted);
                    }
                }
            } else {
                // Takes the first method that fits, in the unspecified order of getMethods; Kawa
                // picks the most specific one.
                for (Method method : args[0].getClass().getMethods()) {
                    Object[] converted = method.getName().equals(args[1].toString()) ? convert(method.getParameterTypes(), args, 2) : null;
                    if (converted != null) {
                        return method.invoke(args[0], converted);
                    }
                }
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        throw new IllegalArgumentException("no " + (construct ? "constructor" : "method") + " fits " + Arrays.toString(args));
    }

    /** The arguments from start on, converted to the types, or null where they do not fit. */
    private static Object[] convert(Class<?>[] types, Object[] args, int start) {
        if (types.length != args.length - start) {
            return null;
        }
        Object[] converted = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            Object arg = args[start + i];
            if (type == String.class && (arg instanceof CharSequence || arg instanceof Symbol)) {
                arg = arg.toString();
            } else if (arg instanceof Number && type.isPrimitive()) {
                Number number = (Number) arg;
                arg = type == int.class ? (Object) number.intValue() : type == float.class ? (Object) number.floatValue()
                        : type == long.class ? (Object) number.longValue() : (Object) number.doubleValue();
            }
            Class<?> boxed = MethodType.methodType(type).wrap().returnType();
            if (arg == null ? type.isPrimitive() : !boxed.isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }
}
