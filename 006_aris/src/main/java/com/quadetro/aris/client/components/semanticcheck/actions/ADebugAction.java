/*
 * Operation handler that passes the nodes it was built with to the resource provider as event
 * 6000, and sends nothing when that array is empty.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADebugAction extends ABaseOperationHandler
{
	public ADebugAction(AResourceProvider resourceProvider, INodeId[] selNodes)
	{
		super(resourceProvider, selNodes);
	}
	
	@Override
	public void execute()
	{
		if(m_aSelNodes.length == 0)
		{
			return;
		}
		
		m_resourceProvider.sendEvent(6000, m_aSelNodes);
	}
}
