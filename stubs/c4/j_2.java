// Stand-in for Play services: tasks made complete (Tasks).
package c4;

public final class j_2 {
    private j_2() {
    }

    /** A task failed with e. */
    public static <T> g_2<T> a(Exception e) {
        return new g_2<>(null, e);
    }
}
