// Stand-in for a Kotlin runtime helper of a library that can't be had: hands on to kotlin-stdlib.
package j;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    private f_2() {
    }

    /** String concatenation of a and b. */
    public static String a(String a, Object b) {
        return Intrinsics.stringPlus(a, b);
    }
}
