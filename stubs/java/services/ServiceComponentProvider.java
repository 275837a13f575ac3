// Stand-in for the image library's (Fresco) pipeline factory.
package services;

public class ServiceComponentProvider {

    public ServiceComponentProvider(ServiceComponent component) {
    }
}
