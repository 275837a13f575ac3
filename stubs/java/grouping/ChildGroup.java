// Stand-in for the expandable-list library's group (a parent holding its child items), as app.tree.TreeNode reads it.
package grouping;

import app.tree.TreeParent;

import java.util.ArrayList;
import java.util.List;

public class ChildGroup implements TreeParent {
    public final List children = new ArrayList();
}
