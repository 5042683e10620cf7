// Stand-in for Play services: an API of the service (Api), with its client key, options and client builder.
package i3;

public final class a_2<O extends a_2.c_2> {
    public a_2(String name, a_3 clientBuilder, f_2<?> key) {
    }

    /** The key of a client. */
    public static final class f_2<C> {
    }

    /** The options of an API. */
    public interface c_2 {
        c_3 a = new c_3();

        /** No options. */
        final class c_3 implements c_2 {
        }
    }

    /** Builds the client of an API. */
    public abstract static class a_3 {
    }
}
