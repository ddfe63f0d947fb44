// Stand-in for the YAIL runtime (stubs/, see README): the blocks' access to the current form, its
// environments and components, with values coerced by type, and the list primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import kawa.standard.Scheme;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /** TRUE while a live (REPL) session builds the form: a live session sets it first. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form that the blocks run in: a Form makes itself current when it starts or resumes. */
    public static Object $Stthis$Mnform$St;
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    /** A YAIL list is a java.util.ArrayList, changed in place by the primitives that end in "!". */
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 2, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnremove$Mnitem$Ex = new ModuleMethod($instance, 3, "yail-list-remove-item!", 8194);
    public static final ModuleMethod yail$Mnlist$Mnto$Mncsv$Mntable = new ModuleMethod($instance, 4, "yail-list-to-csv-table", 4097);
    public static final ModuleMethod yail$Mnlist$Mnfrom$Mncsv$Mntable = new ModuleMethod($instance, 5, "yail-list-from-csv-table", 4097);

    public runtime() {
        ModuleInfo.register(this);
    }

    /** The module's definitions are the static fields above, made when the class loaded. */
    @Override
    public void run() {
    }

    /** The current form is the one in front: Form.onCreate and Form.onResume made it current. */
    public static void setThisForm() {
    }

    /** Nothing is left to set up once the form's body has run. */
    public static void initRuntime() {
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return call($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object valueIfNotBound) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : valueIfNotBound;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return call($Stthis$Mnform$St, "addToFormEnvironment", name, value);
    }

    /**
     * Makes the component in its container at once, names it, sets the form's field of its name,
     * binds it in the form environment and runs its property thunk (FALSE: none).
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, component(containerName));
        Invoke.invoke.apply3(component, "setComponentName", name);
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return call(component(component), property.toString(), coerce(value, type));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return call(component(component), property.toString());
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(component(component), method), coerceArgs(args, types));
    }

    /**
     * blockName is ignored here; the real runtime names the block in its coercion error messages.
     */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName) throws Throwable {
        return Scheme.apply.apply2(procedure, coerceArgs(args, types));
    }

    /** A list that a component gives becomes a YAIL list. */
    public static Object sanitizeComponentData(Object data) {
        return data instanceof List ? new ArrayList<Object>((List<?>) data) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /** How the blocks show a value: a list as JSON or as a Scheme list, as the form asks. */
    public static String getDisplayRepresentation(Object value) {
        if (!(value instanceof List)) {
            return String.valueOf(value);
        }
        if (((Form) $Stthis$Mnform$St).ShowListsAsJson()) {
            return new JSONArray((List<?>) value).toString();
        }
        StringBuilder shown = new StringBuilder();
        for (Object element : (List<?>) value) {
            shown.append(shown.length() == 0 ? "(" : " ").append(getDisplayRepresentation(element));
        }
        return shown.length() == 0 ? "()" : shown.append(")").toString();
    }

    /** A component named by a symbol: the one bound in the form environment, or the form itself. */
    private static Object component(Object name) throws Throwable {
        if (!(name instanceof Symbol)) {
            return name;
        }
        Object form = $Stthis$Mnform$St;
        return name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol") ? form : call(form, "lookupInFormEnvironment", name);
    }

    private static Object call(Object object, String method, Object... args) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(object, method)).applyN(args);
    }

    /** Coerces each value of a list by the type symbol at its place in the list of types. */
    private static LList coerceArgs(Object values, Object types) throws Throwable {
        ArrayList<Object> coerced = new ArrayList<>();
        for (; values != LList.Empty; values = ((Pair) values).getCdr(), types = ((Pair) types).getCdr()) {
            coerced.add(coerce(((Pair) values).getCar(), ((Pair) types).getCar()));
        }
        return LList.makeList(coerced.toArray(), 0);
    }

    /** The value as the type asks: text, number, boolean, list, any, or an enum's class name + "Enum". */
    private static Object coerce(Object value, Object type) throws Throwable {
        String typeName = type.toString();
        switch (typeName) {
            case "any":
                return value;
            case "text":
                return getDisplayRepresentation(value);
            // Only a Number passes here; the real runtime also turns text that reads as a number,
            // such as "5", into that number.
            case "number":
                return value instanceof Number ? value : signalRuntimeError("Not a number: " + value, "Coercion");
            case "boolean":
                return value instanceof Boolean ? value : signalRuntimeError("Not true or false: " + value, "Coercion");
            case "list":
                return value instanceof List ? value : signalRuntimeError("Not a list: " + value, "Coercion");
            // Only an instance of the enum passes here; the real runtime also turns an underlying
            // value into the matching enum constant.
            default:
                Class<?> enumClass = Class.forName(typeName.substring(0, typeName.length() - "Enum".length()));
                return enumClass.isInstance(value) ? value : signalRuntimeError("Not a " + enumClass.getSimpleName() + ": " + value, "Coercion");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return new ArrayList<>(Arrays.asList(args));
            case 2:
                ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
            // An index outside 1..size throws IndexOutOfBoundsException here, not the
            // YailRuntimeError that the real primitive signals.
            case 3:
                ((List<?>) args[0]).remove(((Number) args[1]).intValue() - 1);
                return null;
            case 4:
                return toCsvTable((List<?>) args[0]);
            case 5:
                return fromCsvTable(args[0].toString());
            default:
                return super.applyN(method, args);
        }
    }

    /**
     * One row an item, each ended by a line break: a list item gives a cell an element, any other
     * item one cell.
     */
    private static String toCsvTable(List<?> items) {
        StringBuilder csv = new StringBuilder();
        for (Object item : items) {
            List<?> cells = item instanceof List ? (List<?>) item : Collections.singletonList(item);
            for (int i = 0; i < cells.size(); i++) {
                String cell = getDisplayRepresentation(cells.get(i));
                boolean quoted = cell.contains(",") || cell.contains("\"") || cell.contains("\n") || cell.contains("\r");
                csv.append(i > 0 ? "," : "").append(quoted ? '"' + cell.replace("\"", "\"\"") + '"' : cell);
            }
            csv.append("\n");
        }
        return csv.toString();
    }

    /** A list of rows, each a list of its cells; quoted cells may hold commas, quotes and line breaks. */
    private static ArrayList<Object> fromCsvTable(String csv) {
        ArrayList<Object> rows = new ArrayList<>();
        ArrayList<Object> row = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < csv.length(); i++) {
            char c = csv.charAt(i);
            if (quoted && c == '"' && i + 1 < csv.length() && csv.charAt(i + 1) == '"') {
                cell.append(csv.charAt(++i));
            } else if (c == '"') {
                quoted = !quoted;
            } else if (quoted || c != ',' && c != '\n' && c != '\r') {
                cell.append(c);
            } else if (c != '\r') {
                row.add(cell.toString());
                cell.setLength(0);
                if (c == '\n') {
                    rows.add(row);
                    row = new ArrayList<>();
                }
            }
        }
        if (cell.length() > 0 || !row.isEmpty()) {
            row.add(cell.toString());
            rows.add(row);
        }
        return rows;
    }
}
