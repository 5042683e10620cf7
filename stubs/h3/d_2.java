// Stand-in for Play services: a feature of the service (Feature).
package h3;

public final class d_2 {
    public d_2(String name, long version) {
    }
}
