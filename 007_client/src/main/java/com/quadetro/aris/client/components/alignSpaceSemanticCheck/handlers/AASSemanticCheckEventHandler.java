/*
 * Routes client events to the shared semantic-check status object, using the first selected node
 * as the model to inspect.
 */
package com.quadetro.aris.client.components.alignSpaceSemanticCheck.handlers;

import com.quadetro.aris.client.components.alignSpaceSemanticCheck.logic.AASSemanticCheckStatus;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AASSemanticCheckEventHandler implements IEventHandler
{
	private AASSemanticCheckStatus m_semanticCheckStatus;
		

	public AASSemanticCheckEventHandler(AASSemanticCheckStatus semanticCheckStatus) 
	{
		m_semanticCheckStatus = semanticCheckStatus;
	}

	@Override
	public void processEvent(IClientEvent event)
	{
		if(event != null)
		{
			INodeId[] nodes = event.getSelectedNodes();
			// Two ids call checkModel, which also re-evaluates the flag; the tab-change id only
			// records the model; the remaining id re-evaluates the current model without a node.
			// Node-based cases ignore events with no selected nodes, and other ids do nothing.
			switch (event.getID()) 
			{
		      case 3003:
		    	  if (nodes != null && nodes.length != 0)
		    		  m_semanticCheckStatus.tabChange(nodes[0]);
		    	  break;
		      case 3023:
		    	  m_semanticCheckStatus.changeStatusIfNecessary();
		    	  break;
		      case 8802:
		    	  if (nodes != null && nodes.length != 0)
		    		  m_semanticCheckStatus.checkModel(nodes[0]);
		    	  break;
		      case 8803:
		    	  if (nodes != null && nodes.length != 0) 
		    		  m_semanticCheckStatus.checkModel(nodes[0]);
		    	  break;
			}
		}
	}

}
