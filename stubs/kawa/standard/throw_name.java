// Stand-in for Kawa 1.x's kawa.standard.throw_name (stubs/, see README): throw.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
    /** Throws its argument. */
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object apply1(Object thrown) throws Throwable {
            throw (Throwable) thrown;
        }
    };
}
