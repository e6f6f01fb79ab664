/*
 * Lets the user pick one or more element entries from one of several alternative element trees,
 * shown through a modal action dialog. The constructor builds a shared panel with a combo box of
 * tree names and a tree that starts on the first model; choosing another name swaps in the model
 * at the same index. Tree selection changes and double-clicks report to the page held in m_page,
 * which each doModal call creates anew before the dialog opens. After the dialog closes by OK,
 * doModal copies the selected entries into two parallel result arrays, dropping groups unless
 * group selection was allowed. Callers then read those arrays and isCancelled.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AKeyListenerTree;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Dialog for selecting elements from one of several element trees.
 */
public class AMTConditionsSelectAttrActionDialog {

    /**
     * True, if the user can select a group.
     * false otherwise
     */
    private boolean m_bGroupSelectionIsAllowed = false;

    /**
     * Element type numbers of the selected items, filled after the dialog
     * was closed by OK.
     */
    private int[] m_lstResult = new int[0];

    /**
     * Selected items, filled after the dialog was closed by OK.
     */
    private AMTConditionsTreeElementInfo[] m_lstResultAttrInfo = new AMTConditionsTreeElementInfo[0];

    /**
     * An array of ElementsTreeModels.
     */
    private AMTConditionsElementTreeModel[] m_elementsTreeModels;

    /**
     * The JTree.
     */
    private AKeyListenerTree m_elementsTree;

    /**
     * Panel holding the tree.
     */
    private ALayoutablePanel m_treePanel;

    /**
     * Reference to the page holding the comboBox for choosing a tree.
     */
    private AMTConditionsSelectAttrPage m_page;

    /**
     * A {@link javax.swing.JComboBox} holding the different trees.
     */
    private AComboBox m_comboBoxChoiceList;

    /**
     * An array holding the names of the trees.
     */
    private String[] m_choiceList;

    /** Resource bundle */
    private final IResourceBundle m_res;

    /**
     * True, if the user cancelled the dialog.
     * false otherwise
     */
    private boolean m_cancelled = false;

    /**
     * Owner of the window opened by doModal(); the main constructor takes it from the container,
     * and the frame-taking constructor overwrites it afterwards.
     */
    private Frame m_parentFrame;

    /**
     * Delegates with groups not selectable and the discontiguous selection mode chosen by the next
     * constructor down.
     */
    public AMTConditionsSelectAttrActionDialog(final IClientContainer cs_,
                                               final IResourceBundle res_, final AMTConditionsElementTreeModel[] trees_) {
        this(cs_, res_, trees_, false);
    }

    /**
     * The frame is assigned after the delegation because the main constructor first sets
     * m_parentFrame from the container; reversing the order would lose the passed frame.
     */
    public AMTConditionsSelectAttrActionDialog(final IClientContainer container, Frame parentFrame,
                                               final IResourceBundle res_, final AMTConditionsElementTreeModel[] trees_) {
        this(container, res_, trees_, false);

        this.m_parentFrame = parentFrame;

    }

