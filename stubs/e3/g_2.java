// Stand-in for Play services: the features of the app set id service.
package e3;

public final class g_2 {
    public static final h3.d_2 a = new h3.d_2("app_set_id", 1);

    private g_2() {
    }
}
