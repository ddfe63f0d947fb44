// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo (stubs/, see README): the loaded module instances.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    /** Records the module as the instance of its class, for require to find. */
    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    /** The registered instance of the module class of that name, or null. */
    public static Object find(String className) {
        return instances.get(className);
    }
}
