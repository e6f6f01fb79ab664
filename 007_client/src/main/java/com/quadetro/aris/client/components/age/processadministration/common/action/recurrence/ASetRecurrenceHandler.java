/*
 * Lets the user edit the recurrence of the selected process version in a dialog and sends the new
 * recurrence to the process server. handleVersionChanged stores every selected version and shows
 * the action only when that version has a recurrence. execute runs the dialog and the server call
 * on the calling thread. When the explorer cache accepts it, execute swaps in the version the
 * server returned, then tells the explorer that the version node changed.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.recurrence;

import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessNodeFactory;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.ABaseVersionOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AStartRecurrenceResult;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.recurrence.ARecurrenceDialog;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class ASetRecurrenceHandler extends ABaseVersionOperationHandler {

	public ASetRecurrenceHandler(AProcessExplorerComponent parent) {
		super(parent);
	}

	@Override
	public void handleVersionChanged(AProcessVersion version) {
		setVersion(version);
		// Unlike the base class, which marks a null version inactive, this hides the action
		// whenever no recurrence exists, and it stores the version even when that version is null.
		setActionState(version != null && version.getRecurrence() != null ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE);
	}

	public void execute() {
		// Expects a stored version that has a recurrence, which is the only case in which the
		// action is shown.
		ARecurrenceDialog dialog = new ARecurrenceDialog(getContainer(), getVersion().getRecurrence());
		if (dialog.show()) {
			IServerContext context = getVersion().getServerContext();
			IProcessServerAccess processServer = AProcessServerAccessFactory.createWSAccess(getContainer(), context);
			ARecurrence result = dialog.getResult();
			// A cancelled dialog, a null dialog result or a missing server access skips both the
			// update and the node refresh.
			if (result != null && processServer != null) {
				AProcessVersion processVersion = getVersion();
				AStartRecurrenceResult methodResult = processServer.setRecurrence(getVersion(), result);
				// On a null or failed result the node is still refreshed, using the version
				// selected before the call.
				if (methodResult != null && methodResult.successful()) {
					AProcessVersion new_version = methodResult.getVersion();
					// The returned version is used for the node id only when the cache replaces
					// its entry with it.
					if (getExplorer().getCacheController().replace(new_version)) {
						processVersion = new_version;
					}
				}
				INodeId versionId = AProcessNodeFactory.constructProcessVersion(getExplorer(), context, processVersion);
				getExplorer().nodeChanged(versionId);
			}
		}
	}

}
