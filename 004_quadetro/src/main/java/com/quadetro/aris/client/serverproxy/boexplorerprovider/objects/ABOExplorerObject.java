/*
 * Wraps one cached server object as a node in the explorer tree. The static factory picks the
 * subclass from the cached object's item kind. Children are fetched once from the explorer proxy,
 * appended with this node as their parent, and sorted. reload() drops the node's cache entries,
 * re-reads its cached object and fetches the children again. compareTo orders siblings by order
 * number, then by kind, then by the base class rule.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.ABOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.logic.ABOArrayHelper;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.util.Arrays;

public class ABOExplorerObject extends ABOBaseExplorerObject
{
	private IBOExplorerObject[] m_children = new IBOExplorerObject[ 0 ];
	private boolean m_childrenLoaded = false;
	private IBOExplorerObject m_parent = null;
	private ABOCachedObject m_cacheObject;
	private final INodeId m_nodeId;

	public static IBOExplorerObject createExplorerObject( ABOCachedObject cachedObject, INodeId parentNodeId )
	{
		// Dimensions and sheets get their own subclasses. A sheet's node id is built from the
		// cached node id and the parent's database context, not through
		// ABOExplorerProxy.createNodeID.
		if ( cachedObject.getItemKind() == ANodeKind.BO_DIMENSION )
		{
			return new ABODimensionObject(
					ABOExplorerProxy.createNodeID( cachedObject.getBlNode(), parentNodeId ), cachedObject );
		}
		else
		{
			if ( cachedObject.getItemKind() == ANodeKind.BO_SHEET )
			{
				INodeId boSheetNodeId = ANodeIdFactory.createNodeId( cachedObject.getNodeId(), ANodeKind.BO_SHEET, parentNodeId.getDatabaseContext() );
				return new ABOSheetObject( boSheetNodeId, cachedObject );
			}
			return new ABOExplorerObject( ABOExplorerProxy.createNodeID( cachedObject.getBlNode(), parentNodeId ), cachedObject );			
		}
	}

	protected ABOExplorerObject( INodeId nodeId, ABOCachedObject cachedObject )
	{
		m_cacheObject = cachedObject;
		m_nodeId = nodeId;
	}

	public ABOCachedObject getCacheObject()
	{
		return m_cacheObject;
	}

	public IBOExplorerObject[] getChildren()
	{
		// A disconnected database returns an empty array without setting m_childrenLoaded, so a
		// call after reconnecting still loads the children.
		if ( !m_nodeId.getDatabaseContext().isConnected() )
		{
			return new IBOExplorerObject[ 0 ];
		}

		ANodeKind kind = m_nodeId.getKind();
		// Instances, sheets and templates are leaves, so no server call is made for them.
		if ( kind == ANodeKind.BO_INSTANCE || kind == ANodeKind.BO_SHEET || kind == ANodeKind.BO_TEMPLATE )
		{
			return new IBOExplorerObject[ 0 ];
		}

		ensureChildrenLoaded();
		return m_children;
	}

	/**
	 * Never triggers a load, so this is empty until getChildren or reload has run. It returns the
	 * internal array itself.
	 */
	public IBOExplorerObject[] getLoadedChildren()
	{
		return m_children;
	}

	public void sortChildren()
	{
		Arrays.sort( m_children, ABOArrayHelper.getCompareForTreeNodes(this) );
	}

	public String getDisplayableName()
	{
		return m_cacheObject.getDisplayableName();
	}

	public String getOriginalName()
	{
		return m_cacheObject.getOriginalName();
	}

	/**
	 * Counts only children that are already loaded, so it is false before the first load.
	 */
	public boolean hasChildren()
	{
		return m_children.length > 0;
	}

	public INodeId getID()
	{
		return m_nodeId;
	}

	public IBOExplorerObject getParent()
	{
		return m_parent;
	}

	public boolean isEnabled()
	{
		return m_cacheObject.isEnabled();
	}

	public void setParent( IBOExplorerObject bOExplorerObject )
	{
		m_parent = bOExplorerObject;
	}

	public int getAccessRights()
	{
		return m_cacheObject.getAccessRights();
	}

	public void addChildren( IBOExplorerObject[] children )
	{
		// Appends to the existing children. For example, 2 existing plus 3 new gives a 5-slot
		// array: slots 2..4 take children[0..2], and each new child gets this node as its parent.
		IBOExplorerObject[] newChildren = new ABOExplorerObject[ m_children.length + children.length ];
		System.arraycopy( m_children, 0, newChildren, 0, m_children.length );

		for ( int i = m_children.length; i < newChildren.length; i++ )
		{
			newChildren[ i ] = children[ i - m_children.length ];
			newChildren[ i ].setParent( this );
		}

		m_children = newChildren;
	}

	private void ensureChildrenLoaded()
	{
		// The flag is set only after the add and the sort, so an exception from the proxy leaves
		// it false and the next call tries again.
		if ( m_childrenLoaded )
		{
			return;
		}
		final IServerContext serverContext = m_nodeId.getServerContext();
		final IBOExplorerProxy boExplorerProxy = AServerProxyFactory.getBOExplorerProxy( serverContext );
		IBOExplorerObject[] children = boExplorerProxy.getChildren( m_nodeId );
		addChildren( children );

		sortChildren();
		m_childrenLoaded = true;
	}

	/**
	 * Unlike getChildren, this reloads with no connection or kind check. Cache entries are removed
	 * before the fresh cached object is read and this node is re-registered.
	 */
	public void reload()
	{
		final IServerContext serverContext = getID().getServerContext();
		IBOExplorerProxy boExplorerProxy = AServerProxyFactory.getBOExplorerProxy( serverContext );

		boExplorerProxy.removeFromExplorerCacheRecursively( getID() );

		m_cacheObject = boExplorerProxy.getCachedObject( m_nodeId );
		boExplorerProxy.addToExplorerObjectsCache( new IBOExplorerObject[] { this } );

		// Clearing the children and the flag is what lets ensureChildrenLoaded fetch again instead
		// of returning early.
		m_children = new IBOExplorerObject[ 0 ];
		m_childrenLoaded = false;

		ensureChildrenLoaded();
	}

	/**
	 * Returns the same field as getCacheObject.
	 */
	public ABOCachedObject getCachedObject()
	{
		return m_cacheObject;
	}

	public String toString()
	{
		return getDisplayableName();
	}
	
	public int compareTo( Object obj )
	{
		// Objects of another type compare as equal. When the other node has no parent, the base
		// class decides.
		if( !( obj instanceof IBOExplorerObject) )
			return 0;
		
		IBOExplorerObject bobj = (IBOExplorerObject)obj;
		if( null == bobj.getParent() )
			return super.compareTo( obj );
		
		if( this instanceof IHasOrderNum && bobj instanceof IHasOrderNum )
			return ((IHasOrderNum)this).getOrderNum() - ((IHasOrderNum)bobj).getOrderNum();
		
		if( getID().getKind() != bobj.getID().getKind() )
			return getID().getKind().getItemKind() - bobj.getID().getKind().getItemKind();
		
		return super.compareTo( obj );
	}

}
