/*
 * Runs one add or delete of a Business Publisher web application server address through the server
 * proxy, then updates the explorer tree to match. run() sends an in-progress event, performs the
 * operation for the current mode, and on success calls sendEvent, which inserts, removes or
 * refreshes nodes around m_SelectedNode. A finally block always sends the progress-finished event.
 */
package com.quadetro.aris.client.components.businesspublisher.common;

import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPWebAppServerInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.ArrayList;

public class ABPWebAppServerRunnable extends ABPExportRunnable
{
	private String m_sWebAppServerAddress;

	public ABPWebAppServerRunnable(ABusinessPublisherComponent component, ABPOperationMode operationMode,
			INodeId selection, String sserver)
	{
		super(component, operationMode);
		m_sWebAppServerAddress = sserver;
		m_SelectedNode = selection;
	}

	@Override
	public void run(boolean showProgress)
	{
		m_Component.getContainer().getEventController().sendEvent(createBPInProgressEvent());
		try
		{

		if (m_OperationMode.equals(ABPOperationMode.DELETE_WEBAPPSRV))
		{
			m_bOperationSuccessed = getBPServerProxy().deleteWebAppServer(m_sWebAppServerAddress);

			if (m_bOperationSuccessed)
			{
				sendEvent(3026);
			}
		}
		else if (m_OperationMode.equals(ABPOperationMode.ADD_WEBAPPSRV))
		{
			ABPWebAppServerInfo[] available = null;
			try
			{
				// A failing lookup leaves the list empty, so the add below is still attempted.
				available = getBPServerProxy().getAvailableWebAppServers();
			}
			catch (Exception ex)
			{
				// Server not available if errors occur
			}
			ArrayList<String> list = new ArrayList<String>();

			if (available != null)
			{
				for (int i = 0; i < available.length; i++)
				{
					list.add(available[i].getServerAddress());
				}
			}
			// If the address is already listed, no add call is made and m_bOperationSuccessed
			// keeps its earlier value.
			if (!list.contains(m_sWebAppServerAddress))
			{
				m_bOperationSuccessed = getBPServerProxy().addWebAppServer(m_sWebAppServerAddress);
			}

			if (m_bOperationSuccessed)
			{
				sendEvent(2028);
			}

		}

		}
		finally
		{
			// Runs even when the proxy call throws, so a progress-finished event always follows
			// the in-progress event.
			m_Component.getContainer().getEventController().sendEvent(createBPProgressFinishedEvent());
		}
	}

	@Override
	protected void sendEvent(int eventType)
	{
		switch (eventType)
		{
		case 3026:
			AExplorerHelper.notifyNodesRemoved(m_Component, new INodeId[] { m_SelectedNode });
			break;

		case 6404:
			AExplorerHelper.notifyNodesChanged(m_Component, new INodeId[] { m_SelectedNode });
			break;

		case 2028:
			INodeId id = ANodeIdFactory.createNodeId(ANodeKind.BP_SRV_WEBAPP_ITEM, m_SelectedNode.getServerContext());
			// Under an exports node the new item is inserted under the server node; otherwise it
			// goes under the selected node.
			if (m_SelectedNode.getKind().equals(ANodeKind.BP_DB_EXPORTS))
			{
				INodeId parent = ANodeIdFactory.createNodeId(ANodeKind.SERVER, m_SelectedNode.getServerContext());
				AExplorerHelper.notifyNodesInserted(m_Component, parent, new INodeId[] { id });
			}
			else
			{
				AExplorerHelper.notifyNodesInserted(m_Component, m_SelectedNode, new INodeId[] { id });
			}
			// Repointing the selection makes the refresh below target the newly inserted item.
			m_SelectedNode = id;
			break;

		default:
			m_Component.getContainer().getEventController()
					.sendEvent(AClientEventFactory.createEvent(eventType, m_Component, new INodeId[] { m_SelectedNode }));
			break;

		}

		// Runs after every case, including the default event dispatch.
		AExplorerHelper.refreshNodes(m_Component, new INodeId[] { m_SelectedNode });
	}
}
