package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.framework.gui.ICheckableTreeHandler;

import java.util.HashSet;

import javax.swing.tree.TreeNode;

/**
 * @exclude
 *
 * <p>
 * A default checkable tree handler implementation that stores a list of
 * references to all checked nodes.
 *
 * @see com.quadetro.framework.gui.ACheckBox
 * @see com.quadetro.framework.gui.ATree
 * 
 */
public class AInfoAreaCheckableTreeHandler implements ICheckableTreeHandler {

    /**
     * Nodes do not override equals, so membership is by node identity. A newly created node for
     * the same info area starts unchecked. Subclasses change this set directly.
     */
    protected HashSet m_checked = new HashSet();

    /**
     * Returns true, if the node is a checkable node (so if it is an instance of AInfoAreaNode).
     */
    public boolean isNodeCheckable(TreeNode node) {
        return (node instanceof AInfoAreaNode);
    }

    /**
     * Returns true, if the specified node is checked.
     */
    public boolean isNodeChecked(TreeNode node) {
        return m_checked.contains(node);
    }

    /**
     * Toggles check values of the specified node.
     */
    public void toggleNodeCheck(TreeNode node) {
        // Only AInfoAreaNode instances can be checked, so a system root node never is.
        if (!(node instanceof AInfoAreaNode)) {
            return;
        }
        if (m_checked.contains(node)) {
            m_checked.remove(node);
        } else {
            m_checked.add(node);
        }
    }

    /**
     * Returns all checked nodes.
     */
    public HashSet getChecked () {
        // Returns the live set, not a copy, so callers changing it change the check state.
        return m_checked;
    }
}
