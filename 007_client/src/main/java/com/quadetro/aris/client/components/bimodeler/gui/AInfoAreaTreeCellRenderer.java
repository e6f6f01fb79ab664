/*
 * Draws the nodes of a checkable info-area tree. It reuses the base checkable renderer's output
 * and replaces its text, icon and font according to the node kind. Root nodes are drawn as a bare
 * label with no checkbox. Info-area nodes keep the base renderer's checkbox, and in hierarchy mode
 * that checkbox is disabled while the node's parent is checked. A mouse listener installed by the
 * constructor reacts to clicks on the checkbox area at the left of a row. It repaints the clicked
 * node and its whole subtree, then fires the renderer's state-changed event so listeners and
 * dependent checkbox states refresh.
 */
package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ACheckableTreeCellRenderer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.ICheckableTreeHandler;
import com.quadetro.framework.gui.StateChangedListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class AInfoAreaTreeCellRenderer extends ACheckableTreeCellRenderer {

    /**
     * Kept so rendering can ask whether an info-area node's parent is checked.
     */
    private ICheckableTreeHandler m_treeHandler;

    /**
     * When true, a checked parent disables the checkboxes of its direct info-area children.
     */
    private boolean m_isHierarchyMode;

    /**
     * Convenience method for registering a new renderer on the given tree.
     */
    public static void registerFor(ATree tree, ICheckableTreeHandler handler, boolean isHierarchyMode) {
        AInfoAreaTreeCellRenderer renderer = new AInfoAreaTreeCellRenderer(tree, handler, isHierarchyMode);
        tree.setCellRenderer(renderer);
    }

    /**
     * Convenience method for registering a new renderer with a state listener on the given tree.
     */
    public static void registerFor(ATree tree, ICheckableTreeHandler handler, StateChangedListener listener,
                                   boolean isHierarchyMode) {
        // The listener is attached before the renderer is installed, so it receives the state
        // changes fired by the click handler below.
        ACheckableTreeCellRenderer renderer = new AInfoAreaTreeCellRenderer(tree, handler, isHierarchyMode);
        renderer.addStateChangedListener(listener);
        tree.setCellRenderer(renderer);
    }

    public AInfoAreaTreeCellRenderer(ATree tree, ICheckableTreeHandler handler, boolean isHierarchyMode) {
        super(tree, handler);
        m_isHierarchyMode = isHierarchyMode;
        // Each constructed renderer adds its own click handler to the tree, so registering twice
        // on one tree leaves two handlers reacting to each click.
        tree.addMouseListener(new ASpecialMouseHandler(tree));
        m_treeHandler = handler;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus) {
        // When the checkbox is visible, the base renderer returns an APanel holding the checkbox
        // at index 0 and the label renderer at index 1; otherwise it returns the label renderer
        // itself, which the casts below rely on.
        Component result = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        APanel panel;
        DefaultTreeCellRenderer treeCellRenderer;

        if (result instanceof APanel) { // checkbox visible
            panel = (APanel) result;
            treeCellRenderer = (DefaultTreeCellRenderer) ((JComponent) result).getComponent(1);
        } else { // checkbox invisible
            // An empty panel is created so the common code at the end can add the renderer at
            // CENTER in both cases.
            panel = new APanel();
            treeCellRenderer = (DefaultTreeCellRenderer) result;
        }
        
        // The label is used only as a source for the default font, so both node kinds are drawn in
        // a plain label font rather than the font the base renderer set.
        ALabel label = new ALabel();

        if (value instanceof ABIRootNode) {
            ABIRootNode rootNode = (ABIRootNode) value;
            treeCellRenderer.setIcon(rootNode.getIcon());
            treeCellRenderer.setText(rootNode.getUserObject().toString());
            treeCellRenderer.setFont(new Font(label.getFont().getFontName(), label.getFont().getStyle(), label.getFont().getSize()));

            // Returning the bare renderer instead of the panel leaves the root row without a
            // checkbox.
            return treeCellRenderer;
        } else if (value instanceof AInfoAreaNode) {
            // Detaches the renderer from index 1 so it can be re-added at CENTER below, leaving
            // the checkbox alone at index 0.
            panel.remove(1);
            AInfoAreaNode infoAreaNode = (AInfoAreaNode) value;
            ACheckBox checkBox = (ACheckBox) panel.getComponent(0);
            // Example: if the parent is checked, the child's checkbox is greyed out. Outside
            // hierarchy mode, the enabled state stays as the base renderer left it.
            if (m_isHierarchyMode) {
                if (m_treeHandler.isNodeChecked(infoAreaNode.getParent()) == true) {
                    checkBox.setEnabled(false);
                } else {
                    checkBox.setEnabled(true);
                }
            }
            if (expanded) {
                treeCellRenderer.setIcon(infoAreaNode.getExpandIcon());
            } else {
                treeCellRenderer.setIcon(infoAreaNode.getIcon());
            }
            treeCellRenderer.setText(infoAreaNode.getUserObject().toString());
            treeCellRenderer.setVerticalAlignment(SwingConstants.BOTTOM);
            treeCellRenderer.setFont(new Font(label.getFont().getFontName(), label.getFont().getStyle(), label.getFont().getSize()));

        }
        // Nodes of other kinds fall through with the base renderer's text and icon unchanged.
        panel.add(treeCellRenderer, BorderLayout.CENTER);
        return panel;
    }

    private class ASpecialMouseHandler extends MouseAdapter {
        private JTree m_tree;

        public ASpecialMouseHandler(JTree tree) {
            m_tree = tree;
        }

        public void mouseClicked(MouseEvent e) {
            // A click outside every row gives row -1, for which getPathForRow returns null, so
            // such clicks are ignored by the check below.
            int row = m_tree.getRowForLocation(e.getX(), e.getY());
            TreePath path = m_tree.getPathForRow(row);
            if (path != null) {
                Rectangle rec = m_tree.getRowBounds(row);
                // Only an 18 by 24 pixel area from the row's top-left corner counts as a checkbox
                // hit. Row bounds already include the indentation, so deeper nodes are handled
                // too.
                rec.setSize(18, 24);
                if (rec.contains(e.getPoint())) {
                    TreeNode node = (TreeNode) path.getLastPathComponent();
                    ((DefaultTreeModel) m_tree.getModel()).nodeChanged(node);
                    // Descendants are repainted because, in hierarchy mode, their enabled state
                    // depends on this node being checked.
                    childNodesChanged(node);
                    fireStateChanged();
                    // Consuming the click keeps other listeners that honour consumption from
                    // treating it as a plain row click.
                    e.consume();
                }
            }
        }

        /**
         * Recurses depth-first over all descendants, collapsed ones included. It requires the tree
         * model to be a DefaultTreeModel.
         */
        private void childNodesChanged(TreeNode parent) {
            for (Enumeration<?> children = parent.children(); children.hasMoreElements();) {
                TreeNode node = (TreeNode) children.nextElement();
                ((DefaultTreeModel) m_tree.getModel()).nodeChanged(node);
                childNodesChanged(node);
            }
        }
    }
}
