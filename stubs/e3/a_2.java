// Stand-in for Play services: the client of the app set id (AppSetIdClient).
package e3;

public interface a_2 {
    c4.g_2<b_2> a();
}
