/*
 * Builds the history tab of the process view. It hides the changed-message column from the table
 * and fills each popup menu with restart, restart-and-recalculate and retry actions for the given
 * executed activity. The three handlers and their actions are created once in the constructor and
 * reused. Each createPopupMenu call overwrites the activity the handlers hold, so an action runs
 * against the activity from the most recent menu.
 */
package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.testid.APAPopupMenuTestID;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.help.IHelp;

import java.awt.Component;

import javax.swing.table.TableColumn;

public class AHistoryPanel extends AbstractHistoryPanel implements IHelp {

	private final ARestartHandler m_restartHandler;
	private final ARestartAndRecalculateHandler m_restartAndRecalculateHandler;
	private final ARetryHandler m_retryHandler;

	/** restart action */
	private final AGuiAction m_restartAction;

	/** restart and recalculate action */
	private final AGuiAction m_restartAndRecalculateAction;

	/** retry action */
	private final AGuiAction m_retryAction;

	/**
	 * Constructor
	 * 
	 * @param viewComponent the process view component
	 */
	public AHistoryPanel( AProcessViewComponent viewComponent ) {
		super(viewComponent);

		// handler
		m_restartHandler = new ARestartHandler( viewComponent );
		m_restartAndRecalculateHandler = new ARestartAndRecalculateHandler( viewComponent );
		// Unlike the other two handlers, the retry handler gets only the container, not the whole
		// view component.
		m_retryHandler = new ARetryHandler( viewComponent.getContainer() );

		// action
		m_restartAction = AGuiActionType.GOVERNANCE_PA_HISTORY_RESTART.createPopupMenuAction(this.getBundle(), m_restartHandler, APAPopupMenuTestID.RESTART_ACTIVITY);
		// Each action takes its label from this panel's bundle, runs its own handler when invoked,
		// and carries its own popup test id.
		m_restartAndRecalculateAction = AGuiActionType.GOVERNANCE_PA_HISTORY_RESTART_AND_RECALCULATE.createPopupMenuAction(this.getBundle(), m_restartAndRecalculateHandler, APAPopupMenuTestID.RESTART_AND_RECALCULATE_ACTIVITY);
		m_retryAction = AGuiActionType.GOVERNANCE_PA_HISTORY_RETRY.createPopupMenuAction(this.getBundle(), m_retryHandler, APAPopupMenuTestID.RETRY_ACTIVITY);

		// the changed-message column should not be shown to the user
		TableColumn changedColumn = this.getTable().getColumnModel().getColumn(AHistoryTableModel.CHANGED_MESSAGE );
		// The lookup passes model index 5 as a view index, which matches only while no column has
		// been moved or removed before this point. Removal affects only the column model, so the
		// table model still supplies the changed flag.
		this.getTable().removeColumn( changedColumn );
	}

	@Override
	public void createPopupMenu( APopupMenu popupMenu, int selectedRow, AExecutedActivity activity ) {
		// set the selected entry
		m_restartHandler.setExecutedActivity(activity);
		// The handler is stored, not rebuilt, so the previous activity is replaced here.
		m_restartAndRecalculateHandler.setExecutedActivity(activity); 
		m_retryHandler.setExecutedActivity( activity );

		// populate ui
		AGEUtil.UI.addActions(popupMenu, m_restartAction );
		AGEUtil.UI.addActions(popupMenu, m_restartAndRecalculateAction );
		AGEUtil.UI.addActions(popupMenu, m_retryAction );
	}


	@Override
	public Component getComponent() {
		return this;
	}


	/**
	 * The tab index is ignored, so every tab returns the same help id.
	 */
	public String getHelpId( int tabIndex ) {
		return this.getViewComponent().getPaUIBundle().getString( "HID_AGE.PA.HISTORY_TAB.HLP" );
	}

}
