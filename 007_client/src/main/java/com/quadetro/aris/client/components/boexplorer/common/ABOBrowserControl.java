/*
 * Browser control for business-object explorers that routes node-provider creation to a single
 * ABOBrowserNodeProviderHandler, optionally restricted to a set of allowed user types. Each
 * constructor registers the root node for its database or server through the base class, and
 * createBrowserNodeProvider builds the handler and keeps it in m_handler. Allowed types and
 * listeners are forwarded to that stored handler, so those calls need it to exist first.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.boexplorer.handler.ABOBrowserNodeProviderHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.bo.ABOIntSet;

public class ABOBrowserControl extends ABrowserControl
{

	private ABOIntSet m_allowedUserTypes = null;
	/**
	 * Set by createBrowserNodeProvider and replaced on each call; it is null until then, so
	 * setAllowedUserTypes with a non-null set and both listener methods fail if called earlier.
	 */
	private ABOBrowserNodeProviderHandler m_handler = null;
	
	public ABOBrowserControl(IClientComponent component, IBrowserControlHandler controlHandler,
								IDatabaseContext database)
	{
		super(component, controlHandler, database);
		super.registerNodeProviders(ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
															  database));
	}
	
	public ABOBrowserControl(IClientComponent component, IBrowserControlHandler controlHandler,
								IServerContext server)
	{
		super(component, controlHandler, server);
		super.registerNodeProviders(ANodeIdFactory.createNodeId(ANodeKind.SERVER,
														  server));
	}	
	
	public ABOBrowserControl(IClientComponent component, 
			                 IBrowserControlHandler controlHandler,
							 IDatabaseContext database,
							 ABOIntSet allowedUserTypes)
	{
		super(component, controlHandler, database);
		// Stored before registering so that a handler created during that registration already
		// gets the restriction.
		m_allowedUserTypes =  allowedUserTypes;
		registerNodeProviders(database);		
	}

	public void setAllowedUserTypes(ABOIntSet allowedUserTypes)
	{
		m_allowedUserTypes = allowedUserTypes;
		// A null set is stored but not passed on, so a handler that already has types keeps them.
		if(m_allowedUserTypes != null)
		{
			m_handler.setAllowedUserTypes(m_allowedUserTypes);
		}		
	}
	
	private void registerNodeProviders(IDatabaseContext database)
	{
		super.registerNodeProviders(ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
														  database));
	}

	@Override
	protected INodeProviderHandler[] createBrowserNodeProvider(IClientComponent component,
																  INodeId nodeId)
	{
		m_handler = new ABOBrowserNodeProviderHandler(component, nodeId);

		if ( m_allowedUserTypes != null )
		{
			m_handler.setAllowedUserTypes(m_allowedUserTypes);
		}

		return new INodeProviderHandler[] { m_handler };
	}
	
	/**
	 * Empty override: any call dispatched to this method registers nothing, so roots are
	 * registered only by the explicit super.registerNodeProviders calls in the constructors.
	 */
	@Override
	protected void registerNodeProviders(INodeId nodeId)
	{
	}
	
	public void addNodeProviderListener(IBONodeProviderListener listener)
	{		
		m_handler.addNodeProviderListener(listener); 					
	}
	
	public void removeNodeProviderListener(IBONodeProviderListener listener)
	{
		m_handler.removeNodeProviderListener(listener);
	}
}
