/*
 * Duplicates every selected configuration node on the server and then refreshes the explorer tree.
 * execute turns each selected node id into a GUID and passes it to the duplicate access handler,
 * one node at a time. handleException is the hook that subclasses override to report failures.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.duplicate;

import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.AConfigurationBaseAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.IDuplicateAccessHandler;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;

import javax.swing.Icon;

public class ADuplicateAction extends AConfigurationBaseAction
{
	public ADuplicateAction(ANodeActionHelper helper, String resKey, Icon icon)
	{
		super(helper, resKey, icon);
	}

	protected IDuplicateAccessHandler getDuplicateAccessHandler()
	{
		return getActionHelper().getConfigProxy().getDuplicateAccessHandler();
	}

	public void execute()
	{
		try
		{
			INodeId[]	selectedNodes	= getActionHelper().getSelectedNodes();

			for (int i = 0; i < selectedNodes.length; i++)
			{
				IGUID guidFromNode = ANodeActionHelper.getGUIDFromNode(selectedNodes[i]);
				getDuplicateAccessHandler().duplicate(guidFromNode);
			}
			
			// Runs once after the loop and is anchored on the single selected node. An AException
			// from any duplicate call skips the remaining nodes and this refresh.
			AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
		}
		catch (AException e)
		{
			handleException(e);
		}
	}
	
	protected void handleException(AException e)
	{
		e.printStackTrace();
	}
}
