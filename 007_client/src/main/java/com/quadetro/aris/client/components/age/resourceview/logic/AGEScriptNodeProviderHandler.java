/*
 * Provides the explorer's script nodes in the data section. A server node expands to one node per
 * ARIS database. A connected database node expands through a single AGERVScriptsNodeHandler that
 * is created lazily and shared. Any other identifier yields an empty array. The tree and the table
 * show the same children. Each database node is an anonymous AGEScriptDBNodeHandler subclass whose
 * editability, icon and display name are worked out from the live connection state of its database
 * context each time they are asked for.
 */
package com.quadetro.aris.client.components.age.resourceview.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVScriptsNodeHandler;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGEScriptDBNodeHandler;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.tree.ExpandVetoException;

public class AGEScriptNodeProviderHandler implements INodeProviderHandler {

	/**
	 * One scripts handler is created on first use and reused for every database that is expanded.
	 */
	private AGERVScriptsNodeHandler m_scriptsNodeHandler = null;
	
	private AGERVScriptsNodeHandler getScriptsNodeHandler() {
		if(m_scriptsNodeHandler == null)
			m_scriptsNodeHandler = new AGERVScriptsNodeHandler();
		return m_scriptsNodeHandler;
	}
	
	@Override
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
		// Identifiers that are not INodeId get an empty array rather than null.
		if (!(identifier instanceof INodeId))
			return new AExplorerNode[0];

		INodeId nodeId = (INodeId) identifier;
		if (nodeId.getKind() == ANodeKind.SERVER){
			return createDBNodes(nodeId.getServerContext());
		}
		if (nodeId.getKind() == ANodeKind.DATABASE){
			// A database that is not connected returns null instead of an empty array, unlike the
			// other unmatched cases.
			if (nodeId.getDatabaseContext().isConnected()){
				return expandDatabase(nodeId);
			}
			else
				return null;
		}
		return new AExplorerNode[0];
	}
	
	private AExplorerNode[] expandDatabase(INodeId parentID){
		return getScriptsNodeHandler().createChildren(parentID);
	}
	
	/**
	 * Creates all DatabaseNodes from the given serverContext
	 *
	 * @param serverContext
	 *            The serverContext to get the Databases from
	 * @return The array of created explorer nodes
	 */
	protected final AExplorerNode[] createDBNodes(IServerContext serverContext) {
		try {
			// Contexts are requested by ARIS type, and the type is checked again for each one, so
			// only ARIS databases produce nodes.
			IDatabaseContext[] databases = serverContext.getDatabaseContexts(ADatabaseType.ARIS);
			ArrayList<AExplorerNode> nodes = new ArrayList<AExplorerNode>();
			for (IDatabaseContext database : databases) {
				if (database.getDatabaseType() == ADatabaseType.ARIS) {
					nodes.add(genDatabaseNode(database));
				}
			}
			return nodes.toArray(new AExplorerNode[nodes.size()]);
		} catch (AServerAccessException e) {
			// A server access failure is printed, and the method returns null instead of an array.
			ADebug.printStackTrace(e);
			return null;
		}
	}
	
	/**
	 * Generate a DatabaseNode from an IDatabaseContext.
	 *
	 * @param database
	 *            The IDatabaseContext to create the Node from.
	 * @return The created Node.
	 */
	protected final AExplorerNode genDatabaseNode(IDatabaseContext database) {
		String databaseName = database.getDatabaseName();
		// Databases that support versioning get the archive variants of the signed-off and
		// signed-on icons, and all others get the plain variants.
		AGEScriptDBNodeHandler ch = new AGEScriptDBNodeHandler(ANodeIdFactory.createNodeId(databaseName, ANodeKind.DATABASE, 0,
				database.getServerContext(), database), database.getDatabaseName(), true, false,
				database.isVersioningSupported() ? AIconType.DATABASE_SIGNED_OFF_ARCHIVE.getIcon() : AIconType.DATABASE_SIGNED_OFF.getIcon(),
				database.isVersioningSupported() ? AIconType.DATABASE_SIGNED_ON_ARCHIVE.getIcon() : AIconType.DATABASE_SIGNED_ON.getIcon(), true,
				true) {

			@Override
			public boolean canEdit() {
				// A database can be edited only while it is not connected.
				return !m_nodeId.getDatabaseContext().isConnected();
			}

			@Override
			public Icon getIcon(boolean isLeaf) {
				// The isLeaf argument is ignored and the connection state is passed in its place,
				// so the icon the base handler picks follows the connection, not the leaf state.
				return super.getIcon(m_nodeId.getDatabaseContext().isConnected());
			}

			@Override
			public String getDisplayName(AExplorerNode explorerNode) {
				// The name is read from the node's own handler id, giving the database name, a
				// space, then the version context display name. An id that is not an INodeId falls
				// back to the base name.
				IIdentifier id = explorerNode.getNodeHandler().getID();
				if (id instanceof INodeId) {
					IDatabaseContext databaseContext = ((INodeId) id).getDatabaseContext();
					return databaseContext.getDatabaseName() + " " //$NON-NLS-1$
							+ AContainerHelper.getVersionContextDisplayName(databaseContext);
				} else
					return super.getDisplayName(explorerNode);
			}
		};
		return AGEUtil.UI.explorerNode(ch);
	}

	public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
		// Tree expansion simply reuses the table logic, so both views list identical children.
		return getTableChildren(identifier);
	}
}
