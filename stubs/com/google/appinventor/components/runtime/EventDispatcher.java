// Stand-in for the component runtime's EventDispatcher (stubs/, see README): delivers the events
// that components raise to the forms that registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
    /** For each form, the names of the components whose handler it has, by event. */
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        registry.computeIfAbsent(dispatcher, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        Set<String> names = registry.getOrDefault(dispatcher, Map.of()).get(eventName);
        if (names != null) {
            names.remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Raises the component's event. The component's own form, if it registered the event, is
     * offered it under each name it registered (it runs the handler of the name that the
     * component has), and then as a generic event, told whether none of those handlers took it.
     */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        Form form = ComponentBase.formOf(component);
        Set<String> names = registry.getOrDefault(form, Map.of()).get(eventName);
        if (names != null) {
            boolean handled = false;
            for (String componentName : new ArrayList<>(names)) {
                handled |= form.dispatchEvent(component, componentName, eventName, args);
            }
            form.dispatchGenericEvent(component, eventName, !handled, args);
        }
    }
}
