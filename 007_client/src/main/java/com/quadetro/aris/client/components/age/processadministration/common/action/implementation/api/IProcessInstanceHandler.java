package com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;

/**
 * public Interface which needs to be implemented by all OperationHandlers
 * implementing a method, which can be triggered if a new selection of an
 * AProcessInstanceNode appeared
 */
public interface IProcessInstanceHandler extends IProcessHandler {

	/**
	 * Method which needs to be implemented. Called if a new selection of an
	 * instance appeared. Each OperationHandler can do some additional work for
	 * the actionHandler or the corresponding AGuiAction
	 */
	public void handleInstanceChanged(AProcessInstance instance);

}
