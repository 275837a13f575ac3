// Stand-in for the image library's (Fresco) pipeline singleton.
package services;

public class ServiceLocator {
    private static ServiceComponentProvider provider;

    public static synchronized void initialize(ServiceComponentProvider componentProvider) {
        provider = componentProvider;
    }

    public static synchronized boolean isInitialized() {
        return provider != null;
    }
}
