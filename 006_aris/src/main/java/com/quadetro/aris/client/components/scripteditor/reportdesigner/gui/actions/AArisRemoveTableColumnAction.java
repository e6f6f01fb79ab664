package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableComponent;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTable;

public class AArisRemoveTableColumnAction extends AReportDesignerDefaultGuiAction {

    public AArisRemoveTableColumnAction(AScriptActionHandler scriptHandler) {
        super(scriptHandler);
        putValue(NAME, scriptHandler.getBundle().getString("DATATABLE_POPUP_ITEM_DELETE_COLUMN.MNI")); //$NON-NLS-1$
    }

    public AArisRemoveTableColumnAction(AScriptActionHandler scriptHandler, AReportTextPane textPane) {
        this(scriptHandler);
        setData(textPane);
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
            if (m_Table instanceof ADataTableComponent) {
                // The column index is the y part of the cell's coordinate in the table layout,
                // where the cell is the pane's parent component; for data tables the removal goes
                // to the underlying data table.
                int coloumnNo = m_Table.getLayout().getComponentCoordinate(m_TextPane.getParent()).y;
                ((ADataTableComponent) m_Table).getDataTable().removeColumn(coloumnNo);
            } else {
                int columnNo = m_Table.getLayout().getComponentCoordinate(m_TextPane.getParent()).y;
                ((AStaticTable) m_Table).removeColumn(columnNo);
            }
        }
    }

    private void setData(AReportTextPane textPane) {
        if (textPane != null && textPane.getParentTable() instanceof AAbstractReportTable) {
            this.m_TextPane = textPane;
            m_Table = (AAbstractReportTable) textPane.getParentTable();
            configureAction();
        } else {
            setEnabled(false);
        }

    }

    private void configureAction() {
        if (m_Table != null) {
            if (m_Table instanceof AStaticTable) {
                // A static table needs its whole column selected from this pane and at least two
                // columns, while a data table only needs two or more. With a single column
                // (getCountCols() == 1) the action is disabled, so the last column is never
                // removed here.
                setEnabled(((AStaticTable) m_Table).isCompleteColumnSelected(m_TextPane)
                        && m_Table.getCountCols() > 1);
            } else {
                setEnabled(((ADataTableComponent) m_Table).getCountCols() > 1);
            }
        } else {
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
