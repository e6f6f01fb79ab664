package com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;

/**
 * public Interface, which needs to be implemented by all OperationHandlers
 * implementing a method, which should be triggered if a new selection of an
 * AProcessVersionNode appeared
 */
public interface IProcessVersionHandler extends IProcessHandler {

	/**
	 * Method which needs to be implemented. Called if a new selection of an
	 * version appeared. Each OperationHandler can do some additional work to
	 * react on this event, which lets the OperationHandler access the currently
	 * selected version
	 */
	public void handleVersionChanged(AProcessVersion version);

}
