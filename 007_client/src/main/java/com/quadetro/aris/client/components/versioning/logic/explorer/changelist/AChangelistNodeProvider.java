/*
 * Adds a single changelist meta node beneath each database node whose database supports
 * versioning, in both the explorer tree and the table. The meta node's id is built from the
 * database context and a localized name. The node carries a changelist meta handler and the shared
 * delete handler that refuses deletion. Any other identifier yields an empty array.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.changelist;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningNodeDeleteHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.tree.ExpandVetoException;

/**
 * provider class for changelist (explorer) nodes
 */
public class AChangelistNodeProvider implements INodeProviderHandler,
		IVersioningLogger {
	private final IResourceBundle m_bundle;

	public AChangelistNodeProvider( final IResourceBundle resourceBundle ) {
		m_bundle = resourceBundle;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTreeChildren(com.quadetro.aris.client.common.logic.IIdentifier)
	 */
	public AExplorerNode[] getTreeChildren( final IIdentifier node )
			throws ExpandVetoException {
		// Starts as an empty array, so non-database nodes and databases without versioning return
		// no children rather than null.
		AExplorerNode[] result = new AExplorerNode[0];
		if ( node instanceof INodeId ) {
			final INodeId nId = (INodeId) node;
			// Short-circuit: the database context is consulted only once the kind is DATABASE.
			if ( nId.getKind( ) == ANodeKind.DATABASE
					&& nId.getDatabaseContext( ).isVersioningSupported( ) ) {
				final AExplorerNode tableNode = new AExplorerNode( );
				// Two steps: the inner call makes a META_CHANGELIST id for this database context,
				// and the outer call combines that id with the localized node name.
				final INodeId changelistNodeId = ANodeIdFactory
						.createNodeId( ANodeIdFactory.createNodeId(
								ANodeKind.META_CHANGELIST, nId
										.getDatabaseContext( ) ),
								m_bundle.getString( "ID_CHANGELIST_TREE_NODE.DBI" ) ); //$NON-NLS-1$
				// The meta handler supplies the node's behaviour and the delete handler blocks its
				// removal; both are registered on the same node.
				tableNode.registerHandler( new AMetaChangelistNodeHandler(
						changelistNodeId, m_bundle ) );
				tableNode.registerHandler( AVersioningNodeDeleteHandler
						.getInstance( ) );
				// At most one child is produced per database node.
				result = new AExplorerNode[] { tableNode };
			}
		}
		return result;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTableChildren(com.quadetro.aris.client.common.logic.IIdentifier)
	 */
	public AExplorerNode[] getTableChildren( final IIdentifier node ) {
		// Builds the same node as getTreeChildren, so the meta node appears identically in the
		// tree and in the table; a change to one method must be mirrored in the other.
		AExplorerNode[] result = new AExplorerNode[0];
		if ( node instanceof INodeId ) {
			final INodeId nId = (INodeId) node;
			if ( nId.getKind( ) == ANodeKind.DATABASE
					&& nId.getDatabaseContext( ).isVersioningSupported( ) ) {
				final AExplorerNode tableNode = new AExplorerNode( );
				final INodeId changelistNodeId = ANodeIdFactory
						.createNodeId( ANodeIdFactory.createNodeId(
								ANodeKind.META_CHANGELIST, nId
										.getDatabaseContext( ) ),
								m_bundle.getString( "ID_CHANGELIST_TREE_NODE.DBI" ) ); //$NON-NLS-1$
				tableNode.registerHandler( new AMetaChangelistNodeHandler(
						changelistNodeId, m_bundle ) );
				tableNode.registerHandler( AVersioningNodeDeleteHandler
						.getInstance( ) );
				result = new AExplorerNode[] { tableNode };
			}
		}
		return result;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getSection()
	 */
	public AExplorerSection getSection( ) {
		// Places these nodes in the explorer's data section.
		return AExplorerSection.SECTION_DATA;
	}

	protected final IVersioningProxy getVersioningProxy( final INodeId nodeId ) {
		// Looks up the versioning proxy for the server the node belongs to; nothing in this class
		// calls it.
		return AServerProxyFactory.getVersioningProxy( nodeId.getServerContext( ) );
	}
}
