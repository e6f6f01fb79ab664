/*
 * Selects the table around a report text pane by delegating to ASelectTableAction. The
 * two-argument constructor creates and binds that delegate once, while other instances replace it
 * on every stateIfReportDesigner call with a delegate for the currently active text pane. execute
 * asks for focus on the title panel of the underlying data table for an ADataTableComponent, and
 * otherwise fires the delegate with a null event.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableComponent;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ASelectTableAction;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AArisSelectTableAction extends AReportDesignerDefaultGuiAction
{
	/**
	 * Null after the one-argument constructor until stateIfReportDesigner has run, so such an
	 * instance needs a state query before execute.
	 */
	private ASelectTableAction action = null;
	private boolean m_bIsContextMenuAction = false;
	
	public AArisSelectTableAction(AScriptActionHandler scriptHandler  )
	{
		super( scriptHandler );
	}

	public AArisSelectTableAction( AScriptActionHandler scriptHandler, AReportTextPane textpane  )
	{
		super( scriptHandler );
		action = new ASelectTableAction(scriptHandler.getReportDesignerActionHandler());
		action.setData(textpane);
		m_bIsContextMenuAction = true;
	}

	@Override
	protected void execute( AARISActionManager actionManager )
	{
		if ( action.isEnabled() )
		{
			// A data table component is selected by giving focus to its data table's title panel
			// rather than through the delegate.
			if ( action.getTable() instanceof ADataTableComponent )
		    {
				((ADataTableComponent)action.getTable()).getDataTable().getTitelPanel().requestFocus();
		    }
			else
				action.actionPerformed(null);
		}
	}
	
	@Override
	protected AGuiActionState stateIfReportDesigner()
	{
		// Only instances without a bound pane rebuild the delegate, so a context-menu instance
		// keeps the pane it was created for.
		if (!m_bIsContextMenuAction) {
			action = new ASelectTableAction( m_scriptHandler.getReportDesignerActionHandler() );
			action.setData(m_scriptHandler.getReportDesignerActionHandler().getActivTextPane());
		}
		if (action.isEnabled())
			return AGuiActionState.ACTIVE;
		else
			return AGuiActionState.INACTIVE;
	}
}
