/*
 * Shows a checkable tree of object definitions above a properties button, and reports the check
 * state back to the owning page. The page builds the tree and passes it to initTreeModel, then
 * updateTree applies its saved unchecked ids. The checkable-tree state listener, selection
 * changes, initTreeModel and updateTree all end in a call to the ITreeModelChanged callback, so
 * the page can re-evaluate canGotoNext. getCheckedElements and getUncheckedElements read the node
 * ids back out of the tree so the page can save them.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.variant;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePanel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationWizardData;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckableTreeCellRenderer;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATree;
import com.quadetro.framework.gui.ICheckableTreeHandler;
import com.quadetro.framework.gui.StateChangedListener;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.HashSet;

import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * AGS variants page panel.
 */
public class AConsolidationVariantPanel extends AConsolidationBasePanel {

    ATree m_tree;

    /**
     * Null until initTreeModel is called. After that it is the same model the tree displays.
     */
    private DefaultTreeModel m_TreeModel;

    private AConsolidationWizardData m_WizardData;

    /**
     * Called on every check-state change, selection change, model initialisation and tree update,
     * so the owner can recompute whether the wizard may continue.
     */
    private ITreeModelChanged m_TreeModelChanged;

    private AButton m_PropertiesButton;

    /**
     * AGS Variant page panel.
     * 
     * @param bundle the resource bundle
     * @param wizardData the data object to update
     * @param treeModelChanged is notified when the tree changes
     */
    public AConsolidationVariantPanel(IResourceBundle bundle, AConsolidationWizardData wizardData,
            ITreeModelChanged treeModelChanged) {
        super(bundle);
        m_WizardData = wizardData;
        m_TreeModelChanged = treeModelChanged;
        createPanel();
    }

