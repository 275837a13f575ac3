// Stand-in for Play services' task executors (b the main thread).
package i8;

import app.listener.s0_2;

public final class i_2 {
    public static final s0_2 b = new s0_2();
}
