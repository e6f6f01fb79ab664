package com.quadetro.aris.client.components.versioning.logic.explorer.revision;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INodeProviderEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IEventNodeProviderHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.versioning.IVersioningLogger;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningNodeDeleteHandler;
import com.quadetro.aris.client.components.versioning.logic.explorer.AVersioningNodeRenderer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.AVersioningException;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider for model revision nodes. The revision infos are fetched through the
 * versioning proxy.
 * 
 * 
 */
public class ARevisionNodeProvider implements IEventNodeProviderHandler, IVersioningLogger
{
	/** The resource bundle */
	protected final IResourceBundle m_bundle;
	/** the client component */
	protected final IClientComponent m_component;

	/**
	 * Constructor
	 * 
	 * @param pComponent
	 *            client component
	 * @param pBundle
	 *            resource bundle
	 */
	public ARevisionNodeProvider(IClientComponent pComponent, IResourceBundle pBundle)
	{
		m_bundle = pBundle;
		m_component = pComponent;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier pParentNodeID, INodeProviderEvent pNodeProviderEvent)
	{
		// Revisions are only built on the first time_visible event; every other event, or none,
		// gives an empty array.
		if ((pNodeProviderEvent == null)
				|| (pNodeProviderEvent.getEventType() != INodeProviderEvent.EventType.firsttime_visible))
		{
			return new AExplorerNode[0]; // not our event type
		}

		if ((pParentNodeID instanceof INodeId))
		{
			INodeId nodeID = (INodeId) pParentNodeID;
			ANodeKind kind = nodeID.getKind();
			// Only model and model shortcut parents have revision children.
			if ((kind == ANodeKind.MODEL) || (kind == ANodeKind.MODELSHORTCUT))
			{
				return createChildNodes(nodeID);
			}
		}
		return new AExplorerNode[0];
	}

	/**
	 * Creates ModelRevision child nodes for given valid node id, or returns zero
	 * length array on error
	 * 
	 * @param pNodeID
	 *            must be non-null
	 * @return non null child node array
	 */
	protected AExplorerNode[] createChildNodes(INodeId pNodeID)
	{
		// Databases without versioning support get no revision nodes and are not queried.
		if (!pNodeID.getDatabaseContext().isVersioningSupported())
		{
			return new AExplorerNode[0]; // no version control activated
		}
		else
		{
			final List<AExplorerNode> children = new ArrayList<AExplorerNode>();
			final List<IRevision> infoData = getRevisionInfos(pNodeID);

			// Guards a null list from the proxy; getRevisionInfos itself returns an empty list on
			// errors.
			if (infoData != null)

			{
				for (IRevision revision : infoData)
				{
					AExplorerNode node = new AExplorerNode();
					// Each revision gets its own node ID on the sub context of its changelist
					// number, and an icon chosen by the current method and the revision's type.
					node.registerHandler(new ARevisionNodeHandler(createNodeId(pNodeID, revision.getChangelistNumber()),
							revision, m_bundle, AIconType.getModelIcon(getMethod(pNodeID), revision.getType())));
					node.registerHandler(AVersioningNodeDeleteHandler.getInstance());

					// context menu for revision view
					if (pNodeID.getDatabaseContext().getVersionContext().isWorkspace())
					{
						// The renderer is only added in a workspace version context; other
						// contexts get nodes without it.
						node.registerHandler(AVersioningNodeRenderer.getInstance());
					}
					children.add(node);
				}
			}

			return children.toArray(new AExplorerNode[children.size()]);
		}
	}

	@Override
	public AExplorerSection getSection()
	{
		return AExplorerSection.SECTION_DATA;
	}

	/**
	 * gets the revision infos
	 * 
	 * @param pNodeID
	 *            node ID
	 * @return list of revision informations
	 */
	private List<IRevision> getRevisionInfos(INodeId pNodeID)
	{
		try
		{
			// Server errors are logged and turned into an empty list, so callers never see
			// AVersioningException.
			return getVersioningProxy(pNodeID).getProxyVisualisator(m_bundle, m_component).getRevisionInfos(pNodeID);
		}
		catch (AVersioningException e)
		{
			Logger.severe(e, "ServerException"); //$NON-NLS-1$
			return new ArrayList<IRevision>();
		}
	}

	/**
	 * Get Version proxy
	 * 
	 * @param pNodeID
	 *            node ID
	 * @return versioning proxy object
	 */
	protected final IVersioningProxy getVersioningProxy(INodeId pNodeID)
	{
		return AServerProxyFactory.getVersioningProxy(pNodeID.getServerContext());
	}

	/**
	 * Get the method
	 * 
	 * @param pNodeID
	 *            node ID
	 * @return method
	 */
	protected IMethod getMethod(INodeId pNodeID)
	{
		// The login info of the database context must be an IArisLoginInfo, otherwise the cast
		// throws ClassCastException.
		return ((IArisLoginInfo) pNodeID.getDatabaseContext().getLoginInfo()).getCurrentMethod();
	}

	/**
	 * Create the node ID
	 * 
	 * @param pNodeID
	 *            node ID
	 * @param pChangeListNumber
	 *            change list number
	 * @return new created node ID
	 */
	private INodeId createNodeId(INodeId pNodeID, int pChangeListNumber)
	{
		INodeId result;
		// The revision ID copies name and type from the parent ID where it has them; without a
		// type, -1 is passed in the name-only case.
		if ((pNodeID instanceof IHasNodeName) && (pNodeID instanceof IHasNodeType))
		{
			result = ANodeIdFactory.createNodeId(pNodeID.getObjectId(), ANodeKind.MODELREVISION,
					((IHasNodeType) pNodeID).getNodeType(), ((IHasNodeName) pNodeID).getNodeName(), pNodeID
							.getDatabaseContext().getSubDatabaseContext(pChangeListNumber));
		}
		else if (pNodeID instanceof IHasNodeType)
		{
			result = ANodeIdFactory.createNodeId(pNodeID.getObjectId(), ANodeKind.MODELREVISION,
					((IHasNodeType) pNodeID).getNodeType(), pNodeID.getDatabaseContext().getSubDatabaseContext(
							pChangeListNumber));
		}
		else if (pNodeID instanceof IHasNodeName)
		{

			result = ANodeIdFactory.createNodeId(pNodeID.getObjectId(), ANodeKind.MODELREVISION, -1,
					((IHasNodeName) pNodeID).getNodeName(), pNodeID.getDatabaseContext().getSubDatabaseContext(
							pChangeListNumber));
		}
		else
		{
			// Neither name nor type is available, so only object ID, kind and sub context are
			// kept.
			result = ANodeIdFactory.createNodeId(pNodeID.getObjectId(), ANodeKind.MODELREVISION, pNodeID
					.getDatabaseContext().getSubDatabaseContext(pChangeListNumber));
		}
		return result;
	}

}
