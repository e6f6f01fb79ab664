package com.quadetro.framework.help.gui.actions;

import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * An action that opens a tree if selecting all elements.
 */
public class ATreeSelectAllAction extends AbstractAction {
    /**
     * Tree to selected all elements in.
     */
    private JTree m_tree;

    /**
     * Action to execute after selecting all elements. This may be <code>null</code>. In that case no action is
     * triggered.
     */
    private Action m_selectAll;

    /**
     * Creates a new <code>ATreeSelectAllAction</code>.
     * 
     * @param tree
     *            The tree are the elements are selected in.
     * @param selectAll
     *            Additionally execute this action after the tree elements are selected. This may be <code>null</code>.
     */
    public ATreeSelectAllAction(JTree tree, Action selectAll) {
        m_tree = tree;
        m_selectAll = selectAll;
    }

    /**
     * <BR>
     * 
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent evt) {
        // Assumes the model root is a DefaultMutableTreeNode. A root of another type throws
        // ClassCastException.
        expandAll((DefaultMutableTreeNode) m_tree.getModel().getRoot());
        // Expansion runs first, so nodes under collapsed parents are already visible rows when
        // m_selectAll runs.
        if (null != m_selectAll) {
            m_selectAll.actionPerformed(evt);
        }
    }

    /**
     * Expands all nodes recursively from the given root node.
     */
    public void expandAll(DefaultMutableTreeNode dm) {
        TreePath tp = new TreePath(dm.getPath());
        // JTree ignores expandPath on a leaf, so leaves need no separate check.
        m_tree.expandPath(tp);
        Enumeration child = dm.children();
        while (child.hasMoreElements()) {
            // Recurses into every child, so the whole subtree is expanded.
            expandAll((DefaultMutableTreeNode) child.nextElement());
        }
    }
}
