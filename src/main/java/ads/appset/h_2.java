package ads.appset;

/**
 * The client builder that the AppSet API is built with.
 */
public final class h_2 extends i3.a_2.a_3 {
}
