/*
 * Menu action for creating a dialog. It is always active and opens the new-dialog wizard on the
 * component it was given; the listed client events make the framework ask for its state again.
 */
package com.quadetro.aris.client.components.dialogeditor.profile;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.ANewDialogWizard;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class NewModelHandler implements IOperationHandler {

	private IClientComponent m_previewComponent;

	public NewModelHandler(IClientComponent previewComponent) {
		m_previewComponent = previewComponent;
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		return AGuiActionState.ACTIVE;
	}

	@Override
	public void execute() {
		// A new wizard is built on every run, so no input from an earlier run is kept.
		new ANewDialogWizard(m_previewComponent).show();

	}

	@Override
	public int[] getEventsForUpdate() {
		// client event ids that trigger a state update
		return new int[] { 8400, 8408, 8409, 6218 };
	}
}
