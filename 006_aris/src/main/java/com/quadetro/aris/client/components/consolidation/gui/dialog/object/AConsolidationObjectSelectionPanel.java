/*
 * Builds a wizard panel where the user picks the object definitions to consolidate. It shows them
 * in a table seeded from the page data's node ids. Add opens a browser dialog whose inner handler
 * shows only objects that pass a sameSWC check, have the first node's type number and are not
 * listed yet. Remove deletes the selected rows. After each change the panel rebuilds the column
 * model, notifies the panel-model listener, refreshes the table and tells the page-path listener
 * whether variants are in the list. Both listeners must be registered before any add, remove or
 * selection event, because they are used without null checks.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.object;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePanel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationObjectTable;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableColumnModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.IPagePathListener;
import com.quadetro.aris.client.components.consolidation.gui.dialog.ITableSelectionChanged;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.HashSet;

/**
 * Gets selection and double-click callbacks from its table, and keeps the Remove and Properties
 * buttons in step with the selection.
 */
public class AConsolidationObjectSelectionPanel extends
        AConsolidationBasePanel implements ITableSelectionChanged {
    private AConsolidationObjectTable m_ObjDefList;

    private AButton m_RemoveButton;

    private AButton m_PropertiesButton;

    private AButton m_AddButton;

    private AObjectTableColumnModel m_columnModel;

    private AObjectTableModel m_tableModel;

    private ABrowserControlHandlerImpl m_BrowserControlHandler;

    private IDatabaseContext m_DatabaseContext;

    private ITableModelChanged m_PanelModelChangedListener;

    private IPagePathListener m_PagePathListener;

    /**
     * Supplies the node ids. The first id is the reference for the type name, type number and
     * database context, so the array must hold at least one element or the constructor fails with
     * an index error.
     */
    private AConsolidationObjectSelectionPageData m_PageData;

    private String m_sTypeName;

    private AConsolidationObjectTableDefHandler m_handler;

    private ABrowserDialog m_browserDialog;

    public AConsolidationObjectSelectionPanel(
            AConsolidationObjectSelectionPageData pageData,
            IResourceBundle resourceBundle) {
        super(resourceBundle);
        m_PageData = pageData;

        // The type name fills the info line and the title of the browse dialog.
        m_sTypeName = m_PageData.getObjectTypeName(m_PageData.getNodeIds()[0]);
        // Runs before createPanel, which hands m_locale to the table handler.
        updateLocale(resourceBundle.getLocale());

        createPanel();
        // Created after createPanel, because the handler is first needed when Add opens the browse
        // dialog.
        if (m_BrowserControlHandler == null) {
            m_BrowserControlHandler = new ABrowserControlHandlerImpl(pageData);
        }

        // The browse dialog opens on the database of the first node.
        if (m_DatabaseContext == null) {
            m_DatabaseContext = pageData.getNodeIds()[0].getDatabaseContext();
        }

    }

    private void createPanel() {
        String infoLine = ATextHelper.FormatString(
                getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.INFO.LABEL.DBI"), getTypeName()); //$NON-NLS-1$
        AInfoPane infoPane = new AInfoPane(infoLine);
        add(infoPane);

        m_tableModel = new AObjectTableModel(m_PageData.getNodeIds(),
                getComponent());
        m_columnModel = new AObjectTableColumnModel(m_tableModel);
        // The handler links this panel with the locale, column model and table model that drive
        // the table.
        m_handler = new AConsolidationObjectTableDefHandler(this, m_locale,
                m_columnModel, m_tableModel);

        m_ObjDefList = new AConsolidationObjectTable(
                "Consolidation_Object_Selection", m_handler); //$NON-NLS-1$
       
        m_ObjDefList.refresh();
        
        add(m_ObjDefList, AResizing.BOTH);

        createButtons();

        // No row is selected yet, so this first call disables Remove and Properties.
        updateButtons();
    }

    private void createButtons() {
        ARow btnPanel = new ARow();

        m_AddButton = new AButton(
                getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.ADD.DBI")); //$NON-NLS-1$
        m_AddButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.ADD.DBI")); //$NON-NLS-1$

        m_AddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAnyObjDef();
            }
        });

        m_RemoveButton = new AButton(
                getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.REMOVE.DBI")); //$NON-NLS-1$
        m_RemoveButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.REMOVE.DBI")); //$NON-NLS-1$
        m_RemoveButton
                .addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        removeObjDef();
                    }
                });

        m_PropertiesButton = new AButton(
                getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.PROPERTIES.DBI")); //$NON-NLS-1$
        m_PropertiesButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BUTTON.PROPERTIES.DBI")); //$NON-NLS-1$
        m_PropertiesButton
                .addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showObjDefPropertiers();
                    }
                });

        btnPanel.add(m_AddButton, AResizing.NONE);

        btnPanel.add(m_RemoveButton, AResizing.NONE);

        btnPanel.add(m_PropertiesButton, AResizing.NONE);

        add(btnPanel);
    }

    private AConsolidationComponent getComponent() {
        return m_PageData.m_ConsolidationComponent;
    }

    /**
     * Opens the properties dialog for the selected row. It passes a one-element node array wrapped
     * in a client event. The wait cursor is reset in the finally block, so an exception from the
     * dialog does not leave the cursor busy.
     */
    private void showObjDefPropertiers() {
        AGuiHelper.setWaitCursor(getParent(), true);
        try {
            int selectedRowForTable = m_ObjDefList.getSelectedRow();
            INodeId selectedNodeID = m_tableModel
                    .getNodeIdForRow(selectedRowForTable);
            INodeId[] singleNodeSelectionArray = new INodeId[] { selectedNodeID };
            getComponent()
                    .getContainer()
                    .getCommonDialogsController()
                    .startOptionDialog(
                            ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
                            AClientEventFactory.createEvent(
                                    new AWTEvent(this, 4711) {
                                    },
                                    getComponent().getComponentId(),
                                    singleNodeSelectionArray), null, true, null,
                            null, null);
        } finally {
            AGuiHelper.setWaitCursor(getParent(), false);
        }
    }

    /**
     * The dialog is built anew on every click. It is kept in a field so that the handler's
     * mouseDblClicked can select a node and close it.
     */
    private void addAnyObjDef() {
        String dialogTitleString = ATextHelper
                .FormatString(
                        getResourceString("ID.CONSOLIDATION.WIZARD.OBJECT.SELECTION.BROWSE.DIALOG.TITLE.DBT"), getTypeName()); //$NON-NLS-1$ 
        m_browserDialog = new ABrowserDialog(getComponent(),
                m_BrowserControlHandler, dialogTitleString, null, (char) 0,
                m_DatabaseContext);

        m_browserDialog
                .setHelpID(getBundle().getString("HID_CONSOLIDATION.WIZARD.BROWSE.DIALOG.HLP")); //$NON-NLS-1$ 

        boolean dialogCommitted = m_browserDialog.startDialog();
        if (dialogCommitted) {
            // Only object definitions and shortcuts from the browser selection come back; selected
            // groups are dropped.
            INodeId[] nodeArray = m_BrowserControlHandler.getNodes();

            // The old count marks where the new rows start. With 3 rows and 2 nodes added, the
            // insert event covers rows 3 to 4. If nothing was added, the guard below sends no
            // insert event.
            int nOldRowCount = m_tableModel.getRowCount();
            m_tableModel.addRows(nodeArray);
            // A new column model is built from the grown table model and given to the handler
            // along with the model, before the structure change is fired.
            m_columnModel = new AObjectTableColumnModel(m_tableModel);
            m_handler.setColumnModel(m_columnModel);
            m_handler.setModel(m_tableModel);
            m_tableModel.fireTableStructureChanged();
            // The insert range covers only the newly added rows.
            if (m_tableModel.getRowCount() > nOldRowCount)
                m_tableModel.fireTableRowsInserted(nOldRowCount, m_tableModel.getRowCount() - 1);
            // Lets the owner re-check the page state after rows were added.
            m_PanelModelChangedListener.panelModelChanged();
            m_ObjDefList.updateData();
            m_ObjDefList.updateUI();
            m_ObjDefList.refresh();
            handlePath();

        }

    }

    private String getTypeName() {
        return m_sTypeName;
    }

    /**
     * Remove is enabled only when at least one row is selected, so selectedRows is normally not
     * empty.
     */
    private void removeObjDef() {
        final int[] selectedRows = m_ObjDefList.getSelectedRows();
        m_tableModel.removeRows(selectedRows);
        // Uses the same rebuild-and-refresh sequence as addAnyObjDef, so the columns match the
        // shrunken model.
        m_columnModel = new AObjectTableColumnModel(m_tableModel);
        m_handler.setColumnModel(m_columnModel);
        m_handler.setModel(m_tableModel);
        m_tableModel.fireTableStructureChanged();
        m_PanelModelChangedListener.panelModelChanged();
        m_ObjDefList.updateData();
        m_ObjDefList.updateUI();
        m_ObjDefList.refresh();

        handlePath();
        // The removal may have cleared the selection, so the button states are worked out again.
        updateButtons();
    }

    /**
     * Reports whether the current list holds variants, so the page path can be changed. The call
     * fails unless setPagePathListener was called first.
     */
    public void handlePath() {
        if (m_tableModel.areVariantsInList())
            m_PagePathListener.pagePathChanged(true);
        else
            m_PagePathListener.pagePathChanged(false);
    }

    public boolean areVariantsInList() {
        return m_tableModel.areVariantsInList();
    }

    /**
     * With an empty table or no selection, both buttons are off. With exactly one selected row,
     * both are on. With 3 rows and 2 selected, Remove is on and Properties is off, because the
     * properties dialog handles a single node.
     */
    private void updateButtons() {

        int nSelectedRows = m_ObjDefList.getSelectedRowCount();
        if (m_ObjDefList.getRowCount() == 0 || nSelectedRows == 0) {
            m_PropertiesButton.setEnabled(false);
            m_RemoveButton.setEnabled(false);
        } else {
            if (nSelectedRows == 1) {
                m_PropertiesButton.setEnabled(true);
            } else {
                m_PropertiesButton.setEnabled(false);
            }
            m_RemoveButton.setEnabled(true);
        }
    }

    /**
     * Requires at least two rows; a table with one row returns false.
     */
    public boolean canGotoNext() {
        return m_ObjDefList.getRowCount() > 1;
    }

    public void setPagePathListener(IPagePathListener pagePathListener) {
        m_PagePathListener = pagePathListener;
    }

    /**
     * Keeps a single listener; a second call replaces the first.
     */
    public void addPanelModelChangedListener(
            ITableModelChanged modelChangedListener) {
        m_PanelModelChangedListener = modelChangedListener;
    }

    public INodeId[] getConsolidationItems() {
        return m_tableModel.getNodeIds();
    }

    public HashSet getMasterVariantInfos() {
        return m_tableModel.getMasterVariantInfos();
    }

    /**
     * Filters the browser tree against the first page node. It stores that node's type number, the
     * client container and, for local objects, its OID.
     */
    class ABrowserControlHandlerImpl extends ABrowserControlHandler {
        int m_nTypeNum;

        INodeId m_nodeIDOriginal;

        IClientContainer m_container;

        /**
         * Stays null when the first node's object id is not local, and is then passed as null to
         * sameSWC.
         */
        IOID m_oidOrg = null;

        public ABrowserControlHandlerImpl(
                AConsolidationObjectSelectionPageData data) {
            super(ABrowserViewType.GROUP_OBJECT);
            m_nodeIDOriginal = data.getNodeIds()[0];
            m_nTypeNum = data.getObjectTypeNum(m_nodeIDOriginal);
            m_container = data.m_ConsolidationComponent.getContainer();
            IObjectId orgObjId = m_nodeIDOriginal.getObjectId();
            if (orgObjId instanceof ILocalObjectId) {
                m_oidOrg = ((ILocalObjectId) orgObjId).getOID();
            }
        }

        /**
         * Every node kind except a group is a leaf, so only groups can be expanded.
         */
        public boolean isLeaf(INodeId nodeId) {
            if (nodeId.getKind() != ANodeKind.GROUP)
                return true;
            else
                return false;

        }

        public boolean isVisible(INodeId nodeId) {
            boolean bIsVisible = true;
            IObjectId obj = nodeId.getObjectId();
            if (obj instanceof ILocalObjectId) // filter out transient objects
            {
                ILocalObjectId lobj = (ILocalObjectId) obj;

                // visible only if the SWC matches the one of the original object
                bIsVisible = m_container.getCommandController().sameSWC(
                        m_oidOrg, lobj.getOID());
            }

            // Groups whose OID has SWC version 0 are always shown. Other groups follow the SWC
            // result and skip the type and duplicate test that applies to objects.
            if (super.isGroup(nodeId.getKind()))
            {
                if (((ILocalObjectId)(nodeId.getObjectId())).getOID().getSwcv() == 0)
                    return true;
                else
                    return bIsVisible;
            }                                                    
            else {
                // A non-group node must pass the SWC check and canShowNode, so listed objects and
                // objects of another type stay hidden.
                return bIsVisible && this.canShowNode(nodeId);
            }

        }

        /**
         * Scans the current table ids with equals, so a node already listed is hidden. A new node
         * must have the same type number as the first page node.
         */
        private boolean canShowNode(final INodeId nodeID) {
            INodeId[] nodeArray = m_tableModel.getNodeIds();
            for (int i = 0; i < nodeArray.length; i++) {
                if (nodeArray[i].equals(nodeID))
                    return false;
            }

            return (m_PageData.getObjectTypeNum(nodeID) == m_nTypeNum);
        }

        /**
         * A HashSet drops duplicate selections, so the order of the returned array is not fixed.
         * If the selection holds only groups, the array is empty and addAnyObjDef adds no rows.
         */
        public INodeId[] getNodes() {
            HashSet nodes = new HashSet();

            INodeId[] selectedNodes = super.getSelectedNodeIDs();
            for (int i = 0; i < selectedNodes.length; i++) {
                INodeId node = selectedNodes[i];
                if (node.getKind() == ANodeKind.OBJDEF
                        || node.getKind() == ANodeKind.OBJDEFSHORTCUT) {
                    nodes.add(node);
                }
            }

            return (INodeId[]) nodes.toArray(new INodeId[nodes.size()]);

        }

        /**
         * Marks the clicked node as the selection before closing the dialog, so getNodes can
         * return it. m_browserDialog is set in addAnyObjDef before the dialog starts, so it exists
         * while this runs.
         */
        public void mouseDblClicked(INodeId nodeID) {
            selectionChanged(new INodeId[] { nodeID });
            m_browserDialog.selectNode(nodeID);
            // ensure closing dialog by one double clk onto a database entry
            m_browserDialog.closeDialog();

        }

    }

    /**
     * The table shows no context menu.
     */
    public void showPopupMenu(int xPos, int yPos, MouseEvent event) {
    }

    /**
     * A double-click in the table opens the properties dialog for the selected row, as the
     * Properties button does.
     */
    public void doubleClick(MouseEvent event) {
        showObjDefPropertiers();
    }

    /**
     * The indexes are ignored: any selection change notifies the model listener and re-evaluates
     * the buttons.
     */
    public void selectionChanged(int[] selectedIndexes, int[] oldSelectedIndexes) {

        m_PanelModelChangedListener.panelModelChanged();
        updateButtons();
    }

}
