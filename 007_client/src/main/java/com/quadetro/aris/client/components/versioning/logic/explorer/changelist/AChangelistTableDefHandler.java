package com.quadetro.aris.client.components.versioning.logic.explorer.changelist;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.WeakHashMap;

/**
 * changelist table definition handler
 * 
 */
public class AChangelistTableDefHandler implements ITableDefHandler {
	private IResourceBundle m_bundle;
	/** map for managing table views for nodes (with weak keys => gc) */
	private WeakHashMap<IIdentifier, AChangelistTableView> m_tableMap;

	/**
	 * creates the table definition handler
	 * 
	 * @param resourceBundle
	 *            the resource bundle used for column names
	 */
	public AChangelistTableDefHandler( final IResourceBundle resourceBundle ) {
		m_bundle = resourceBundle;
		// Weak keys let a view be dropped once its node id is no longer referenced elsewhere. Keys
		// match by the id's equals and hashCode.
		m_tableMap = new WeakHashMap<IIdentifier, AChangelistTableView>( );
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler#getTableDefs(com.quadetro.aris.client.common.logic.IIdentifier)
	 */
	public ITableDef[] getTableDefs( final IIdentifier nodeId ) {
		// Only versioning-capable changelist meta-nodes get a table. Anything else, including
		// identifiers that are not INodeId, gets an empty array.
		if ( getKind( nodeId ) == ANodeKind.META_CHANGELIST
				&& isVersioningSupported( nodeId ) ) {
			// One view per node id is reused across calls, so repeated requests return the same
			// view while the id is still referenced.
			AChangelistTableView view = m_tableMap.get( nodeId );
			if ( view == null ) {
				view = new AChangelistTableView( m_bundle );
				m_tableMap.put( nodeId, view );
			}
			return new ITableDef[] { view };
		} else
			return new ITableDef[0];
	}

	/***************************************************************
	 * @param nodeId
	 *            the node id
	 * @return the kind of the node id
	 */
	private ANodeKind getKind( final IIdentifier nodeId ) {
		// Identifiers that are not INodeId count as UNKNOWN, so they never match META_CHANGELIST.
		return nodeId instanceof INodeId ? ( (INodeId) nodeId ).getKind( )
				: ANodeKind.UNKNOWN;
	}

	/***************************************************************
	 * @param nodeId
	 *            the node id
	 * @return true if versioning is supported, false otherwise
	 */
	private boolean isVersioningSupported( final IIdentifier nodeId ) {
		return nodeId instanceof INodeId ? ( (INodeId) nodeId )
				.getDatabaseContext( ).isVersioningSupported( ) : false;
	}
}
