/*
 * Shows a wizard's analysis groups as a three-level tree of root, groups and items (models or
 * files), and lets the user check groups for import and edit what they contain. The constructor
 * builds the root from the given items, keeping only groups whose cached server object grants
 * access right 2. It then wires up the tree model, the renderer, a lazy-loading expansion listener
 * and the key and mouse handlers. Every check-state change goes through selectGroup, which updates
 * the m_groups set and passes it to the wizard. Popup actions, the Delete and Escape keys and the
 * New Group button lead to methods that change nodes and then notify ATreeModel so the view
 * refreshes.
 */
package com.quadetro.aris.client.components.bofreezer.gui;

import com.quadetro.aris.client.common.bo.gui.AFileChooserFilter;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.bofreezer.logic.AFileNode;
import com.quadetro.aris.client.components.bofreezer.logic.AGroupNode;
import com.quadetro.aris.client.components.bofreezer.logic.ARootNode;
import com.quadetro.aris.client.components.bofreezer.logic.ATreeNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.AFlagHelper;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree depth decides a node's role everywhere in this class: a path count of 2 is a group, 3 is an
 * item under a group, and 1 is the root, which no action edits.
 */
public class ABOExplorerPane extends ALayoutablePanel {

    private final AImportWizard m_wizard;
    private JTree m_tree;
    /**
     * Localized base name for generated group names, read once in the constructor; generateNewName
     * appends " (n)" to it.
     */
    private final String ANALYSE_GROUP;

    /**
     * Groups that are checked and count for import. On a source that allows group editing, only
     * groups with children are admitted. The same set instance is passed to the wizard after each
     * change.
     */
    private final HashSet m_groups = new HashSet();

    /**
     * Operation codes carried by APopupAction; execuptOp and getOpName map each code to its
     * handler and its menu label.
     */
    private static final int ADDMODEL_ACTION = 1;
    private static final int ADDFILE_ACTION = 2;
    private static final int REMOVE_ACTION = 3;
    private static final int RENAME_ACTION = 4;

    /**
     * The order of steps matters: m_wizard must be set before createRoot reads strings and the
     * database, and m_tree must exist before initUI wraps it in the scroll pane.
     */
    public ABOExplorerPane(AImportWizard wizard, VBOItem[] groups) {
        m_wizard = wizard;
        ANALYSE_GROUP = m_wizard.getString("AnalyseGroup", "STR");  // $NON-NLS-1$//$NON-NLS-2$
        ARootNode root = createRoot(groups);
        initApp(root);
        initUI();
    }

    private void initApp(ARootNode root) {
        m_tree = new ATree(new ATreeModel(root));
        m_tree.setCellRenderer(new ATreeRenderer());
        m_tree.setEditable(false);
        m_tree.addTreeWillExpandListener(new ATreeHandler());
        m_tree.addKeyListener(new AKeyHandler());
        m_tree.addMouseListener(new AMouseHandler());
        // Expands the root so the group list is visible at once; the children of each group load
        // lazily through ATreeHandler.
        expandNode(root);
    }

    private JTree getTree() {
        return m_tree;
    }

    private void initUI() {
        setBorder(new TitledBorder(getBorderTitle()));
        add(createTreePane(), AResizing.BOTH);
        add(createButtonPane(), AResizing.HORIZONTAL);
    }

