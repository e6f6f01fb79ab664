/*
 * Multi-server explorer tree for the explorer module that navigates to every connected database
 * after the base initialization. initApp calls super.initApp, then getDBContexts gathers the ARIS
 * database contexts of each connected server in the network. Each database that reports itself
 * connected gets a DATABASE node id, which is passed to gotoNode with selection on. Server access
 * failures during this step are printed and not rethrown, so initialization still completes.
 */
package com.quadetro.aris.client.components.explorerpool.multiserver;

import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.gui.testid.ACommonTreeID;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.testframework.TreeID;

/**
 * implements the multiserver tree component for the explorer
 */
public class AMultiServerTreeComponent extends AMultiServerBaseTreeComponent
{

	/**
	 * Constructor
	 */
	public AMultiServerTreeComponent( IClientContainer container, IClientComponent parent )
	{
		super( container, parent );

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AExplorerTree#getNodeKindsForCommandController()
	 */
	@Override
	protected ANodeKind[] getNodeKindsForCommandController()
	{
		// Wider than the other trees' lists, because it also includes SERVER and OBJOCC.
		return new ANodeKind[] { ANodeKind.SERVER, ANodeKind.DATABASE, ANodeKind.GROUP, ANodeKind.MODEL,
				ANodeKind.OBJDEF, ANodeKind.OBJOCC };
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTree#getModuleType()
	 */
	@Override
	protected AModuleType getModuleType()
	{
		return AModuleType.EXPLORER;
	}


	@Override
	public TreeID getTestID()
	{
		return ACommonTreeID.EXPLORER_TREE_ID;
	}


	@Override
	public void initApp() throws AUserCancelException
	{

		// Runs first, so the base initialization is done before any gotoNode call below.
		super.initApp();
		try
		{
			// preselect connected databases
			IDatabaseContext[] databases = getDBContexts();
			if ( databases == null )
			{
				return;
			}
			for ( int i = 0; i < databases.length; i++ )
			{
				// Databases come only from connected servers, but each one is checked again. For
				// example, two connected servers with three databases, of which one is connected,
				// lead to a single gotoNode call.
				if ( databases[ i ].isConnected() )
				{
					INodeId id = ANodeIdFactory.createNodeId( ANodeKind.DATABASE, databases[ i ] );
					gotoNode( id, true );
				}
			}
		}
		catch ( AServerAccessException e )
		{
			// An AServerAccessException ends the preselection and is printed, and initApp still
			// returns normally.
			AClientDebug.printStackTrace( e );
		}
	}


	private IDatabaseContext[] getDBContexts() throws AServerAccessException
	{

		IServerContext[] servers = ANetwork.getNetwork( getContainer() ).getServers();
		java.util.List<IDatabaseContext> databases = new java.util.ArrayList<IDatabaseContext>();
		for ( int i = 0; i < servers.length; i++ )
		{
			if ( servers[ i ].isConnected() )
			{
				// Only ARIS type databases are collected. A null result for a server is skipped,
				// and unconnected servers are never queried.
				IDatabaseContext[] serverDatabases = servers[ i ].getDatabaseContexts( ADatabaseType.ARIS );
				if ( serverDatabases != null )
				{
					databases.addAll( java.util.Arrays.asList( serverDatabases ) );
				}
			}
		}

		return databases.toArray( new IDatabaseContext[ databases.size() ] );

	}


	/**
	 * return explorer profile type
	 */
	@Override
	protected AExplorerProfileType getProfileType()
	{
		// The base class compares this value when it hands out node providers, and because it is
		// EXPLORER_MULTISRV the provider gets a true flag.
		return AExplorerProfileType.EXPLORER_MULTISRV;
	}

}
