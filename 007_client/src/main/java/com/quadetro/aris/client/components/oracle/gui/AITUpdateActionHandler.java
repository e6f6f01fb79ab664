/*
 * Base for IT-update action handlers. A selection counts as valid exactly when the inherited
 * isUpdatedByIt check returns true, so subclasses only need to supply the action itself.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.INodeId;

abstract class AITUpdateActionHandler extends AOracleActionHandler implements IAcceptITUpdate, IHasDebugId {
	public AITUpdateActionHandler(IActionInput input, INodeId[] selNodes) {
		super(input, selNodes);
	}
	
	
	public boolean isValidSelection() {
		return isUpdatedByIt();
	}
}
