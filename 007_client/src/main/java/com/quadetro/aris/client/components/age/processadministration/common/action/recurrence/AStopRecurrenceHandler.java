/*
 * Stops the running recurrence of the selected process version on the process server. It mirrors
 * AStartRecurrenceHandler, but passes false as the started flag. handleVersionChanged activates
 * the action and stores the version only when that version's recurrence is currently active. In
 * every other case the action becomes inactive and the stored version stays. execute calls the
 * server synchronously and, on success, tells the explorer that the version node changed.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.recurrence;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.processadministration.common.AProcessNodeFactory;
import com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api.ABaseVersionOperationHandler;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AStartRecurrenceResult;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class AStopRecurrenceHandler extends ABaseVersionOperationHandler {

	public AStopRecurrenceHandler(AProcessExplorerComponent parent) {
		super(parent);
	}

	@Override
	public void handleVersionChanged(AProcessVersion version) {
		// The negated isRecurrenceActive is the only difference from the start handler's check, so
		// for any one version at most one of the two actions is active.
		if (version == null || version.getRecurrence() == null || !version.isRecurrenceActive()) {
			setActionState(AGuiActionState.INACTIVE);
		} else {
			setActionState(AGuiActionState.ACTIVE);
			setVersion(version);
		}
	}

	public void execute() {
		// Expects a stored non-null version, which the active state guarantees.
		IServerContext context = getVersion().getServerContext();
		IProcessServerAccess processServer = AProcessServerAccessFactory.createWSAccess(getContainer(), context);
		if (processServer == null)
			return;
		// Passing false asks the server to stop the recurrence instead of starting it.
		AStartRecurrenceResult methodResult = processServer.setStartedRecurrence(getVersion(), false);
		// Nothing is refreshed when the result is null or unsuccessful.
		if (methodResult != null && methodResult.successful()) {
			AProcessVersion processVersion = getVersion();
			AProcessVersion new_version = methodResult.getVersion();
			// If the cache does not take the new version, the node id is built from the version
			// held before the call.
			if (getExplorer().getCacheController().replace(new_version)) {
				processVersion = new_version;
			}
			INodeId versionId = AProcessNodeFactory.constructProcessVersion(getExplorer(), context, processVersion);
			getExplorer().nodeChanged(versionId);
		}
	}

}
