// Stand-in for Kawa 1.x's gnu.expr.Language (stubs/, see README): a language that code is run in.
package gnu.expr;

public abstract class Language {
    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    /** Makes the language this thread's default one. */
    public static void setDefaults(Language language) {
        current.set(language);
    }
}
