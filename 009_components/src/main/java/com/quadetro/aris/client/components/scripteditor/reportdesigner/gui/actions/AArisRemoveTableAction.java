/*
 * Deletes the whole table that contains a report text pane. The two-argument constructor binds an
 * instance to one pane; other instances re-read the report designer's active text pane on every
 * stateIfReportDesigner call. setData records the pane and its parent table and enables the action
 * only when such a table exists. execute removes the outermost table when the recorded table is a
 * nested inner table.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AAbstractReportTable;
import com.quadetro.reportdesigner.client.gui.components.AInnerTable;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.components.AStaticTable;

public class AArisRemoveTableAction extends AReportDesignerDefaultGuiAction
{
	
	protected AAbstractReportTable			m_Table;
	protected AReportTextPane				m_TextPane;
	/**
	 * True only for the pane-bound constructor; it stops stateIfReportDesigner from replacing the
	 * bound pane with the active one.
	 */
	private   boolean						m_bIsContextMenuAction = false;

	public AArisRemoveTableAction(AScriptActionHandler scriptHandler  )
	{
		super( scriptHandler );		
		putValue( NAME, scriptHandler.getBundle().getString("DATATABLE_POPUP_ITEM_DELETE_TABLE.MNI"));
	}

	public AArisRemoveTableAction( AScriptActionHandler scriptHandler, AReportTextPane textPane  )
	{
		this(scriptHandler);
		setData(textPane);
		m_bIsContextMenuAction = true;
	}

	@Override
	protected void execute( AARISActionManager actionManager )
	{
		if ( isEnabled() )
		{
			// Example: for a pane in an inner table nested two levels deep, the loop follows
			// getParentTable until it reaches a table that is not an AInnerTable, so the top-level
			// static table is removed, not just the inner one.
			if ( m_Table instanceof AInnerTable )
		    {
		    	// walk up to the outermost table
		    	AStaticTable table = ((AInnerTable)m_Table).getParentTable();
		    	 
		    	while (table instanceof AInnerTable)
		    		table = ((AInnerTable)table).getParentTable();
		    	// m_Table is overwritten, so later calls work on the outer table until setData
		    	// runs again.
		    	m_Table = table;
		    }
			m_Table.remove( );
		}
	}
	
	private void setData(AReportTextPane textPane)
	{
			// The instanceof test also rejects a null parent table, so a pane outside any table
			// disables the action.
			if (	textPane != null &&
				textPane.getParentTable() instanceof AAbstractReportTable)
		{
				m_TextPane = textPane;
				m_Table = textPane.getParentTable();
			setEnabled(true);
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
}
