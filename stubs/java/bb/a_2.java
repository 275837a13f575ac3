// Stand-in for the YouTube player library's ready callback: handed the player once it is ready.
package bb;

import ab.e_2;

public interface a_2 {
    void a(e_2 player);
}
