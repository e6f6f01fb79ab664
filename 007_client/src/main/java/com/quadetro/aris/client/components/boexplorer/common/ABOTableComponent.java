/*
 * Abstract table component for business-object explorers that shows cached BO names, wraps the
 * inherited event and update handlers after initialisation, and skips activation for user nodes.
 * initApp registers a handler that refreshes the explorer on two specific event IDs before
 * delegating to the original event handler. It also registers an ABOTableUpdateHandler tied to
 * this component's profile type.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.boexplorer.handler.ABOTableUpdateHandler;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.framework.help.AHelpSetType;

public abstract class ABOTableComponent
	extends AClientExplorerTableComponent
	implements IBOTableComponent
{

	protected ABOTableComponent(IClientContainer container)
	{
		super( container );
	}

 	/**
 	 * Uses the cached object's displayable name only when the server and the node's database are
 	 * both connected and the proxy has a cached object; in every other case the base class name is
 	 * returned.
 	 */
 	protected String getNodeName(INodeId nodeId)
	{
		IServerContext server = nodeId.getServerContext();

		if ( server.isConnected() )
		{
			IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(server);

			if ( nodeId.getDatabaseContext().isConnected() )
			{
				ABOCachedObject bo = proxy.getCachedObject(nodeId);

				if ( bo != null )
				{
					return bo.getDisplayableName();
				}
			}
		}

		return super.getNodeName(nodeId);
	}
	
	public void initApp()
			throws AUserCancelException
	{
		super.initApp();
		// Runs after the base initialisation, so the wrappers take whatever getEventHandler and
		// getUpdateHandler return once that setup is done.
		registerHandlers();
	}

	private void registerHandlers()
	{
		registerHandler(new ABOTableEventHandler(getEventHandler()));
		registerHandler(new ABOTableUpdateHandler(this,
		                                          getProfileType(),
		                                          getUpdateHandler()));
	}

	public AHelpSetType[] getUsedHelpSets()
	{
		return new AHelpSetType[ ] { AHelpSetType.BO };
	}

	public void createGuiBarAccess(IGuiBarAccess guiBars,
								   IGuiBarAccess config)
	{
	}
	
	public static void createPopupAccess(IPopupAccess popupAccess,
										  IClientEvent buttonEvent)
	{
	}
	
	public void renameSelection()
	{
		getExplorerComp().getControl().startDirectEdit();
	}

	private class ABOTableEventHandler
		implements IEventHandler
	{
		final IEventHandler m_delegateHandler;

		private ABOTableEventHandler(IEventHandler delegateHandler)
		{
			m_delegateHandler = delegateHandler;
		}

		public void processEvent(IClientEvent event)
		{
			// Events 3001 and 5018 refresh the explorer first; every event, these included, is
			// then passed on to the delegate if one exists.
			switch(event.getID())
			{
				case 3001:
				case 5018:
					getExplorerComp().refresh();
					break;
				default:
					break;
			}

			if(m_delegateHandler != null)
			{
				m_delegateHandler.processEvent(event);
			}
		}
	}

	@Override
	public void activateTable(INodeId startNode)
	{
		// Nodes of kind USER are ignored, and no table is activated for them.
		if(startNode.getKind() == ANodeKind.USER)
		{
			return;
		}
		
		super.activateTable(startNode);
	}	
}
