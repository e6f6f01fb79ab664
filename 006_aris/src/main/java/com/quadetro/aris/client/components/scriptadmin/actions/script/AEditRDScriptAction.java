/*
 * Enables an action that sends event 6014 with the selection when a report-designer script is
 * selected. getState and invoke share the selection check, and the check stores the selection it
 * accepts for the next invoke.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptAdminScriptNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AEditRDScriptAction extends AScriptAdminAction
{
	private INodeId[] m_aSelNodes;

	public AEditRDScriptAction(IResourceProvider resourceProvider, INodeId[] selectedNodes)
	{
		super(resourceProvider);
		m_aSelNodes = selectedNodes;
	}

	protected void invoke(IResourceProvider resourceProvider)
	{
		if (isAllowed(m_aSelNodes) == AGuiActionState.ACTIVE)
			resourceProvider.sendEvent(6014, m_aSelNodes);
	}

	public int[] getEventsForUpdate()
	{
		return new int[] {
		3000,
				6210 };
	}

	public AGuiActionState getState(IClientEvent clientEvent)
	{
		return isAllowed(clientEvent.getSelectedNodes());
	}

	/**
	 * Yields INVISIBLE unless some node is an AScriptAdminScriptNodeId of kind REPORT flagged as a
	 * report designer script; the first such node decides, giving INVISIBLE for node type 11 and
	 * ACTIVE otherwise.
	 */
	private AGuiActionState isAllowed(INodeId[] aSelNodes)
	{
		AGuiActionState state = AGuiActionState.INVISIBLE;
		for (INodeId node : aSelNodes)
		{
			if (node.getKind() != ANodeKind.REPORT || !(node instanceof AScriptAdminScriptNodeId))
				continue;

			// The selection is kept as soon as any script node of kind REPORT is seen, even if
			// none turns out to be a report designer script.
			m_aSelNodes = aSelNodes;

			AScriptAdminScriptNodeId scriptNodeId = (AScriptAdminScriptNodeId) node;

			// the first report designer script decides
			if (scriptNodeId.isReportDesignerScript())
				return scriptNodeId.getNodeType() == 11 ? AGuiActionState.INVISIBLE : AGuiActionState.ACTIVE;
		}

		return state;
	}
}
