/*
 * Deletes the table column that holds a report text pane. setData records the pane and its parent
 * table, and configureAction then decides whether the action is enabled. execute takes the column
 * index from the table layout's coordinate for the pane's parent and removes that column, either
 * through the data table behind an ADataTableComponent or directly on the table. The two-argument
 * constructor binds an instance to one pane; other instances re-read the active pane on each state
 * query.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableComponent;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTable;

public class AArisRemoveTableColumnAction extends AReportDesignerDefaultGuiAction {

	protected AAbstractReportTable m_Table;
	protected AReportTextPane m_TextPane;
	/**
	 * True only for the pane-bound constructor; it keeps stateIfReportDesigner from rebinding the
	 * instance to the active pane.
	 */
	private boolean m_bIsContextMenuAction = false;
	private static final long serialVersionUID = -7536323236701114775L;

	public AArisRemoveTableColumnAction(AScriptActionHandler scriptHandler) {
		super(scriptHandler);
		putValue( NAME, scriptHandler.getBundle().getString("DATATABLE_POPUP_ITEM_DELETE_COLUMN.MNI"));
	}

	public AArisRemoveTableColumnAction( AScriptActionHandler scriptHandler, AReportTextPane textPane  )
	{
		this(scriptHandler);
		setData(textPane);
		m_bIsContextMenuAction = true;
	}

	@Override
	protected void execute(AARISActionManager actionManager) {

		if (isEnabled()) {
			if (m_Table instanceof ADataTableComponent) {
				// The y of the layout coordinate for the cell holding the pane serves as the
				// column index. Both branches compute it the same way and differ only in which
				// object removes the column.
				int column = m_Table.getLayout().getComponentCoordinate(m_TextPane.getParent()).y;
				((ADataTableComponent) m_Table).getDataTable().removeColumn(column);
			} else {
				int column = m_Table.getLayout().getComponentCoordinate(m_TextPane.getParent()).y;
				m_Table.removeColumn(column);
			}
		}
	}
	
	private void setData(AReportTextPane textPane)
	{
		if (	textPane != null &&
			textPane.getParentTable() instanceof AAbstractReportTable)
		{
			m_TextPane = textPane;
			m_Table = textPane.getParentTable();
			configureAction();
		}
		else
			setEnabled(false);
	}
	/**
	 * Example: a static table with 2 columns whose pane column is fully selected is enabled; with
	 * 1 column it is disabled, so the last column cannot be removed. A non-static table needs only
	 * more than one column.
	 */
	private void configureAction()
	{
		if (m_Table != null) {
			if (m_Table instanceof AStaticTable)
				setEnabled(((AStaticTable) m_Table).isCompleteColumnSelected(m_TextPane) && m_Table.getCountCols() > 1 );
			else
				setEnabled(((ADataTableComponent) m_Table).getCountCols() > 1);
		}
		else
			setEnabled(false);
	}
	
	@Override
	protected AGuiActionState stateIfReportDesigner()
	{
		if (!m_bIsContextMenuAction)
			setData (m_scriptHandler.getReportDesignerActionHandler().getActivTextPane());
		if (isEnabled())
			return AGuiActionState.ACTIVE;
		else
			return AGuiActionState.INACTIVE;
	}
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
