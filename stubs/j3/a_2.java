// Stand-in for the Kotlin runtime's non-null checks as a library names them: hands on to kotlin-stdlib.
package j3;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    /** Throws when the parameter named name is null. */
    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when the value of the expression is null. */
    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
