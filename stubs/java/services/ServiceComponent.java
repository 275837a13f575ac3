// Stand-in for the image library's (Fresco) pipeline configuration, built on the application context.
package services;

import android.content.Context;

public class ServiceComponent {

    public ServiceComponent(Context context) {
    }
}
