package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

class AAcceptITUpdateActionHandler extends AITUpdateActionHandler implements IAcceptITUpdate {

	public AAcceptITUpdateActionHandler(IActionInput input, INodeId[] nodes) {
		super(input, nodes);
	}

	/**
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	@Override
	public String getDebugId() {
		return "create accept IT update action"; //$NON-NLS-1$
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.AOracleActionHandler#handleAction(com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	@Override
	protected void handleAction(INodeId[] sourceNodes) {
		try {
			// Only a result of 0 runs the macro; any other answer from the dialog does nothing.
			int showConfirmDialog = AMessageDialog.showConfirmDialog(getInput().getParentFrame(),
							getInput().getBundle().getString(CONFIRM_ACCEPT_IT_CHANGE));
			switch (showConfirmDialog) {
			// confirmed
			case 0:
				executeMacro(sourceNodes, AMacroInfo.ACCEPT_IT_UPDATE);
				break;
			}
		} catch (Exception e) {
			// Failures from the dialog or the macro are only logged; the user sees no error.
			ADebug.printStackTrace(e);
		}
	}

}