    /**
     * Constructs new dialog.
     *
     * @param cs_                The container to retrieve the parent frame.
     * @param res_               The resource to receive DBI values.
     * @param trees_             Elements trees to construct the tree.
     * @param groupSelectionIsOK True, if user are allowed to select a group.
     */
    public AMTConditionsSelectAttrActionDialog(final IClientContainer cs_,
                                               final IResourceBundle res_, final AMTConditionsElementTreeModel[] trees_,
                                               final boolean groupSelectionIsOK) {
        // Discontiguous selection lets the user select several rows that need not be adjacent.
        this(cs_, res_, trees_, groupSelectionIsOK, TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

    }


    /********************************************************************
     Public initializing method.
     ********************************************************************/

    /**
     * Constructs new dialog.
     *
     * @param cs_                The container to retrieve the parent frame.
     * @param res_               The resource to receive DBI values.
     * @param trees_             Elements trees to construct the tree.
     * @param groupSelectionIsOK True, if user are allowed to select a group.
     * @param selectionMode      The selection mode of the tree.
     */
    public AMTConditionsSelectAttrActionDialog(final IClientContainer cs_, final IResourceBundle res_,
                                               final AMTConditionsElementTreeModel[] trees_, final boolean groupSelectionIsOK, int selectionMode) {

        // trees_ must hold at least one model, because index 0 gives the initial tree and the
        // initial combo entry. m_choiceList is filled in model order, so combo position i always
        // maps back to m_elementsTreeModels[i] in the combo listener.
        m_elementsTreeModels = trees_;
        m_choiceList = new String[m_elementsTreeModels.length];
        for (int i = 0; i < m_elementsTreeModels.length; ++i) {
            m_choiceList[i] = m_elementsTreeModels[i].getName();
        }

        m_elementsTreeModels[0].m_root.getElementTypeName();

        m_res = res_;
        m_parentFrame = cs_.getParentFrame();

        m_treePanel = new ALayoutablePanel();
        m_bGroupSelectionIsAllowed = groupSelectionIsOK;

        ARow row = new ARow();
        final ALabel label = new ALabel(m_res.getString("MTADMIN_PROPERTIES_PAGE_SELECT_ELEMENTS_TYPE.DBI"));
        m_comboBoxChoiceList = new AComboBox(m_choiceList);

        // The index is set before the action listener is added, so no model swap runs here; the
        // tree is built on model 0 directly.
        m_comboBoxChoiceList.setSelectedIndex(0);

        row.add(label, AResizing.NONE);
        row.add(m_comboBoxChoiceList, AResizing.HORIZONTAL);
        m_treePanel.add(row);

        ARow row2 = new ARow();
        m_elementsTree = new ATreeWithToolTip(m_elementsTreeModels[0]);
        m_elementsTree.setName(ACommonTreeID.ATTRIBUTES_TREE.toString());
        // Applied to the selection model, so the mode passed by the caller decides single or
        // multiple selection.
        m_elementsTree.getSelectionModel().setSelectionMode(selectionMode);
        AScrollPane treePane = new AScrollPane(m_elementsTree);
        treePane.setBorder(BorderFactory.createLineBorder(UIManager.getColor("A_CONTROL_SELECTION_COLOR")));

        row2.add(treePane, AResizing.BOTH);
        m_treePanel.add(row2);

        // The renderer and every listener below cast nodes to AMTConditionsTreeElementInfo, so
        // each node of every model must be of that type.
        m_elementsTree.setCellRenderer(new AMTConditionsAttrInfoRenderer());
        /**
         * Use an inner class to react to double-click on a tree's item and close
         * the dialog.
         */
        m_elementsTree.addMouseListener(new AMouseListener());
        /**
         * Use an inner class to react to tree selections to enable the
         * 'Button.OK' only if a non-group item is selected.
         */
        m_elementsTree.getSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(final TreeSelectionEvent e) {
                // Selection paths are null when nothing is selected, which leaves allowed false.
                final TreePath[] items = m_elementsTree.getSelectionPaths();
                boolean allowed = false;

                if (items != null) {
                    int num = (items == null) ? 0 : items.length;

                    // One non-group entry is enough. For example, a selection of two groups and
                    // one attribute stops at the attribute with allowed true.
                    for (int i = 0; i < num; i++) {
                        final AMTConditionsTreeElementInfo item = (AMTConditionsTreeElementInfo) items[i]
                                .getLastPathComponent();

                        if (!item.isGroup()) {
                            allowed = true;

                            break;
                        }
                    }
                } else {
                    allowed = false;
                }

                // With group selection allowed, OK is enabled even for an empty selection; doModal
                // then returns false while isCancelled stays false.
                m_page.updateOKButton(isGroupSelectionAllowed() ? true : allowed);
            }
        });

