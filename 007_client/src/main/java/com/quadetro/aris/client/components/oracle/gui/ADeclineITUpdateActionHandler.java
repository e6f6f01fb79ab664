/*
 * Asks the user to confirm declining the IT change, then runs the DECLINE_IT_UPDATE macro on the
 * selected nodes; exceptions are printed instead of passed on.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

class ADeclineITUpdateActionHandler extends AITUpdateActionHandler implements IDeclineITUpdate {

	public ADeclineITUpdateActionHandler(IActionInput input, INodeId[] selectedNodes) {
		super(input, selectedNodes);
	}

	@Override
	public String getDebugId() {
		return "create decline IT update action"; //$NON-NLS-1$
	}

	@Override
	protected void handleAction(INodeId[] selectedNodes) {
		try {

			int option = AMessageDialog.showConfirmDialog(getInput().getParentFrame(), getInput().getBundle().getString("CONFIRM_DECLINE_IT_CHANGE.INF")); //$NON-NLS-1$
			switch (option) {
			// Only option 0 runs the macro; any other result skips it, just as in the accept
			// handler, whose flow differs here only in resource key and macro.
			case 0: // confirmed
				executeMacro(selectedNodes, AMacroInfo.DECLINE_IT_UPDATE);
				break;
			}

		}

		/*
         * Catch exceptions, print stack trace but otherwise work as if nothing happened.
         */
		catch (Exception ex) {
			ADebug.printStackTrace(ex);
		}
	}

}
