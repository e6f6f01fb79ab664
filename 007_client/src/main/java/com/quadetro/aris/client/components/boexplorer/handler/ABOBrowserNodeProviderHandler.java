/*
 * Supplies the child nodes shown in the data section of an explorer tree and table. For a parent
 * ID it asks the server explorer proxy for the parent's children and keeps those that pass the
 * read-permission and folder-visibility checks. Each kept child is wrapped in a node by the
 * factory, with an enabled flag taken from the optional allowed-user-type set, and the nodes are
 * sorted. Tree requests first check that a database node is connected and notify the registered
 * listeners. They then go through the same path as table requests.
 */
package com.quadetro.aris.client.components.boexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.boexplorer.common.ABONodeSorter;
import com.quadetro.aris.client.components.boexplorer.common.IBONodeProviderListener;
import com.quadetro.aris.client.components.boexplorer.nodes.ABOExplorerNodeFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.common.bo.ABOIntSet;
import com.quadetro.utils.AFlagHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.tree.ExpandVetoException;

public class ABOBrowserNodeProviderHandler extends ANodeProviderHandler {

	private final INodeId m_rootNode;

	private final IClientComponent m_component;

	/**
	 * Stays null until setAllowedUserTypes is called. While it is null, every node is created
	 * enabled.
	 */
	private ABOIntSet m_allowedUserTypes = null;

	/**
	 * Listeners are kept in a set, so adding the same listener twice registers it once. The order
	 * in which listeners are notified is not defined.
	 */
	private final HashSet m_nodeProviderListeners = new HashSet();

	/**
	 * Returned in place of null whenever a parent has no children to show.
	 */
	private static final AExplorerNode[] EMPTY_EXPLORER_NODES = new AExplorerNode[0];

	public ABOBrowserNodeProviderHandler(IClientComponent component, INodeId rootNode) {
		super(component.getContainer());
		m_component = component;
		m_rootNode = rootNode;
	}

	@Override
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		// Any identifier that is not an INodeId falls back to the configured root, including null,
		// because instanceof is false for null. The top level of the table therefore lists the
		// root's children.
		if (!(parentIdentifier instanceof INodeId)) {
			return createChildNodes(m_rootNode);
		}

		INodeId parentNode = (INodeId) parentIdentifier;
		ANodeKind nodeType = parentNode.getKind();
		// NET nodes always show an empty child list here, without asking the proxy.
		if (nodeType == ANodeKind.NET) {
			return EMPTY_EXPLORER_NODES;
		}

		return createChildNodes(parentNode);
	}

	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier parentIdentifier) throws ExpandVetoException {
		if (parentIdentifier instanceof INodeId) {
			ANodeKind nodeType = ((INodeId) parentIdentifier).getKind();
			if (nodeType == ANodeKind.DATABASE) {
				// A disconnected database returns before the listeners run, so listeners are only
				// told about expansions that go on to load children.
				if (!((INodeId) parentIdentifier).getDatabaseContext().isConnected()) {
					return EMPTY_EXPLORER_NODES;
				}
			}
		}
		// Listeners are notified before the children are fetched. They receive the root node
		// whenever the identifier is not an INodeId.
		for (Iterator it = m_nodeProviderListeners.iterator(); it.hasNext();) {
			((IBONodeProviderListener) it.next()).treeChildrenRequested(parentIdentifier instanceof INodeId ? (INodeId) parentIdentifier : m_rootNode);
		}
		// Tree children are exactly the table children, so the NET rule and the root fallback
		// apply to the tree as well.
		return getTableChildren(parentIdentifier);
	}

	public void setAllowedUserTypes(ABOIntSet allowedUserTypes) {
		m_allowedUserTypes = allowedUserTypes;
	}

	private AExplorerNode[] createChildNodes(INodeId parentNode) {
		// Filtering happens before any node is created, so the result array is sized to the
		// allowed children only.
		IBOExplorerObject[] childObjects = getAllowedChildren(getExplorerObject(parentNode).getChildren());

		AExplorerNode[] result = new AExplorerNode[childObjects.length];
		for (int i = 0; i < childObjects.length; i++) {
			boolean isEnabled = isEnabled(childObjects[i].getID());
			result[i] = ABOExplorerNodeFactory.createNode(childObjects[i], m_component, isEnabled);
		}
		// Sorts in place after creation. The server's order is not kept.
		sortExplorerNodes(result);
		return result;
	}

	private static void sortExplorerNodes(AExplorerNode[] explorerNodes) {
		Arrays.sort(explorerNodes, new ABONodeSorter());
	}

	private static IBOExplorerObject[] getAllowedChildren(IBOExplorerObject[] children) {
		ArrayList allowedChildren = new ArrayList();
		for (int i = 0; i < children.length; i++) {
			IBOExplorerObject child = children[i];
			if (hasReadPermission(child) && isFolderVisible(child)) {
				allowedChildren.add(child);
			}
		}
		IBOExplorerObject[] result = new IBOExplorerObject[allowedChildren.size()];
		allowedChildren.toArray(result);
		return result;
	}

	/**
	 * Returns true when no allowed set is configured or the ID has no node type. For example, with
	 * the set {3}, a child of type 5 is still listed but disabled.
	 */
	private boolean isEnabled(INodeId nodeId) {
		if (m_allowedUserTypes != null) {
			if (nodeId instanceof IHasNodeType) {
				return m_allowedUserTypes.contains(((IHasNodeType) nodeId).getNodeType());
			}
		}
		return true;
	}

	private static IBOExplorerObject getExplorerObject(INodeId parentNode) {
		IBOExplorerProxy proxy = AServerProxyFactory.getBOExplorerProxy(parentNode.getServerContext());
		return proxy.getExplorerObject(parentNode);
	}

	private static boolean hasReadPermission(IBOExplorerObject object) {
		// These four folder and dimension kinds are always readable, whatever their access rights
		// are.
		if (object.getID().getKind() == ANodeKind.BO_INSTANCES_FOLDER || object.getID().getKind() == ANodeKind.BO_TEMPLATES_FOLDER
				|| object.getID().getKind() == ANodeKind.BO_DIMENSION || object.getID().getKind() == ANodeKind.BO_DIMENSION_TYPE) {
			return true;
		}
		// Other kinds need flag 1 of their access rights. A BO_SHEET must also report itself
		// enabled.
		boolean hasReadPermission = AFlagHelper.getFlag(object.getAccessRights(), 1);
		if (object.getID().getKind() == ANodeKind.BO_SHEET) {
			hasReadPermission = hasReadPermission && object.isEnabled();
		}
		return hasReadPermission;
	}

	private static boolean isFolderVisible(IBOExplorerObject object) {
		if (object.getID().getKind() == ANodeKind.BO_FOLDER || object.getID().getKind() == ANodeKind.BO_COCKPIT_FOLDER) {
			// Only BO_FOLDER and BO_COCKPIT_FOLDER can be hidden, and rights of -1 hide them. For
			// example, rights 12 give 12 & 8 = 8, so the folder is hidden, while rights 5 give 0,
			// so it is shown.
			return object.getAccessRights() != -1 && (object.getAccessRights() & 8) != 8; // bit 3 - Not Visible
		}
		return true;
	}

	/**
	 * Listeners added here are called from getTreeChildren on each tree expansion that passes the
	 * connection check.
	 */
	public void addNodeProviderListener(IBONodeProviderListener listener) {
		m_nodeProviderListeners.add(listener);
	}

	public void removeNodeProviderListener(IBONodeProviderListener listener) {
		m_nodeProviderListeners.remove(listener);
	}

}
