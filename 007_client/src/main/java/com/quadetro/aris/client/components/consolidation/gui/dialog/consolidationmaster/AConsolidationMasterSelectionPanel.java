/*
 * Panel with an info text, a table of candidate objects and buttons to mark a master, jump to it
 * and show properties. Table events come through the table def handler, which forwards double
 * clicks and selection changes here. Both double click and the mark button run setObjectAsMaster,
 * which asks the command controller whether the selected object is a valid master for all the
 * others and keeps it only if the check passes. The accepted master lives in m_MasterNodeId;
 * slaves are derived on demand as every other id in the current model. After a master change the
 * registered page listener is told so the wizard can re-check isInValidState.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.consolidationmaster;

import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationBasePanel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AConsolidationObjectTable;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableColumnModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.AObjectTableModel;
import com.quadetro.aris.client.components.consolidation.gui.dialog.ITableSelectionChanged;
import com.quadetro.aris.client.components.consolidation.logic.AConsolidationComponent;
import com.quadetro.aris.client.components.consolidation.testid.AConsolidationDialogElementID;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.consolidation.AConsolidationMasterCheckResult;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;

public class AConsolidationMasterSelectionPanel extends AConsolidationBasePanel implements ITableSelectionChanged {
    private AButton m_AsMasterButton;
    private AButton m_JumpToMasterButton;
    private AButton m_PropertiesButton;

    private AConsolidationObjectTable m_ObjectListTable;

    private AConsolidationMasterSelectionPageData m_PageData;

    /**
     * Null means no accepted master; this drives the jump button, getSlaveNodeIds and canGotoNext.
     */
    private INodeId m_MasterNodeId = null;
    /**
     * Only one listener is kept; a later addPageStateChangedListener call replaces the earlier
     * one.
     */
    private IPageStateChange m_PageStateChangedListener;
    private AConsolidationMasterTableDefHandler m_handler;

    public AConsolidationMasterSelectionPanel(IResourceBundle bundle, AConsolidationMasterSelectionPageData component) {
        super(bundle);
        m_PageData = component;
        updateLocale(bundle.getLocale());
        init();
    }

    private void init() {
        String strInfoText = getResourceString("ID.CONSOLIDATION.WIZARD.MASTER.PAGE.INFO.LABEL.DBI");
        AInfoPane infoPane = new AInfoPane(strInfoText);
        add(infoPane);

        // The handler starts without models, so the table is empty with zero rows and columns
        // until setTableModels supplies them.
        m_handler = new AConsolidationMasterTableDefHandler(
                this, 
                m_locale,
                null,
                null);
        m_ObjectListTable = new AConsolidationObjectTable("Consolidation_Object_Selection", m_handler);
        m_ObjectListTable.setName(AConsolidationDialogElementID.TABLE_MASTER_SELECTION.toString());
        this.add(m_ObjectListTable, AResizing.BOTH);
        createButtons();
        // Runs after createButtons because it touches all three buttons; with no selection the
        // mark and properties buttons start disabled.
        updateButtons();
    }

    @Override
    public void doubleClick(MouseEvent event) {
        setObjectAsMaster();
    }

    @Override
    public void selectionChanged(int[] addedIndices, int[] removedIndices) {
        updateButtons();
    }

    @Override
    public void showPopupMenu(int row, int column, MouseEvent event) {
    }

    private void createButtons() {
        ARow buttonRow = new ARow();
        m_AsMasterButton = new AButton(getResourceString("ID.CONSOLIDATION.WIZARD.MASTER.BUTTON.ASMASTER.DBI"));
        m_AsMasterButton.setName(AConsolidationDialogElementID.BUTTON_MARK_AS_MASTER.toString());
        m_AsMasterButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.MASTER.BUTTON.ASMASTER.DBI"));
        m_AsMasterButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                setObjectAsMaster();
            }
        });
        m_JumpToMasterButton = new AButton(getResourceString("ID.CONSOLIDATION.WIZARD.MASTER.BUTTON.JUMP.DBI"));
        m_JumpToMasterButton.setName(AConsolidationDialogElementID.BUTTON_JUMP_TO_MASTER.toString());
        m_JumpToMasterButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.MASTER.BUTTON.JUMP.DBI"));
        m_JumpToMasterButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jumpToMaster();
            }
        });
        m_PropertiesButton = new AButton(getResourceString("ID.CONSOLIDATION.WIZARD.MASTER.BUTTON.PROPERTIES.DBI"));
        m_PropertiesButton.setName(AConsolidationDialogElementID.BUTTON_MASTER_SELECTION_PROPERTIES.toString());
        m_PropertiesButton.setMnemonic(getMnemonicString("ID.CONSOLIDATION.WIZARD.MASTER.BUTTON.PROPERTIES.DBI"));
        m_PropertiesButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                showObjDefPropertiers();
            }
        });

        buttonRow.add(m_AsMasterButton, AResizing.NONE);
        buttonRow.add(m_JumpToMasterButton, AResizing.NONE);
        buttonRow.add(m_PropertiesButton, AResizing.NONE);

        this.add(buttonRow);
    }

    private void jumpToMaster() {
        int row = findMasterRow();
        // When there is no master, or it is not in the model, findMasterRow returns -1 and that
        // value is passed on as the row.
        m_ObjectListTable.changeSelection(row, 0, false, false);
    }

    private int findMasterRow() {
        if (m_MasterNodeId == null) {
            return -1;
        }
        int rowCount = m_ObjectListTable.getRowCount();
        for(int i=0; i<rowCount; i++) {
            // The search runs over model indices, and the hit is converted to a view index so the
            // selection lands on the right row when the view order differs from the model order.
            if (m_handler.getModel().getNodeIdForRow(i).equals(m_MasterNodeId)) {
                return m_ObjectListTable.convertRowIndexToView(i);
            }
        }
        return -1;
    }

    private void setObjectAsMaster() {
        int viewRow = m_ObjectListTable.getSelectedRow();
        m_MasterNodeId = m_handler.getModel().getNodeIdForRow(viewRow);
        // Slaves are derived after the candidate is stored, so they exclude it; for rows A, B, C
        // with B selected the slaves are {A, C}.
        INodeId[] slaves = getSlaveNodeIds();
        
        AConsolidationMasterCheckResult rc  = this.getComponent().getContainer().getCommandController().masterValidForConsolidation(m_MasterNodeId, slaves);
        // A master is rejected when it is invalid itself or when any slave is invalid; the row is
        // then reset to -1 so no row is shown as master.
        if (!rc.isValidMaster() || rc.invalidSlavesExist()) {
            m_MasterNodeId = null;
            viewRow = -1;
        }
        // The check result is stored whether or not the master was accepted.
        m_PageData.setMasterCheckResult(rc);
        
        updateButtons();
        
        m_ObjectListTable.setMasterRow(viewRow);
        
        // Notifying after the buttons and master row are updated lets the wizard re-evaluate
        // whether Next is allowed.
        if (m_PageStateChangedListener != null) {
            m_PageStateChangedListener.pageStateHasChanged();
        }
        m_ObjectListTable.repaint();
    }

    private AConsolidationComponent getComponent() {
        return m_PageData.getComponent();
    }

    @SuppressWarnings("serial")
    private void showObjDefPropertiers() {
        // The wait cursor is set on the parent, and the finally block clears it again even if
        // opening the dialog throws.
        AGuiHelper.setWaitCursor(this.getParent(), true);
        try {
            int viewRow = m_ObjectListTable.getSelectedRow();
            INodeId nodeId = m_handler.getModel().getNodeIdForRow(viewRow);
            // Opens the global properties dialog for the single selected object, passed in a
            // client event that carries this component's id.
            this.getComponent().getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, 
                    AClientEventFactory.createEvent(new AWTEvent(this, 0x1267) {}, 
                            getComponent().getComponentId(), 
                            new INodeId[] {nodeId}), 
                    null, 
                    true, 
                    null, 
                    null,
                    null);
        } finally {
            AGuiHelper.setWaitCursor(this.getParent(), false);
        }
    }

    private void updateButtons() {
        // Marking and properties need exactly one selected row; any other count disables both.
        if (m_ObjectListTable.getSelectedRowCount() == 1) {
            m_AsMasterButton.setEnabled(true);
            m_PropertiesButton.setEnabled(true);
        } else {
            m_AsMasterButton.setEnabled(false);
            m_PropertiesButton.setEnabled(false);
        }
        if (m_MasterNodeId == null) {
            m_JumpToMasterButton.setEnabled(false);
        } else {
            m_JumpToMasterButton.setEnabled(true);
        }
    }

    public void addPageStateChangedListener(IPageStateChange pageStateChangedListener) {
        m_PageStateChangedListener = pageStateChangedListener;
    }

    public void setTableModels(
            AObjectTableModel tableModel,
            AObjectTableColumnModel columnModel) {
        // With no master stored in the page data the whole panel is rebuilt: removeAll and init
        // create a new info pane, handler, table and buttons, and the listener is told the state
        // changed. With a stored master the existing table and handler are kept.
        if (m_PageData.getMasterNodeId() == null) {
            this.removeAll();
            init();
            if (m_PageStateChangedListener != null) {
                m_PageStateChangedListener.pageStateHasChanged();
            }
        }
        AConsolidationMasterTableDefHandler tableDefHandler = m_handler;
        // The models are set on the handler that the table reads from, and refresh makes the table
        // pick up the new rows and columns.
        tableDefHandler.setModel(tableModel);
        tableDefHandler.setColumnModel(columnModel);
        m_ObjectListTable.refresh();
    }

    public INodeId getMasterNodeId() {
        return m_MasterNodeId;
    }

    public INodeId[] getSlaveNodeIds() {
        // Without a master there are no slaves, so an empty array is returned rather than null.
        if (m_MasterNodeId == null) {
            return new INodeId[0];
        }
        
        // Every model id except the master becomes a slave; the HashSet drops duplicates and
        // leaves the array order unspecified.
        Set<INodeId> slaves = new HashSet<>();
        
        for(INodeId id : m_handler.getModel().getNodeIds()) {
            if (!id.equals(m_MasterNodeId)) {
                slaves.add(id);
            }
        }
        
        return slaves.toArray(new INodeId[slaves.size()]);
    }

    public boolean canGotoNext() {
        // A master alone is not enough: at least one other row must exist to consolidate into it.
        return getMasterNodeId() != null && 
                m_ObjectListTable.getRowCount() > 1;
    }
}
