// Stand-in for Play services: the remote call that asks the service for the app set id.
package s3;

public final class xy0 {
    public xy0(Object client) {
    }
}
