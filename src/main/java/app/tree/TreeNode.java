/*
 * Wraps either a plain value or a TreeParent. A wrapped parent gets one TreeNode per child of its
 * ChildGroup, built once at construction. Nodes made from plain values have no children list, and
 * getChildren rejects them.
 */
package app.tree;

import grouping.ChildGroup;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode
{
    public TreeParent source;
    public Object value;
    public final boolean wrapped;
    public boolean dirty;
    public ArrayList children;

    public static ArrayList wrapChildren(TreeParent source)
    {
        ArrayList childNodes = new ArrayList();
        // The cast means a TreeParent that is not a ChildGroup throws ClassCastException here.
        ChildGroup group = (ChildGroup) source;

        for (Object child : group.children)
        {
            TreeNode childNode = new TreeNode(child);
            childNodes.add(childNode);
        }

        return childNodes;
    }

    public TreeNode(Object value)
    {
        this.value = value;
        wrapped = false;
        dirty = false;
    }

    public TreeNode(TreeParent source)
    {
        this.source = source;
        wrapped = true;
        dirty = false;
        children = wrapChildren(source);
    }

    public final List getChildren()
    {
        if (!wrapped)
        {
            throw new IllegalStateException("Parent not wrapped");
        }
        else
        {
            return children;
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        TreeNode that = (TreeNode) other;

        // Equality and hashCode use only source and value, both null-safe. The fields wrapped,
        // dirty and children are ignored, so two wrappers of equal parents compare equal even if
        // their child lists have since changed.
        if (this.source != null ? !this.source.equals(that.source) : that.source != null)
        {
            return false;
        }
        return this.value != null ? this.value.equals(that.value) : that.value == null;
    }

    @Override
    public final int hashCode()
    {
        int result = (source != null) ? source.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
