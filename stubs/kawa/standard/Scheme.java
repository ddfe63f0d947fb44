// Stand-in for Kawa 1.x's kawa.standard.Scheme (stubs/, see README): the language, apply and
// application of a procedure.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

import java.util.ArrayList;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply procedure list): the procedure applied to the items of the list. */
    public static final Procedure apply = new Procedure() {
        // Only two arguments here; Scheme's apply also takes items before the list.
        @Override
        public Object apply2(Object procedure, Object list) throws Throwable {
            ArrayList<Object> args = new ArrayList<>();
            for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                args.add(((Pair) rest).getCar());
            }
            return ((Procedure) procedure).applyN(args.toArray());
        }
    };

    /** (f): a procedure called with no arguments; any other value, with nothing to call, is its own result. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object apply1(Object procedure) throws Throwable {
            return procedure instanceof Procedure ? ((Procedure) procedure).apply0() : procedure;
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