    /**
     * create variant panel UI.
     */
    private void createPanel() {
        // header
        String strInfo = getResourceString("ID.CONSOLIDATION.WIZARD.VARIANT.PAGE.INFO.LABEL.DBI");
        add(new AInfoPane(strInfo));

        // tree
        m_tree = new ATree();
        m_tree.setCellRenderer(new AVariantRenderer());
        m_tree.setRootVisible(false);
        // ensure that tree does not expand random
        m_tree.setToggleClickCount(10000);

        // ensure tree can be checked
        ACheckableTreeCellRenderer.registerFor(m_tree, new AVariantTreeHandler(), new StateChangedListener() {
            public void stateChanged() {
                m_TreeModelChanged.treeModelChanged();
            }
        });
        m_tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                updateButtons();
            }
        });
        m_tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    showObjDefPropertiers();
                }
            }
        });

        // wrap the tree into a scroll pane
        JScrollPane scrollPane = new AScrollPane(m_tree, 20, 30);
        scrollPane.setBorder(ALookAndFeel.createControlBorder());
        add(scrollPane, AResizing.BOTH);

        // show properties button
        String strButton = getResourceString("ID.CONSOLIDATION.WIZARD.VARIANT.PAGE.BUTTON.PROPERTIES.DBI");
        m_PropertiesButton = new AButton(strButton);
        m_PropertiesButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.VARIANT.PAGE.BUTTON.PROPERTIES.DBI"));
        m_PropertiesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showObjDefPropertiers();
            }
        });

        ARow buttonRow = new ARow();
        buttonRow.add(m_PropertiesButton, AResizing.NONE);
        add(buttonRow);
    }

    /**
     * show modal aris properties dialog for selected object definition
     */
    private void showObjDefPropertiers() {
        TreePath selectionPath = m_tree.getSelectionPath();
        // With nothing selected there is no node to show properties for, so neither the button nor
        // a double click does anything.
        if (selectionPath == null) {
            return;
        }
        AGuiHelper.setWaitCursor(getParent(), true);
        try {
            // Tree nodes are assumed to be AGroupNode instances. The selected node's id is passed
            // to the properties dialog as a single-element array.
            AGroupNode node = (AGroupNode)selectionPath.getLastPathComponent();
            INodeId nodeId = node.getNodeId();

            m_WizardData.getComponent().getContainer().getCommonDialogsController().startOptionDialog(
                ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
                AClientEventFactory.createEvent(new AWTEvent(this, 4711) {
                }, m_WizardData.getComponent().getComponentId(), new INodeId[]{nodeId}), null, true, null, null, null);
        } finally {
            // The wait cursor is reset in finally, so a failure while opening the dialog still
            // restores the normal cursor.
            AGuiHelper.setWaitCursor(getParent(), false);
        }
    }

    /**
     * update properties button
     */
    private void updateButtons() {
        // The callback fires before the button state is updated, so any selection change also
        // makes the page re-check its state.
        m_TreeModelChanged.treeModelChanged();
        // The properties button is enabled only while at least one row is selected.
        if (m_tree.getSelectionCount() == 0) {
            m_PropertiesButton.setEnabled(false);
        } else {
            m_PropertiesButton.setEnabled(true);
        }
    }

    /**
     * sets the tree model when the page becomes active, selects the first row and expands all nodes
     */
    public void initTreeModel(DefaultTreeModel model) {
        m_TreeModel = model;
        // The root is hidden, so row 0 is the first top-level node. If the model has no visible
        // rows, nothing gets selected and updateButtons disables the properties button.
        m_tree.setModel(m_TreeModel);

        // select first node.
        m_tree.setSelectionRow(0);

        // expand completly
        expandAll(true);

        // Brings the button state up to date and notifies the page that the model was replaced.
        updateButtons();
    }

    /**
     * Expand/Collapse all nodes in selected tree
     * 
     * @param expand if {@link Boolean#TRUE} expand all nodes, otherwise collapsees
     */
    private void expandAll(boolean expand) {
        AGroupNode root = (AGroupNode)m_tree.getModel().getRoot();
        expandAll(new TreePath(root), expand);
    }

    /**
     * Recurses depth-first, expanding or collapsing each child's subtree before handling the
     * parent path itself.
     */
    private void expandAll(TreePath parent, boolean expand) {

        // Traverse children
        AGroupNode node = (AGroupNode)parent.getLastPathComponent();
        if (node.getChildCount() >= 0) {
            for (Enumeration e = node.children(); e.hasMoreElements();) {
                AGroupNode n = (AGroupNode)e.nextElement();
                expandAll(parent.pathByAddingChild(n), expand);
            }
        }

        if (expand) {
            m_tree.expandPath(parent);
        } else {
            m_tree.collapsePath(parent);
        }

    }

    /**
     * getter for the tree model
     */
    public DefaultTreeModel getTreeModel() {
        return m_TreeModel;
    }

    /**
     * returns a hash set of unchecked items in the tree so that they can be removed from list of objects which will be
     * consolidated
     */
    public HashSet getUncheckedElements() {
        return getNodes(false);
        
    }

    /**
     * relies on getNodes()
     */
    public HashSet getCheckedElements() {
        return getNodes(true);
    }

    
    /**
     * returns either the checked or the unchecked nodes in a tree
     * @param returnCheckedElements
     */
    public HashSet getNodes(boolean returnCheckedElements) {
        // Before any model is set, an empty set is returned rather than failing.
        if (m_tree.getModel() == null) {
            return new HashSet();
        }
        
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)m_tree.getModel().getRoot();
        Enumeration enumeration = root.preorderEnumeration();

        HashSet nodeIds = new HashSet();

        while (enumeration.hasMoreElements()) {

            DefaultMutableTreeNode groupNode = (DefaultMutableTreeNode)enumeration.nextElement();
            // The hidden root and any disabled node are never reported, so disabled entries count
            // as neither checked nor unchecked.
            if ((groupNode.equals(root)) || !(groupNode instanceof AGroupNode)
                || !((AGroupNode)groupNode).isEnabled()) {
                continue;
            }

            if (returnCheckedElements) {
                if (((AGroupNode)groupNode).isChecked()) {
                   nodeIds.add(((AGroupNode)groupNode).getNodeId());  
                }
            } else {
                if (!((AGroupNode)groupNode).isChecked()) {
                   nodeIds.add(((AGroupNode)groupNode).getNodeId());  
                }
            
            }
        }

        return nodeIds;
    }

    /**
     * travels the tree and uncheckcs all unchecked elements so that they really appear unchecked at the screen.
     * @param uncheckedList
     */
    public void updateTree(HashSet uncheckedList) {
        // A null or empty list leaves all current check marks untouched. This keeps the states set
        // by the page, for example the all-checked startup state.
        if (uncheckedList == null || uncheckedList.size() == 0) {
            return;
        }

        AGroupNode rootNode = (AGroupNode)m_tree.getModel().getRoot();

        // Every node, including the root, is set explicitly: checked unless its id is in the list.
        // For example, ids {B} over nodes A and B leaves A checked and B unchecked.
        for (Enumeration enumeration = rootNode.breadthFirstEnumeration(); enumeration.hasMoreElements();) {
            AGroupNode groupNode = (AGroupNode)enumeration.nextElement();
            if (uncheckedList.contains(groupNode.getNodeId())) {
                groupNode.setChecked(false);
            } else {
                groupNode.setChecked(true);
            }
        }

        updateButtons();
    }

    /**
     * the variant page can be completed only if there are at least two object definitions which will be consolidated
     */
    public boolean canGotoNext() {
        // Counts the ids chosen on the object selection page, not the number of tree nodes.
        int countSelected = m_WizardData.getObjectSelectionPageData().getNodeIds().length;
        HashSet unchecked = getUncheckedElements();

        if (unchecked == null) {
            return countSelected > 1;
        }
        
        // For example, 3 selected ids with 2 unchecked leaves 1, so the wizard cannot continue.
        // With 1 unchecked, 2 remain and it can.
        return (countSelected - unchecked.size()) > 1;
    }
    
    
    /**
     * renderer for the variant tree pane
     */
    private static class AVariantRenderer extends DefaultTreeCellRenderer {

        Icon m_iconObject;

        int m_nTextGap = 6;

        public AVariantRenderer() {
            m_iconObject = AIconType.OBJECT.getIcon();
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            // The super call supplies the default selection colours and resets the enabled state
            // from the tree. Because of that reset, only disabled nodes need to be switched off
            // below.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
            if (value instanceof AGroupNode) {
                AGroupNode node = (AGroupNode)value;
                // The label comes from the node's own name field rather than the default toString
                // of the user object.
                setText(node.getName());
                setIcon(m_iconObject);
                setIconTextGap(m_nTextGap);
                if (!node.isEnabled()) {
                    setEnabled(false);
                }
            }

            return this;
        }

    }

    /**
     * {@link com.quadetro.framework.gui.ICheckableTreeHandler} for variant tree.
     */
    static class AVariantTreeHandler implements ICheckableTreeHandler {

        /**
         * Only enabled AGroupNodes can be checked. Any other node type is neither checkable nor
         * reported as checked.
         */
        public boolean isNodeCheckable(TreeNode node) {
            if (node instanceof AGroupNode) {
                return ((AGroupNode)node).isEnabled();
            }

            return false;
        }

        public boolean isNodeChecked(TreeNode node) {
            if (node instanceof AGroupNode) {
                return ((AGroupNode)node).isChecked();
            }

            return false;
        }

        public void toggleNodeCheck(TreeNode node) {
            // Flips the node's flag. Other node types are ignored.
            if (node instanceof AGroupNode) {
                ((AGroupNode)node).setChecked(!((AGroupNode)node).isChecked());
            }
        }

    }
}
