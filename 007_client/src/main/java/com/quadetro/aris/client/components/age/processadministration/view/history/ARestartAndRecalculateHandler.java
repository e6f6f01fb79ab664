package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.view.AProcessViewComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Restarts the selected executed activity and recalculates its
 * output-message.
 */
public class ARestartAndRecalculateHandler implements IOperationHandler {
	
	/** the {@link AProcessViewComponent} */
	private final AProcessViewComponent m_component;
	
	/** the currently selected executed activity */
	private AExecutedActivity m_executedActivity;

	/**
	 * Creates a new {@link ARestartAndRecalculateHandler}
	 * 
	 * @param component The {@link AProcessViewComponent}.
	 */
	public ARestartAndRecalculateHandler(AProcessViewComponent component) {
		m_component = component;
	}

	/**
	 * Executes the {@link ARestartAndRecalculateHandler}. Shows a dialog in 
	 * order to allow modifying and choosing the documents needed for executing 
	 * this server-side operation.<br>
	 * 
	 * @see ARestartAndRecalculateDialog
	 */
	@Override
	public void execute() {
		// Nothing happens until an activity has been set; the history panel sets it before each
		// popup.
		if (m_executedActivity != null) {
			ARestartAndRecalculateDialog dialog  = ARestartAndRecalculateDialog.getInstance( m_component, m_executedActivity );
			// The OK or cancel result is not used here; the dialog's page starts the restart
			// itself.
			dialog.show();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Always active, for any event.
		return AGuiActionState.ACTIVE;
	}

	@Override
	public int[] getEventsForUpdate() {
		// The empty array registers for no client events.
		return new int[0];	
	}
	
	/**
	 * @return the m_executedActivity
	 */
	public AExecutedActivity getExecutedActivity() {
		return m_executedActivity;
	}
	
	/**
	 * Sets the selected {@link AExecutedActivity} 
	 * 
	 * @param executedActivity The selected {@link AExecutedActivity}.
	 */
	public void setExecutedActivity(AExecutedActivity executedActivity) {
		this.m_executedActivity = executedActivity;
	}

}
