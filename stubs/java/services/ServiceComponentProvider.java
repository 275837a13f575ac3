// Stand-in for the image library's (Fresco) pipeline factory.
package services;

public class ServiceComponentProvider {
    public final ServiceComponent component;

    public ServiceComponentProvider(ServiceComponent component) {
        this.component = component;
    }
}
