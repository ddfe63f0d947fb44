// Stand-in for Kawa 1.x's kawa.standard.require (stubs/, see README): finds a module by class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The instance of the module class: the one it registered when it loaded, or else a new one. */
    public static Object find(String className) throws ReflectiveOperationException {
        Class<?> moduleClass = Class.forName(className);
        Object module = ModuleInfo.find(className);
        if (module == null) {
            module = moduleClass.getConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
