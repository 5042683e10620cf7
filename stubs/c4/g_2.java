// Stand-in for Play services: the result of a call (Task), here always complete.
package c4;

public final class g_2<T> {
    public final T result;
    public final Exception exception;

    g_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The task of continuation's answer to this one. */
    public <R> g_2<R> f(a_2<T, R> continuation) {
        try {
            return new g_2<>(continuation.a(this), null);
        } catch (Exception e) {
            return new g_2<>(null, e);
        }
    }
}
