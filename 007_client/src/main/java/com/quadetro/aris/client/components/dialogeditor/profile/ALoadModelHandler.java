/*
 * Menu action for opening a dialog. It is always active, and it calls loadDialog on the shared
 * profile, so an ADialogEditorProfile must already have been constructed.
 */
package com.quadetro.aris.client.components.dialogeditor.profile;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ALoadModelHandler implements IOperationHandler {

	@Override
	public AGuiActionState getState(IClientEvent event) {
		return AGuiActionState.ACTIVE;
	}

	@Override
	public void execute() {

		ADialogEditorProfile.getInstance().loadDialog();

	}

	@Override
	public int[] getEventsForUpdate() {
		// client event ids that trigger a state update
		return new int[] { 6218 };
	}
}
