// Stand-in for Play services: a call to the service (TaskApiCall) and its builder.
package j3;

public final class l_2<A, T> {
    public static final class a_2<A, T> {
        /** The remote call. */
        public Object a;
        /** Whether missing features are resolved. */
        public boolean b;
        /** The features the call needs. */
        public h3.d_2[] c;
        /** The method key. */
        public int d;

        public l_2<A, T> a() {
            return new l_2<>();
        }
    }
}
