// Stand-in for Play services' client with scopes (z the scopes it asks for).
package n7;

import java.util.HashSet;
import java.util.Set;

public abstract class j_2 extends f_2 {
    public final Set z = new HashSet();
}
