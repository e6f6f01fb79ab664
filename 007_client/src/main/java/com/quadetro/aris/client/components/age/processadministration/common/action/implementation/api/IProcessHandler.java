package com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;

/**
 * This interface defines the base interface for all {@link IOperationHandler}
 * implementations whose action state can be set.
 */
public interface IProcessHandler extends IOperationHandler {

	/**
	 * Lets selection code enable, disable or hide an action through this interface alone.
	 */
	void setActionState(AGuiActionState state);

}