    private String getBorderTitle() {
        // The title key combines a fixed prefix with the import source's resource key, so each
        // source kind gets its own title.
        return m_wizard.getString("BOExplorerPane." + getResRey(), "DBI"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    private String getResRey() {
        return m_wizard.getSource().getResKey();
    }

    private AScrollPane createTreePane() {
        AScrollPane scrollPane = new AScrollPane(m_tree);
        scrollPane.setBorder(ALookAndFeel.createControlBorder());
        return scrollPane;
    }

    private Box createButtonPane() {
        JButton newGroup = new JButton(m_wizard.getString("NewGroup", "BTN")); //$NON-NLS-1$ //$NON-NLS-2$
        newGroup.setMnemonic(m_wizard.getMnemonic("NewGroup", "BTN")); //$NON-NLS-1$ //$NON-NLS-2$
        newGroup.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                createNewGroup();
            }
        });
        // The button is disabled when the import source does not allow new groups.
        newGroup.setEnabled(m_wizard.getSource().isNewGroupAllowed());
        Box buttonPane = Box.createHorizontalBox();
        buttonPane.add(Box.createHorizontalGlue());
        buttonPane.add(newGroup);
        return buttonPane;
    }

    /**
     * Runs the analysis group wizard on a new node that has a unique name. The wait cursor is off
     * while the wizard runs and on again while the finished group is checked and inserted. If the
     * wizard is cancelled the node is dropped, and the finally block resets the cursor on every
     * exit path.
     */
    private void createNewGroup() {
        try {
            setWaitCursor(true);
            AAnalyseGroupWizard w = new AAnalyseGroupWizard(m_wizard, createGroupNode());
            setWaitCursor(false);

            if (!w.startWizard()) {
                return;
            }
            setWaitCursor(true);
            AGroupNode group = w.getGroupNode();
            selectGroup(group, true);
            addGroupNode(group);
        }
        finally {
            setWaitCursor(false);
        }
    }

    /**
     * Runs the analysis group wizard again on the selected group so it can gain more models. On
     * success the group is checked and nodeStructureChanged rebuilds its subtree, because the
     * wizard may have changed any number of children. Does nothing when no group row is selected.
     */
    private void addModels() {
        setWaitCursor(true);
        try {
            AGroupNode group = getSelectedGroup();
            if (group == null) {
                return;
            }

            AAnalyseGroupWizard w = new AAnalyseGroupWizard(m_wizard, group);
            if (w.startWizard()) {
                ATreeModel model = (ATreeModel)getTree().getModel();
                selectGroup(group, true);
                model.nodeStructureChanged(group);

                expandNode(group);
            }
        }
        finally {
            setWaitCursor(false);
        }
    }

    /**
     * The single place that changes a group's check state: it sets the node flag, updates m_groups
     * and pushes the set to the wizard, so callers never touch m_groups directly.
     */
    private void selectGroup(AGroupNode group, boolean select) {
        group.setSelected(select);
        syncGroupList(group, select);

        m_wizard.setGroupNodes(m_groups);
    }

    private void syncGroupList(AGroupNode group, boolean select) {
        if (select) {
            // Checking a group also expands it, which triggers lazy loading of its children.
            expandNode(group);
            if (isImportEnabled(group)) {
                m_groups.add(group);
            }
        }
        else {
            m_groups.remove(group);
        }
    }

    /**
     * A group counts for import when the source does not allow group editing, or when it has at
     * least one child. For example, a new empty group on an editable source is flagged as selected
     * but is not handed to the wizard.
     */
    private boolean isImportEnabled(AGroupNode group) {
        return !isGroupEditable() || group.getChildCount() != 0;
    }

    private boolean isGroupEditable() {
        return m_wizard.getSource().isGroupEditable();
    }

    private AGroupNode getSelectedGroup() {
        TreePath selectionPath = getTree().getSelectionPath();
        if (selectionPath != null) {
            // Only a depth-2 path, a group row, yields a group. Root and item selections return
            // null, so the group actions do nothing.
            if (selectionPath.getPathCount() == 2) {
                return (AGroupNode)selectionPath.getLastPathComponent();
            }
        }
        return null;
    }

    private void setWaitCursor(boolean on) {
        AGuiHelper.setWaitCursor(this, on);
    }

    /**
     * Only groups that pass hasWriteAccess are added, in the sorted order from createGroupNodes;
     * the rest never appear in the tree.
     */
    private ARootNode createRoot(VBOItem[] groups) {
        ARootNode root = new ARootNode(m_wizard.getString("RootObject", "STR")); //$NON-NLS-1$ //$NON-NLS-2$

        AGroupNode[] groupNodes = createGroupNodes(groups);
        for (int i = 0; i < groupNodes.length; i++) {
            if (hasWriteAccess(groupNodes[i])) {
                root.add(groupNodes[i]);
            }
        }
        return root;
    }

    private boolean hasWriteAccess(AGroupNode groupNode) {
        return hasPermission(groupNode, 2);
    }

    /**
     * Builds a node id from the group id, the analysis-group kind and the wizard's database, looks
     * it up in the explorer proxy's cache, and tests flag right in its access rights. A group
     * missing from the cache gets false.
     */
    private boolean hasPermission(AGroupNode group, int right) {
        INodeId nodeID = ANodeIdFactory.createNodeId(group.getID(), ANodeKind.BO_ANALYSISGRP,
                m_wizard.getDatabase());
        ABOCachedObject object = AServerProxyFactory.getBOExplorerProxy(nodeID.getServerContext())
                .getCachedObject(nodeID);
        return object != null ? AFlagHelper.getFlag(object.getAccessRights(), right) : false;
    }

    private static AGroupNode[] createGroupNodes(VBOItem[] groups) {
        AGroupNode[] nodes = new AGroupNode[groups.length];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = createGroupNode(groups[i]);
        }
        // Sorting relies on the natural ordering of AGroupNode.
        Arrays.sort(nodes);
        return nodes;
    }

    private static AGroupNode createGroupNode(VBOItem item) {
        return new AGroupNode(item.m_name, (VNodeId)item.m_id);
    }

    private AGroupNode createGroupNode() {
        return new AGroupNode(generateNewName());
    }

    /**
     * Picks the first name of the form "base (n)", counting n up from 1, that no existing group
     * matches ignoring case. With groups "X (1)" and "x (2)" it tries n=1 and n=2, both taken, and
     * returns "X (3)". With no groups the loop is skipped and "(1)" is used. The loop ends because
     * at most children.length values of n can clash.
     */
    private String generateNewName() {
        int i = 1;
        ARootNode root = (ARootNode)getTree().getModel().getRoot();
        ATreeNode[] children = root.getChildren();
        String name;
        while (children.length > 0) {
            name = ANALYSE_GROUP + ' ' + '(' + String.valueOf(i++) + ')';
            if (isUnique(children, name)) {
                return name;
            }
        }
        return ANALYSE_GROUP + ' ' + '(' + '1' + ')';
    }

    private static boolean isUnique(ATreeNode[] children, String name) {
        for (int i = 0; i < children.length; i++) {
            if (children[i].getName().equalsIgnoreCase(name)) {
                return false;
            }
        }
        return true;
    }

    private void addGroupNode(AGroupNode group) {
        ATreeModel model = (ATreeModel)getTree().getModel();
        addNode(model, (ARootNode)model.getRoot(), group);
        expandNode(group);
    }

    /**
     * Reports the insertion at the last child index. When parent.add returns false, no event is
     * fired.
     */
    private static void addNode(ATreeModel model, ATreeNode parent, ATreeNode newNode) {
        if (parent.add(newNode)) {
            model.nodesWereInserted(parent, new int[] { parent.getChildCount() - 1 });
        }
    }

    /**
     * Builds the path from the model root to the node, expands it (which fires ATreeHandler's lazy
     * load for groups) and repaints so check-state changes show.
     */
    private void expandNode(ATreeNode node) {
        ATreeModel model = (ATreeModel)getTree().getModel();
        TreePath path = new TreePath(model.getPathToRoot(node));
        getTree().expandPath(path);
        getTree().repaint();
    }

    /**
     * Removes the selected node only when getPathForEdit allows it, meaning a non-permanent group
     * or any item; both the Delete key and the Remove popup action end up here.
     */
    private void deleteNode() {
        TreePath path = getPathForEdit();
        if (path == null) {
            return;
        }

        ATreeNode toDelete = (ATreeNode)path.getLastPathComponent();
        removeNode(toDelete);
    }

    private void removeNode(ATreeNode node) {
        ATreeNode parent = (ATreeNode)node.getParent();
        // The index must be read before delete, because the removal event has to report the
        // position the child held.
        int index = parent.getIndex(node);

        parent.delete(node);
        checkGroup(parent, node);
        nodesWereRemoved(parent, index, node);
    }

    /**
     * When an item was removed, its group stays checked only if it was checked and still has
     * children. When a group itself was removed from the root, it is unchecked so it leaves
     * m_groups and the wizard's list.
     */
    private void checkGroup(ATreeNode parent, ATreeNode node) {
        if (parent instanceof AGroupNode) {
            selectGroup((AGroupNode)parent, ((AGroupNode)parent).isSelected() && parent.getChildCount() > 0);
        }
        else {
            selectGroup((AGroupNode)node, false);
        }
    }

    private TreePath getPathForEdit() {
        TreePath selectionPath = getTree().getSelectionPath();
        if (selectionPath != null && isEditablePath(selectionPath)) {
            return selectionPath;
        }
        return null;
    }

    /**
     * Editable means a group whose id is not permanent, or any item row; the root never qualifies.
     */
    private static boolean isEditablePath(TreePath path) {
        if (isEditableGroup(path, (ATreeNode)path.getLastPathComponent())) {
            return true;
        }
        if (isItemNode(path)) {
            return true;
        }
        return false;
    }

    private static boolean isItemNode(TreePath path) {
        return path.getPathCount() == 3;
    }

    private static boolean isEditableGroup(TreePath path, ATreeNode lastNode) {
        return path.getPathCount() == 2 && !lastNode.getID().isPermanent();
    }

    private void nodesWereRemoved(ATreeNode parent, int index, ATreeNode child) {
        ATreeModel model = (ATreeModel)getTree().getModel();
        model.nodesWereRemoved(parent, new int[] { index }, new Object[] { child });
    }

    private void renameNode() {
        TreePath path = getPathForEdit();
        if (path == null) {
            return;
        }
        // ATree.startEditingAtPath turns editing on just for this edit; committing or cancelling
        // turns it off again.
        getTree().startEditingAtPath(path);
    }

    private void cancelEditing() {
        getTree().cancelEditing();
    }

    private void selectPath(MouseEvent e) {
        Point pixels = e.getPoint();
        TreePath path = getTree().getPathForLocation(pixels.x, pixels.y);
        if (path != null) {
            getTree().setSelectionPath(path);
        }
    }

    /**
     * Acts on the current selection, which mousePressed has already moved to the row under the
     * pointer.
     */
    private void showPopupMenu(Point p) {
        TreePath path = getTree().getSelectionPath();
        if (path != null) {
            APopupMenu menu = creatMenu(path);
            if (menu != null) {
                menu.show(getTree(), p.x, p.y);
            }
        }
    }

    /**
     * Group rows get add-model and add-file entries, plus Remove for non-permanent groups, but
     * only when the source allows group editing. They also get Rename when the path is editable.
     * Item rows get only Remove, and any other depth returns null so no menu appears.
     */
    private APopupMenu creatMenu(TreePath path) {
        APopupMenu menu = new APopupMenu();
        switch (path.getPathCount()) {
        case 2:
            if (m_wizard.getSource().isGroupEditable()) {
                menu.add(new APopupAction(ADDMODEL_ACTION));
                menu.add(new APopupAction(ADDFILE_ACTION));
                if (isRemovePossible(path)) {
                    menu.addSeparator();
                    menu.add(new APopupAction(REMOVE_ACTION));
                }
            }
            if (isEditablePath(path)) {
                menu.addSeparator();
                menu.add(new APopupAction(RENAME_ACTION));
            }
            break;
        case 3:
            menu.add(new APopupAction(REMOVE_ACTION));
            break;
        default:
            return null;
        }
        return menu;
    }

    private static boolean isRemovePossible(TreePath path) {
        ATreeNode node = (ATreeNode)path.getLastPathComponent();
        return node != null ? !node.getID().isPermanent() : false;
    }

    /**
     * Unknown codes throw, matching getOpName.
     */
    private void execuptOp(int op) {
        switch (op) {
        case ADDMODEL_ACTION:
            addModels();
            return;
        case ADDFILE_ACTION:
            addFile();
            return;
        case REMOVE_ACTION:
            deleteNode();
            return;
        case RENAME_ACTION:
            renameNode();
            return;
        default:
            throw new UnsupportedOperationException("operation is not supported!");
        }
    }

    private String getOpName(int op) {
        String muiKey;
        switch (op) {
        case ADDMODEL_ACTION:
            muiKey = "AddModelAction";
            break;
        case ADDFILE_ACTION:
            muiKey = "AddFileAction";
            break;
        case REMOVE_ACTION:
            muiKey = "RemoveAction";
            break;
        case RENAME_ACTION:
            muiKey = "RenameAction";
            break;
        default:
            throw new UnsupportedOperationException("operation is not supported!");
        }
        // The label comes from the wizard's resources under the MNI type.
        return m_wizard.getString(muiKey, "MNI");
    }

    /**
     * Adds the chosen file as a new child of the selected group, checks the group and rebuilds its
     * subtree. Cancelling the chooser, or having no group selected, changes nothing.
     */
    private void addFile() {
        AGroupNode group = getSelectedGroup();
        if (group == null) {
            return;
        }

        final File file = chooseFile();
        if (file != null) {
            group.add(new AFileNode(file));
            ATreeModel model = (ATreeModel)getTree().getModel();
            selectGroup(group, true);
            model.nodeStructureChanged(group);
            expandNode(group);
        }
    }

    /**
     * Returns the chosen file only when the dialog is approved, otherwise null; the filter limits
     * the listing to XML files.
     */
    private File chooseFile() {
        AFileChooser importFileChooser = new AFileChooser();
        importFileChooser.setDialogTitle(m_wizard.getString("ChooseImportFile", "DBT"));
        importFileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
        importFileChooser.setFileFilter(AFileChooserFilter.XML_FILTER);
        int returnVal = importFileChooser.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            return importFileChooser.getSelectedFile();
        }
        return null;
    }

    /**
     * Loads a group's children from the import source the first time it expands; later expansions
     * see isLoaded and skip the call. Collapsing is never vetoed.
     */
    private class ATreeHandler implements TreeWillExpandListener {

        public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        }

        public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
            ATreeNode node = (ATreeNode)event.getPath().getLastPathComponent();
            if (node instanceof AGroupNode) {
                ensureLoaded((AGroupNode)node);
            }
        }

        private void ensureLoaded(AGroupNode group) {
            if (group.isLoaded()) {
                return;
            }
            m_wizard.getSource().expandGroup(group);
        }
    }

    /**
     * Commits in-place renames: the editor's string becomes the node name, and the tree is made
     * non-editable again so that editing happens only through renameNode.
     */
    private class ATreeModel extends DefaultTreeModel {

        private ATreeModel(TreeNode root) {
            super(root);
        }

        public void valueForPathChanged(TreePath path, Object newValue) {
            ATreeNode node = (ATreeNode)path.getLastPathComponent();
            if (node != null) {
                node.setName((String)newValue);
                nodeChanged(node);
            }
            getTree().setEditable(false);
        }
    }

    /**
     * Reuses one label and one check box for every row. Group rows render as the check box showing
     * the group's selected flag, and all other rows as an icon label. Both are opaque so the
     * background set by setSelection is painted.
     */
    private static class ATreeRenderer implements TreeCellRenderer {
        private final JLabel m_label = new JLabel();
        private final ACheckBox m_checkBox = new ACheckBox();

        private ATreeRenderer() {
            m_label.setOpaque(true);
            m_checkBox.setOpaque(true);
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                boolean expanded, boolean leaf, int row, boolean hasFocus) {
            ATreeNode node = (ATreeNode)value;

            if (node instanceof AGroupNode) {
                prepareCheckBox((AGroupNode)node, selected);
                return m_checkBox;
            }
            prepareLabel(node, selected);
            return m_label;
        }

        private void prepareLabel(ATreeNode node, boolean selected) {
            m_label.setIconTextGap(6);
            m_label.setIcon(node.getIcon());
            m_label.setText(node.getName());
            setSelection(m_label, selected);
        }

        private void prepareCheckBox(AGroupNode group, boolean selected) {
            m_checkBox.setText(group.getName());
            m_checkBox.setSelected(group.isSelected());
            setSelection(m_checkBox, selected);
        }

        private void setSelection(JComponent comp, boolean selected) {
            if (selected) {
                comp.setBackground(ALookAndFeel.getControlSelectionColor());
            }
            else {
                comp.setBackground(ALookAndFeel.getWhite());
            }
        }
    }

    /**
     * Keeps the tree non-editable except during a rename started on an editable selection.
     */
    private class ATree extends JTree {

        private ATree(TreeModel model) {
            super(model);
            // Makes an interrupted edit, such as a click on another row, commit the typed name
            // instead of discarding it.
            setInvokesStopCellEditing(true);
        }

        public void startEditingAtPath(TreePath path) {
            // Refuses to edit when the current selection is not editable, whatever path was passed
            // in.
            if (getPathForEdit() == null) {
                return;
            }
            setEditable(true);
            super.startEditingAtPath(path);
        }

        public void cancelEditing() {
            setEditable(false);
            super.cancelEditing();
        }
    }

    /**
     * Escape cancels a rename in progress; Delete removes the selected editable node.
     */
    private class AKeyHandler extends KeyAdapter {
        public void keyPressed(KeyEvent e) {
            switch (e.getKeyCode()) {
            case KeyEvent.VK_ESCAPE:
                cancelEditing();
                break;
            case KeyEvent.VK_DELETE:
                deleteNode();
                break;
            default:
                break;
            }
        }
    }

    private class AMouseHandler extends MouseAdapter {

        /**
         * Selecting the row under the pointer first makes the popup act on that row. The popup
         * trigger is checked on both press and release because platforms report it on different
         * events.
         */
        public void mousePressed(MouseEvent e) {
            selectPath(e);
            if (e.isPopupTrigger()) {
                showPopupMenu(e.getPoint());
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                showPopupMenu(e.getPoint());
            }
        }

        /**
         * Toggles a group's check state only when the click lands in an 18 by 24 pixel area at the
         * left edge of a group row. A click off any row gives row -1, so getPathForRow returns
         * null and the click is ignored.
         */
        public void mouseClicked(MouseEvent e) {
            int row = getTree().getRowForLocation(e.getX(), e.getY());
            TreePath clickedPath = getTree().getPathForRow(row);

            if (clickedPath == null) {
                return;
            }

            if (clickedPath.getPathCount() != 2) {
                return;
            }

            Rectangle rowBounds = getTree().getRowBounds(row);
            rowBounds.setSize(18, 24);

            if (!rowBounds.contains(e.getPoint())) {
                return;
            }

            AGroupNode node = (AGroupNode)clickedPath.getLastPathComponent();
            invertSelection(node);
        }

        /**
         * Flips the flag, then passes the new state through selectGroup to update m_groups and the
         * wizard; nodeChanged repaints the check box.
         */
        private void invertSelection(AGroupNode node) {
            node.setSelected(!node.isSelected());
            selectGroup(node, node.isSelected());
            ((ATreeModel)getTree().getModel()).nodeChanged(node);
        }
    }

    /**
     * The menu label is resolved once, at construction, from the op code; choosing the item runs
     * that op.
     */
    private class APopupAction extends AbstractAction {

        private final int m_iOp;

        private APopupAction(int op) {
            super(getOpName(op));
            m_iOp = op;
        }

        public void actionPerformed(ActionEvent e) {
            execuptOp(m_iOp);
        }
    }
}
