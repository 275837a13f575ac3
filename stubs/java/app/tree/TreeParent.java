// Stand-in for the expandable-list library's parent item type, as app.tree.TreeNode uses it.
package app.tree;

public interface TreeParent {
}
