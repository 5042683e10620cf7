// Stand-in for Play services: what follows a task (Continuation).
package c4;

public interface a_2<T, R> {
    R a(g_2<T> task) throws Exception;
}
