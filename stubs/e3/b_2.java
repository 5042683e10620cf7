// Stand-in for Play services: an app set id and its scope (AppSetIdInfo).
package e3;

public final class b_2 {
    public final String id;
    public final int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
