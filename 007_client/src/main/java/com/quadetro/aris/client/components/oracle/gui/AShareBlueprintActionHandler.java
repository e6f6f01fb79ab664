/*
 * Share-blueprint action: it is enabled in the explorer or designer module when the first selected
 * node is a process model not flagged by isUpdatedByIt. On execute it checks that node's SOA
 * profile before running the node's macro.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.wsdlimport.profileimporter.ASOAProfileImportImpl;
import com.quadetro.aris.client.framework.identification.INodeId;

class AShareBlueprintActionHandler
		extends AOracleActionHandler
		implements IShareBlueprint
{
	public AShareBlueprintActionHandler(IActionInput input, INodeId[] nodes)
	{
		super(input, nodes);
	}
	
	public String getDebugId()
	{
		return "create share blueprint action";
	}
	
	@Override
	public boolean isValidSelection()
	{
		INodeId[] nodes = getSourceNodes();
		INodeId nodeId = null != nodes && nodes.length > 0 ? nodes[0] : null;
		boolean bpmnOpen = null != nodeId && ActionsUtils.isProcessModel(nodeId);
		// With more than one node isUpdatedByIt returns false, so then only the first node's kind
		// decides.
		return bpmnOpen && !isUpdatedByIt();
	}
	
	@Override
	protected void handleAction(INodeId[] nodes)
	{
		final INodeId nodeId = null != nodes && nodes.length > 0 ? nodes[0] : null;
		if (null == nodeId)
		{
			return;
		}
		ASOAProfileImportImpl profileImport = new ASOAProfileImportImpl(getInput().getClientComponent());
		try
		{
			// A null result aborts without running the macro; the importer is disposed on both
			// paths.
			if (null == profileImport.checkSOAProfile(nodeId))
			{
				return;
			}
		}
		finally
		{
			profileImport.dispose();
			profileImport = null;
		}
		// The script infos come from the first node only, but the macro receives the whole
		// selection; null infos make this a no-op.
		executeMacro(nodes, ActionsUtils.getScriptInfo(nodeId));
	}
	
	@Override
	protected boolean isAllowedContext()
	{
		return AOracleActionHelper.inExplorerModule(getInput()) || super.isAllowedContext();
	}
}
