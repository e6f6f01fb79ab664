/*
 * Shows attribute types as a tree whose leaves carry checkboxes. registerCheckBoxRenderer installs
 * a renderer that gives groups folder icons and attributes an attribute icon, and creates the
 * AAttributeTreeHandler that stores checked type numbers. Checked state is read and written only
 * as arrays of type numbers, which setCheckedAttributes maps back to nodes through the
 * AAttributeTreeModel. When the superclass gives no tooltip, the tooltip stored on the node under
 * the mouse is used. registerCheckBoxRenderer must run before either checked-attribute method,
 * because the handler is created there.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.framework.gui.ACheckableTreeCellRenderer;
import com.quadetro.framework.gui.AKeyListenerTree;
import com.quadetro.framework.gui.StateChangedListener;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class AAttributeTree extends AKeyListenerTree {
    private AAttributeTreeHandler m_treeAttrhandler;

    public AAttributeTree() {
        super();
        // Registering with the shared ToolTipManager is what makes Swing call
        // getToolTipText(MouseEvent) for this tree.
        ToolTipManager.sharedInstance().registerComponent(this);
    }
    
    public AAttributeTree(AAttributeTreeModel model) {
        super(model);
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    public void setModel(AAttributeTreeModel treeModel) {
        super.setModel(treeModel);
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        String sTmp = super.getToolTipText(e);
        if (sTmp == null) {
            // fall back to the tooltip of the tree item under the mouse
            int d = getRowForLocation(e.getX(), e.getY());
            TreePath path = getPathForLocation(e.getX(), e.getY());
            if (null != path && -1 != d) {
                // The cast expects every node to be an AAttributeTreeNode, as in models built by
                // AAttributeTreeModel.
                AAttributeTreeNode oo = (AAttributeTreeNode) path.getLastPathComponent();
                sTmp = oo.getToolTipText();
            }
        }
        return sTmp;
    }

    public void registerCheckBoxRenderer(StateChangedListener l) {
        setCellRenderer(new AAttrInfoRenderer());
        // A new handler is created on every call, so calling this again drops all checked numbers.
        m_treeAttrhandler = new AAttributeTreeHandler();
        // Without a listener, a default one just repaints so that check marks still update on
        // screen.
        if (l != null)
            ACheckableTreeCellRenderer.registerFor(this, m_treeAttrhandler, l);
        else
            ACheckableTreeCellRenderer.registerFor(this, m_treeAttrhandler, new StateChangedListener() {
                public void stateChanged() {
                    repaint();
                }
            });
    }

    public int[] getCheckedAttributes() {
        return m_treeAttrhandler.geSelectedNodes();
    }

    public void setCheckedAttributes(int[] attributeNumbers) {
        m_treeAttrhandler.setSelectedNodes(attributeNumbers);

        // True means nothing has been scrolled to yet; it turns false after the first node that is
        // found.
        boolean bScrolledYet = true; // first execution
        AAttributeTreeModel model = (AAttributeTreeModel) this.getModel();
        // Example: for {5, 9} where 5 is not in the model, 5 is still stored as checked but
        // skipped here, and the view expands 9's parent group and scrolls to 9.
        for (int attrTypeNum : attributeNumbers) {
            AAttributeTreeNode node = model.getAttributeNode(attrTypeNum);
            if (node != null) {
                TreePath pathToAttr = new TreePath(model.getPathToRoot(node));
                // Expanding only the parent path shows the attribute without expanding the node
                // itself.
                expandPath(pathToAttr.getParentPath());
                // Only scroll to first item
                if (true == bScrolledYet) {
                    scrollRowToVisible(getRowForPath(pathToAttr));
                    bScrolledYet = false;
                }
            }
        }
    }

    private static class AAttrInfoRenderer extends DefaultTreeCellRenderer {
        Icon m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
        Icon m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();
        Icon m_iconAttr = AIconType.ATTRIBUTE.getIcon();

        public AAttrInfoRenderer() {
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            // The superclass call sets the text, colours and selection look; only the icon is
            // replaced afterwards.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            AAttributeTreeNode attrNode = (AAttributeTreeNode) value;
            if (attrNode.isGroup()) {
                // Groups get an open or closed folder according to their expansion state, even
                // when they have no children.
                if (expanded)
                    setIcon(m_iconGroupOpen);
                else
                    setIcon(m_iconGroup);
            } else {
                setIcon(m_iconAttr);
            }
            return this;
        }
    }
}