        /**
         * Listener for updating the tree in case of an alternative is chosen.
         */
        m_comboBoxChoiceList.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int pos = ((AComboBox) e.getSource()).getSelectedIndex();
                // JTree.setModel clears the selection, so the selection listener fires and OK is
                // re-evaluated against the new, empty selection.
                m_elementsTree.setModel(m_elementsTreeModels[pos]);

            }

        });
    }

    private boolean isGroupSelectionAllowed() {
        return m_bGroupSelectionIsAllowed;
    }

    /**
     * Same rule as the selection listener, used to seed the page state before the dialog opens.
     */
    private boolean hasNonGroupSelection() {
        final TreePath[] items = m_elementsTree.getSelectionPaths();
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (!((AMTConditionsTreeElementInfo) items[i].getLastPathComponent()).isGroup()) {
                    return true;
                }
            }
        }
        return false;
    }


    /********************************************************************
     Public methods.
     ********************************************************************/

    public boolean doModal() {
        m_page = new AMTConditionsSelectAttrPage();
        // The listener only reacts to changes. A selection left in the shared tree from an earlier
        // doModal call would otherwise open with OK disabled.
        m_page.m_valid = isGroupSelectionAllowed() || hasNonGroupSelection();

        // The handler's constructor reads m_page, so the page must be assigned above before the
        // handler is built.
        final AActionDialog dialog = new AActionDialog(m_parentFrame, new AActionDialogHandler());

        // A false result means the dialog ended without OK; the previous result arrays are left
        // untouched.
        if (!dialog.startDialog(ACommonDialogID.SELECT_ATTRIBUTE_DIALOG.toString())) {
            m_cancelled = true;

            return false;
        }

        // Reset because the same instance may be shown again after an earlier cancel.
        m_cancelled = false;

        final TreePath[] items = m_elementsTree.getSelectionPaths();

        // When OK was pressed with nothing selected (possible only when groups are allowed), the
        // method returns false with the old results kept. Callers tell this case apart from a
        // cancel through isCancelled.
        if ((items == null) || (items.length == 0)) {
            return false;
        }

        AMTConditionsTreeElementInfo item;
        LinkedList altList = new LinkedList();

        for (int i = 0; i < items.length; i++) {
            item = (AMTConditionsTreeElementInfo) items[i].getLastPathComponent();

            // Groups are skipped unless allowed. For example, with groups disallowed, a selection
            // of group G and an attribute of type number 12 yields m_lstResult = [12].
            if (isGroupSelectionAllowed() || !item.isGroup()) {
                altList.add(item);
            }
        }

        // Both arrays are parallel and follow the order of the selection paths: entry i of
        // m_lstResult is the type number of entry i of m_lstResultAttrInfo.
        m_lstResult = new int[altList.size()];
        m_lstResultAttrInfo = new AMTConditionsTreeElementInfo[altList.size()];

        int i = 0;

        for (Iterator iter = altList.iterator(); iter.hasNext(); i++) {
            item = (AMTConditionsTreeElementInfo) iter.next();
            m_lstResult[i] = item.getElementTypeNum();
            m_lstResultAttrInfo[i] = item;
        }

        return true;
    }

    /**
     * Same flow as doModal(), but the window is owned by the given component and is started
     * without the test identifier.
     */
    public boolean doModal(final Component parent) {
        m_page = new AMTConditionsSelectAttrPage();
        m_page.m_valid = isGroupSelectionAllowed() || hasNonGroupSelection();

        final AActionDialog dialog = new AActionDialog(parent, new AActionDialogHandler());

        if (!dialog.startDialog()) {
            m_cancelled = true;

            return false;
        }

        m_cancelled = false;

        final TreePath[] items = m_elementsTree.getSelectionPaths();

        if ((items == null) || (items.length == 0)) {
            return false;
        }

        AMTConditionsTreeElementInfo item;
        LinkedList altList = new LinkedList();

        for (int i = 0; i < items.length; i++) {
            item = (AMTConditionsTreeElementInfo) items[i].getLastPathComponent();

            if (isGroupSelectionAllowed() || !item.isGroup()) {
                altList.add(item);
            }
        }

        m_lstResult = new int[altList.size()];
        m_lstResultAttrInfo = new AMTConditionsTreeElementInfo[altList.size()];

        int i = 0;

        for (Iterator iter = altList.iterator(); iter.hasNext(); i++) {
            item = (AMTConditionsTreeElementInfo) iter.next();
            m_lstResult[i] = item.getElementTypeNum();
            m_lstResultAttrInfo[i] = item;
        }

        return true;
    }

    /**
     * True only when the most recent doModal call ended without OK.
     */
    public boolean isCancelled() {
        return m_cancelled;
    }

    /**
     * Returns the array itself, which is empty until a doModal call has completed with OK.
     */
    public int[] getSelection() {
        return m_lstResult;
    }

    public AMTConditionsTreeElementInfo[] getSelectionAttrInfo() {
        return m_lstResultAttrInfo;
    }


    /********************************************************************
     Named inner class.
     ********************************************************************/

    private class AActionDialogHandler extends ADefaultActionDialogHandler {

        public AActionDialogHandler() {
            // Wires the title, the page built in doModal and the registry into the standard
            // handler; the boolean and the identifier string are passed through as given.
            super(m_res.getString("MTADMIN_PROPERTIES_PAGE_NEW_ELEMENT_DIALOG_TITLE.DBT"), "NEWATTRIBUTEDIALOG",
                    m_page, true, ARegistry.getInstance());
        }

        public boolean isResizeable() {
            return true;
        }
    }


    /********************************************************************
     Named inner class.
     ********************************************************************/

    public static class AMTConditionsAttrInfoRenderer extends DefaultTreeCellRenderer {

        /**
         * The icons are fetched once for each renderer instance and reused for every cell.
         */
        Icon m_iconGroup = AIconType.FOLDER_CLOSED.getIcon();
        Icon m_iconGroupOpen = AIconType.FOLDER_OPENED.getIcon();
        Icon m_iconAttr = AIconType.ATTRIBUTE.getIcon();

        public AMTConditionsAttrInfoRenderer() {
            super();
        }

        public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean sel,
                                                      final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
            // The superclass call sets the text from toString, which is the element type name,
            // along with the selection colours; only the icon is replaced afterwards.
            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            final AMTConditionsTreeElementInfo attrItem = (AMTConditionsTreeElementInfo) value;

            // The icon follows isGroup rather than the leaf flag, so a group with no children
            // still shows a folder, open or closed according to expanded.
            if (attrItem.isGroup()) {
                if (expanded) {
                    setIcon(m_iconGroupOpen);
                } else {
                    setIcon(m_iconGroup);
                }
            } else {
                setIcon(m_iconAttr);
            }

            return this;
        }
    }

    /**
     * Dialog page whose validity flag controls whether the framework enables OK.
     */
    private class AMTConditionsSelectAttrPage extends ADefaultPage {

        /** True, if the inputs are in valid state. */
        private boolean m_valid = false;

        public AMTConditionsSelectAttrPage() {
            super();
        }

        public String getHelpId() {
            return m_res.getString("HID_AMT_CONDITIONS_SELECT_ATTR_ACTION_DIALOG.HLP");
        }

        /**
         * Every page returns the same panel built in the constructor, so repeated doModal calls
         * show the same tree together with its current selection.
         */
        public APanel getGuiPanel() {
            return m_treePanel;
        }

        /**
         * fireStateHasChanged makes the framework query isInValidState again, so m_valid must be
         * set first.
         */
        public void updateOKButton(final boolean valid) {
            m_valid = valid;

            super.fireStateHasChanged();
        }

        public boolean isInValidState() {
            return m_valid;
        }
    }

    private class AMouseListener extends MouseAdapter {

        /**
         * A double-press on a row ends the dialog by OK only when the clicked entry is selectable.
         * A double-click on a group while groups are disallowed does nothing here.
         */
        public void mousePressed(final MouseEvent e) {
            final int item = m_elementsTree.getRowForLocation(e.getX(), e.getY());
            final TreePath pathOfItem = m_elementsTree.getPathForLocation(e.getX(), e.getY());

            if (pathOfItem != null) {
                // A path with no row is ignored, so the row test guards the cast below.
                if (item == -1) {
                    return;
                }

                if (e.getClickCount() == 2) {

                    final AMTConditionsTreeElementInfo element = (AMTConditionsTreeElementInfo) pathOfItem
                            .getLastPathComponent();

                    if (isGroupSelectionAllowed() || !element.isGroup()) {
                        // Consuming the event keeps it from further handling once the dialog is
                        // being closed.
                        e.consume();
                        /**
                         * A valid item is selected: close the dialog and proceed.
                         */
                        m_page.closeDialogByOk();
                    }
                }
            }
        }
    }

    /**
     * Renders the tool tip text for each tree node.
     *
     */
    private static class ATreeWithToolTip extends AKeyListenerTree {

        /**
         * JTree shows tooltips only for components registered with the shared ToolTipManager.
         */
        public ATreeWithToolTip(AMTConditionsElementTreeModel treeModel) {
            super(treeModel);

            javax.swing.ToolTipManager.sharedInstance().registerComponent(this);
        }

        /* (non-Javadoc)
         * @see javax.swing.JTree#getToolTipText(java.awt.event.MouseEvent)
         */
        public String getToolTipText(MouseEvent event) {
            // Any tooltip from the standard lookup wins. Otherwise the text comes from the node
            // under the mouse, and a null result from that node means no tooltip is shown.
            String superValue = super.getToolTipText(event);

            if (superValue == null) {
                int row = getRowForLocation(event.getX(), event.getY());
                final TreePath pathOfItem = getPathForLocation(event.getX(), event.getY());

                if ((null != pathOfItem) && (-1 != row)) {
                    AMTConditionsTreeElementInfo model = (AMTConditionsTreeElementInfo) pathOfItem
                            .getLastPathComponent();
                    superValue = model.getTooltipText();
                }
            }

            return superValue;
        }
    }
}
