/*
 * Routes each call on one of Screen1's ModuleMethods first by arity and then by selector number.
 * apply0 serves the no-argument methods (selectors 18 to 50), and apply1, apply2 and apply4 serve
 * the one-, two- and four-argument ones. Static Screen1 methods are called directly, and instance
 * methods go through $main, so $main must point at the live screen before any instance selector is
 * applied. Void methods answer Values.empty and boolean ones the shared Boolean constants. A
 * selector not listed for an arity goes to ModuleBody's own method for that arity.
 */
package valvadex.ai_cyszeto.ShoppingListApp;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame on which Screen1's constructor makes its ModuleMethods. Applying one calls the Screen1
 * method that its selector stands for; a method without a value gives no values.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen whose instance methods the cases call. It starts null, so selectors such as 19,
     * 23 or 34 throw NullPointerException until it is set.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors that call static Screen1 methods need no screen. The definer 19 and the
        // handler cases 23, 34, 37, 42, 45 and 48 run on $main.
        switch (method.selector) {
            case 18:
                return Screen1.nullValue();
            case 19:
                // $define returns nothing, so the Scheme caller is given Values.empty, the empty
                // multiple-value result.
                $main.$define();
                return Values.empty;
            case 20:
                return Screen1.itemsListValue();
            case 21:
                return Screen1.filenameValue();
            case 22:
                return Screen1.screenSetup();
            case 23:
                return $main.Screen1$Initialize();
            case 24:
                return Screen1.ha1Body();
            case 25:
                return Screen1.ha1ClassBody();
            case 26:
                return Screen1.itemLblBody();
            case 27:
                return Screen1.itemLblClassBody();
            case 28:
                return Screen1.newItemBody();
            case 29:
                return Screen1.newItemClassBody();
            case 30:
                return Screen1.label1Body();
            case 31:
                return Screen1.label1ClassBody();
            case 32:
                return Screen1.addItemBtnBody();
            case 33:
                return Screen1.addItemBtnClassBody();
            case 34:
                return $main.addItemBtn$Click();
            case 35:
                return Screen1.listView1Body();
            case 36:
                return Screen1.listView1ClassBody();
            case 37:
                return $main.ListView1$AfterPicking();
            case 38:
                return Screen1.ha2Body();
            case 39:
                return Screen1.ha2ClassBody();
            case 40:
                return Screen1.btnLoadBody();
            case 41:
                return Screen1.btnLoadClassBody();
            case 42:
                return $main.btn_load$Click();
            case 43:
                return Screen1.btnClearBody();
            case 44:
                return Screen1.btnClearClassBody();
            case 45:
                return $main.btn_clear$Click();
            case 46:
                return Screen1.btnSaveBody();
            case 47:
                return Screen1.btnSaveClassBody();
            case 48:
                return $main.btn_save$Click();
            case 49:
                return Screen1.file1Body();
            case 50:
                return Screen1.file1ClassBody();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // The casts below throw ClassCastException when a caller passes the wrong kind of
        // argument, for example a string instead of a Symbol for selectors 5 and 7.
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg1);
            case 2:
                $main.onCreate((Bundle) arg1);
                return Values.empty;
            case 3:
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selector 5 also appears in apply2. With one argument, an unbound name gives the
            // lookup's own default; with two, it gives the caller's default. StartTest expects
            // Boolean.FALSE and "default" for these two cases.
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 7:
                // The result is boxed to the shared constants rather than new Boolean objects, so
                // identity checks such as assertSame(Boolean.FALSE, ...) hold.
                return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                $main.sendError(arg1);
                return Values.empty;
            case 14:
                return $main.processException(arg1);
            case 51:
                return $main.File1$GotText(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Only Boolean.FALSE counts as false here; any other value, null or a string
                // included, becomes true, as in Scheme, where #f alone is false.
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
