// Stand-in for the image library's (Fresco) controller builder: collects the request, the listener and the
// old controller, and builds the controller an image view shows.
package l3;

import c4.c_2;

public abstract class f_2 {
    /** Listener told about the image loads (unused here: nothing is decoded). */
    public Object d;
    public Object b;
    public c_2 c;
    /** The controller in place, which a built controller replaces. */
    public Object e;

    /** Builds the controller; here it is the image request itself, since no pipeline runs. */
    public Object a() {
        return c;
    }
}
