// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (stubs/, see README): format with ~A directives.
package gnu.kawa.functions;

public class Format {
    /** The format, args[0], with each ~A replaced by the display form of the next argument. */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            // Other directives are copied as text, unlike in Kawa.
            if (format.startsWith("~A", i)) {
                out.append(args[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
