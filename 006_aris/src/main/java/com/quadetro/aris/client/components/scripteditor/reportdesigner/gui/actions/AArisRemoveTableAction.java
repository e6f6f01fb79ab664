package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AInnerTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTable;

public class AArisRemoveTableAction extends AReportDesignerDefaultGuiAction {

    public AArisRemoveTableAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
        putValue(NAME, scriptHandler.getBundle().getString("DATATABLE_POPUP_ITEM_DELETE_TABLE.MNI")); //$NON-NLS-1$
    }

    public AArisRemoveTableAction(AScriptActionHandler scriptHandler, AReportTextPane textPane) {
        this(scriptHandler);
        setData(textPane);
        // Set after setData, so this instance's later state queries skip re-reading the active
        // pane.
        m_bIsContextMenuAction = true;
    }

    /** the table element */
    protected AAbstractReportTable m_Table;

    /** the textPane */
    protected AReportTextPane      m_TextPane;

    /** whether the action belongs to a context menu */
    private boolean                m_bIsContextMenuAction = false;

    @Override
    protected void execute(AARISActionManager actionManager) {
        if (isEnabled()) {
            // For an inner table the do-while climbs through getParentTable until the result is no
            // longer inner, so remove() acts on the outermost table; for example, a pane two
            // nesting levels deep takes two steps.
            if (m_Table instanceof AInnerTable) {
                // walk up to the outermost table
                AStaticTable aTabe = null;
                do {
                    aTabe = ((AInnerTable) m_Table).getParentTable();
                    m_Table = aTabe;
                } while (aTabe instanceof AInnerTable);
            }
            m_Table.remove();
        }
    }

    private void setData(AReportTextPane textPane) {
        if (textPane != null && textPane.getParentTable() instanceof AAbstractReportTable) {
            this.m_TextPane = textPane;
            m_Table = (AAbstractReportTable) textPane.getParentTable();
            setEnabled(true);
        } else {
            // Only the flag is cleared; m_Table and m_TextPane keep their previous values, and
            // execute relies on isEnabled to ignore them.
            setEnabled(false);
        }

    }

    @Override
    protected AGuiActionState stateIfReportDesigner() {
        if (!m_bIsContextMenuAction) {
            setData(m_scriptHandler.getReportDesignerActionHandler().getActivTextPane());
        }
        return isEnabled() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
    }

}
