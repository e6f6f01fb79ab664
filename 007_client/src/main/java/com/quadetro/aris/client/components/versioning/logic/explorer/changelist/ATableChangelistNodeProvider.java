/*
 * Loads changelists from the versioning proxy for a parent node and turns each one into an
 * explorer node. The field m_serverFilter, set through setFilter, selects the query. When it is
 * null, a default filter is built from the latest ASN of the parent's database context; otherwise
 * the stored filter is sent as it is. Each changelist becomes a CHANGELIST node bound to its own
 * sub-context, with a delete handler and, in a workspace, a renderer. An invalid parent, a missing
 * proxy or a versioning exception all give an empty array.
 */
package com.quadetro.aris.client.components.versioning.logic.explorer.changelist;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningNodeDeleteHandler;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningNodeRenderer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.implementation.AVersioningProxyOptions;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.ExpandVetoException;

/**
 * Provider for Changelists
 * 
 * 
 */
public class ATableChangelistNodeProvider implements IEventNodeProviderHandler, IVersioningLogger
{
	/**
	 * filter depending on filter UI
	 */
	private VArchivingSequenceFilter m_serverFilter;

	@Override
	public AExplorerSection getSection()
	{
		return AExplorerSection.SECTION_DATA;
	}

	/**
	 * Gets the VersioningProxy
	 * 
	 * @param pNodeId
	 *            nodeID
	 * @return proxy object
	 */
	protected final IVersioningProxy getVersioningProxy(INodeId pNodeId)
	{
		// The proxy is chosen by the server context of the node ID.
		return AServerProxyFactory.getVersioningProxy(pNodeId.getServerContext());
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier pParentNodeID, INodeProviderEvent pNodeProviderEvent)
			throws ExpandVetoException
	{

		// A null parent, or one that is not an INodeId, skips straight to the empty array at the
		// end.
		if ((pParentNodeID != null) && (pParentNodeID instanceof INodeId))
		{
			INodeId nodeID = (INodeId) pParentNodeID;

			IVersioningProxy proxy = getVersioningProxy(nodeID);
			// With no proxy for the server context, no query is made and the result is empty.
			if (proxy != null)
			{
				try
				{
					// get all change list infos by server filter
					List<IChangelist> changelists = null;
					// With no filter set, two server calls are made: getLatestASN first, then
					// getChangelistInfo with the default filter built from that ASN.
					if (m_serverFilter == null)
					{
						changelists = proxy.getChangelistInfo(
								AVersioningProxyOptions.getDefaultChanglistFilter(proxy.getLatestASN(nodeID
										.getDatabaseContext())), nodeID.getDatabaseContext());
					}
					else
					{
						changelists = proxy.getChangelistInfo(m_serverFilter, nodeID.getDatabaseContext());
					}

					// set the changelist model
					final List<AExplorerNode> children = new ArrayList<AExplorerNode>();
					// for each change list node id create a child node
					for (IChangelist changelist : changelists)
					{
						AExplorerNode node = new AExplorerNode();
						// The child ID uses a sub-context keyed by the changelist number; for
						// example, changelist 42 gets the sub-context for 42, so each row refers
						// to its own changelist.
						INodeId nodeId = ANodeIdFactory.createNodeId(ANodeKind.CHANGELIST,
								nodeID.getDatabaseContext().getSubDatabaseContext(changelist.getChangelistNumber()));
						node.registerHandler(new AChangelistNodeHandler(nodeId, changelist));
						// The delete handler is a shared singleton that is registered on every
						// child.
						node.registerHandler(AVersioningNodeDeleteHandler.getInstance());

						// context menu for revision view
						if (nodeID.getDatabaseContext().getVersionContext().isWorkspace())
						{
							// The renderer, which supplies the revision-view context menu, is
							// added only when the parent's version context is a workspace.
							node.registerHandler(AVersioningNodeRenderer.getInstance());
						}
						children.add(node);
					}

					return children.toArray(new AExplorerNode[0]);
				}
				catch (AVersioningException e)
				{
					// The exception is logged and not rethrown, so control falls through and the
					// table gets an empty array instead of an error.
					Logger.severe(e, "ServerException"); //$NON-NLS-1$
				}
			}
		}
		return new AExplorerNode[0];
	}

	/**
	 * Set a new server filter object
	 * 
	 * @param pServerFilter
	 *            new server filter object
	 */
	public void setFilter(VArchivingSequenceFilter pServerFilter)
	{
		// Takes effect on the next getTableChildren call; null brings back the default filter.
		m_serverFilter = pServerFilter;
	}
}
