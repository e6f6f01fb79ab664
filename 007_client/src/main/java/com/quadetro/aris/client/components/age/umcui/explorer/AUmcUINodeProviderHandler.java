/*
 * Supplies the children of the user-management section of the explorer tree. A server node gets
 * one root node, built on first request for its server context and kept in a map, so later
 * expansions of the same server return the same node instance. Nodes whose object id is an
 * AUmcUINodeHandler hand the request to that handler's getChildren. Any other parent gets a shared
 * empty array, and the table view shows exactly what the tree view shows.
 */
package com.quadetro.aris.client.components.age.umcui.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

/**
 * {@link AUmcUINodeProviderHandler} is responsible for building the User Management Explorer tree in the Explorer view.
 */
public class AUmcUINodeProviderHandler implements INodeProviderHandler
{
	/**
	 * Zero-length result returned for any parent that is neither a server node nor backed by an
	 * AUmcUINodeHandler.
	 */
	private static final AExplorerNode[] EMPTY = new AExplorerNode[0];

	private final AUmcUIComponent					 m_component;
	/**
	 * One root per server context; lookups go through the context's equals and hashCode, as
	 * HashMap requires.
	 */
	private final HashMap<IServerContext, AExplorerNode> m_rootCache = new HashMap<IServerContext, AExplorerNode>();

	/**
	 * @param umcComponent owning component
	 */
	public AUmcUINodeProviderHandler(AUmcUIComponent umcComponent)
	{
		m_component = umcComponent;
	}

	@Override
	public AExplorerSection getSection()
	{
		return AExplorerSection.SECTION_UMC;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier parentNodeId) throws ExpandVetoException
	{
		// The table lists the same nodes as the tree, including the same cached root for a server
		// node.
		return getTreeChildren(parentNodeId);
	}

	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier parentNodeId) throws ExpandVetoException
	{
		if (parentNodeId instanceof INodeId)
		{
			INodeId nodeID = (INodeId) parentNodeId;
			ANodeKind nodeKind = nodeID.getKind();

			IObjectId objectID = ((INodeId) parentNodeId).getObjectId();
			IServerContext serverContext = nodeID.getServerContext();

			// a server node gets the cached UMC root as its single child
			if (nodeKind == ANodeKind.SERVER)
			{
				AExplorerNode root = getRoot(serverContext);
				return new AExplorerNode[] { root };

			}
			else if (objectID instanceof AUmcUINodeHandler)
			{
				AUmcUINodeHandler nodeHandler = (AUmcUINodeHandler) objectID;
				// The handler is passed as its own parent argument, so the handler decides which
				// children it produces.
				List<? extends AExplorerNode> children = nodeHandler.getChildren(nodeHandler);
				return children.toArray(new AExplorerNode[children.size()]);
			}
		}

		return EMPTY;
	}

	private AExplorerNode getRoot(IServerContext serverContext)
	{
		// A cache miss builds the root node with localized label and help texts and stores it.
		AExplorerNode explorerRoot = m_rootCache.get(serverContext);
		if (explorerRoot == null)
		{
			IResourceBundle bundle = m_component.getBundle();

			AUmcUINodeHandler nodeHandler = new AUmcUINodeHandler(m_component, AUmcUINodeType.UMC_ROOT,
																  bundle.getString("UMC_UI.EXPLORER.SERVER_USERS.DBI"),
																  bundle.getString("HID.AGE.UMC_UI.HLP"),
																  serverContext);
			// The root node combines the handler with a delete handler; caching it keeps its
			// identity stable across calls.
			explorerRoot =  AGEUtil.UI.explorerNode(nodeHandler, new AUmcUINodeDeleteHandler());
			m_rootCache.put(serverContext, explorerRoot);
		}

		return explorerRoot;
	}
}
