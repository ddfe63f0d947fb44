// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual (stubs/, see README): Scheme's equal?.
package gnu.kawa.functions;

public class IsEqual {
    /** Strings are equal when their characters are; other objects by equals. */
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        // Lists compare by identity here; Scheme's equal? compares them item by item.
        return a == null ? b == null : a.equals(b);
    }
}
