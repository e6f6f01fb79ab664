/*
 * Root node of the explorer tree for one server connection. Its children are ABODatabase nodes,
 * one per BO database context, kept in a map keyed by that context. They are built lazily on the
 * first getChildren, hasChildren or getDatabase call. reload() reloads the server access for the
 * BO and ARIS database types, then clears and rebuilds the map. The node has no parent and no
 * cached object, and setParent, setEnabled and sortChildren do nothing.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.ABOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;
import java.util.Iterator;

public class ABOServer extends ABOBaseExplorerObject
{
	
	/**
	 * Putting a database under a context that is already a key replaces the earlier entry.
	 */
	private final HashMap m_databaseMap = new HashMap(); // map DatabaseContext to ABODatabase
	private final IServerAccessHandler m_serverAccess;
	private boolean m_childrenLoaded = false;
	private final INodeId m_nodeId; 

	public ABOServer( IServerAccessHandler serverAccess )
	{
		m_serverAccess = serverAccess;
		m_nodeId = ANodeIdFactory.createNodeId( ANodeKind.SERVER, m_serverAccess.getContext() );
	}
	
	IBOExplorerProxy getExplorerProxy()
	{
		return AServerProxyFactory.getBOExplorerProxy( m_serverAccess );
	}

	
	public IBOExplorerObject[] getChildren()
	{
		// Connection is checked through the node id's server context here, while ensureLoaded also
		// checks m_serverAccess.
		if( isConnected() )
		{
			ensureLoaded();
			return getLoadedChildren();
		}
		else
		{
			return new IBOExplorerObject[ 0 ];
		}
	}
	
	private boolean isConnected()
	{
		return m_nodeId.getServerContext().isConnected();
	}
	
	public INodeId getID()
	{
		return m_nodeId;
	}
	
	private void ensureLoaded()
	{
		// If an AServerAccessException is thrown, the flag stays false so a later call retries.
		// Databases already put in the map stay there.
		if( !m_childrenLoaded && m_serverAccess.isConnected() )
		{
			try
			{
				IDatabaseContext[] databaseContexts = m_serverAccess.getContext().getDatabaseContexts( ADatabaseType.BO );
				for (int i = 0; i < databaseContexts.length; i++)
				{
					final ABODatabase db = new ABODatabase( ABOExplorerProxy.getDatabaseAccess( databaseContexts[ i ] ) );
					db.setParent( this );
					m_databaseMap.put( databaseContexts[i], db );
				}
				m_childrenLoaded = true; // reset at reload()
			}
			catch ( AServerAccessException e )
			{
				m_childrenLoaded = false;
				ADebug.printStackTrace( e );
			}
		}
	}

	/**
	 * Adds databases without touching m_childrenLoaded. An ensureLoaded call that has not yet run
	 * will still load later and replace entries with equal contexts.
	 */
	public void addDBs( INodeId[] childs )
	{
		for ( int i = 0; i < childs.length; i++ )
		{
			final ABODatabase db = new ABODatabase( ABOExplorerProxy.getDatabaseAccess( childs[ i ].getDatabaseContext() ) );
			db.setParent( this );
			m_databaseMap.put( childs[i].getDatabaseContext(), db );
		}		
	}

	/**
	 * Nothing is sorted. The order of getLoadedChildren is the HashMap's iteration order.
	 */
	public void sortChildren() {}

	public String getDisplayableName() { return getOriginalName(); }
	public String getOriginalName() { return m_serverAccess.getContext().getServerName(); }

	/**
	 * Unlike ABOExplorerObject, this triggers loading before it answers.
	 */
	public boolean hasChildren()
	{
		ensureLoaded();
		return !m_databaseMap.isEmpty();
	}
	
	/**
	 * Returns null when no database is mapped to the context, including when loading failed.
	 */
	public ABODatabase getDatabase( IDatabaseContext context )
	{
		ensureLoaded();
		return (ABODatabase) m_databaseMap.get( context );
	}

	public ABOCachedObject getCachedObject()
	{
		return null;
	}

	public boolean isEnabled() { return true; }
	public void setEnabled( boolean enabled, boolean includingChildren ) {}
	
	public IBOExplorerObject getParent()
	{
		return null;
	}
	
	public String toString() {
		return getDisplayableName();
	}

	public void setParent( IBOExplorerObject bOExplorerObject )
	{
	}

	public int getAccessRights()
	{
		return -1;
	}

	/**
	 * A failed server reload is only logged, and the map is still cleared and rebuilt.
	 */
	public void reload()
	{
		try
		{
			m_serverAccess.reload( ADatabaseType.BO );
			m_serverAccess.reload( ADatabaseType.ARIS );
		}
		catch ( AServerAccessException e )
		{
			ADebug.printStackTrace( e );
		}
		
		m_childrenLoaded = false;
		m_databaseMap.clear();
		ensureLoaded();
	}

	public IBOExplorerObject[] getLoadedChildren()
	{
		// The array is sized to the map. Its order follows HashMap iteration, which is not
		// defined.
		IBOExplorerObject[] loadedChildren = new IBOExplorerObject[m_databaseMap.size()];
		int counter = 0;
		for( Iterator itr = m_databaseMap.keySet().iterator(); itr.hasNext(); )
		{
			IBOExplorerObject val = (IBOExplorerObject) m_databaseMap.get( itr.next() );
			loadedChildren[counter++] = val;
		}
		return loadedChildren;
	}
	
}
