package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.soadesigner.actions.ActionsUtils;
import com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileImportImpl;
import com.quadetro.aris.client.framework.identification.INodeId;

class AShareBlueprintActionHandler extends AOracleActionHandler implements IShareBlueprint {

	public AShareBlueprintActionHandler(IActionInput input, INodeId[] nodes) {
		super(input, nodes);
	}

	/**
	 * debug id
	 * 
	 * @see com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler#getDebugId()
	 */
	public String getDebugId() {
		return "create share blueprint action"; //$NON-NLS-1$
	}

	/**
	 * valid if the source node is a process model
	 * 
	 * @see com.quadetro.aris.client.components.oracle.gui.IOracleActionHandler#isValidSelection()
	 */
	public boolean isValidSelection() {
		// Only the first node decides validity; any further selected nodes are ignored here but
		// are still passed to the macro.
		INodeId[] sourceNodes = getSourceNodes();
		INodeId modelNodeId = (null == sourceNodes || sourceNodes.length <= 0) ? null : sourceNodes[0];

		return null != modelNodeId && ActionsUtils.isProcessModel(modelNodeId);
	}

	/**
	 * @see com.quadetro.aris.client.components.oracle.gui.AOracleActionHandler#handleAction(com.quadetro.aris.client.framework.identification.INodeId[])
	 */
	@Override
	protected void handleAction(INodeId[] sourceNodes) {

		INodeId modelNodeId = (null == sourceNodes || sourceNodes.length <= 0) ? null : sourceNodes[0];
		//-- sanity first
		if (null == modelNodeId) {
			return;
		}

		// dispose runs in the finally block, so it also runs when the check cancels or throws.
		ASOAProfileImportImpl checkUtils = new ASOAProfileImportImpl(getInput().getClientComponent());
		try {
			// A null result stops the action before any macro runs.
			if (null == checkUtils.checkSOAProfile(modelNodeId)) {
				return; //-- cancel
			}
		} finally {
			checkUtils.dispose();
		}
		
		// The script is chosen from the model node, but the whole selection is passed to it.
		executeMacro(sourceNodes, ActionsUtils.getScriptInfo(modelNodeId));
	}

}
