// Stand-in for Firebase's default app, the one Firebase services here are keyed to.
package platform;

public final class DefaultApp {
    static final DefaultApp app = new DefaultApp();

    public static DefaultApp instance() {
        return app;
    }
}
