package com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;

/**
 * Common superclass of OperationHandler implementations dealing with versions.
 * This class takes care about managing the selected version and
 * the action state depending on it.
 */
public abstract class ABaseVersionOperationHandler extends ABaseOperationHandler implements IProcessVersionHandler {

	/**
	 * The selected version
	 */
	private AProcessVersion m_version;

	public ABaseVersionOperationHandler(AProcessExplorerComponent parent) {
		super(parent);
	}

	/**
	 * Synchronized because the undeploy handler reads the version from an executor thread.
	 */
	public synchronized AProcessVersion getVersion() {
		return m_version;
	}

	public synchronized void setVersion(AProcessVersion version) {
		m_version = version;
	}

	/**
	 * A non-null version activates the action and is stored; null only deactivates it, leaving the
	 * last version stored.
	 */
	public void handleVersionChanged(AProcessVersion version) {
		if (version != null) {
			setActionState(AGuiActionState.ACTIVE);
			setVersion(version);
		} else {
			setActionState(AGuiActionState.INACTIVE);
		}
	}

}
