package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * helper for search
 */
public class ASearchHelper {

	private static INodeId[] m_dummyNodes;

	/**
	 * creates a dummy node to identify the different popup menu which will be
	 * display in the popup menu
	 * 
	 * @return INodeId[]
	 */
	public static INodeId[] createDummyNode() {
		// Built on first call and cached, so every later call returns the same one-element array
		// instance.
		if (m_dummyNodes == null) {
			final INodeId dummyNode = ANodeIdFactory.createNodeId(
					ANodeIdFactory.NULL_OBJECTID, null,
					ANodeIdFactory.NULL_DATABASE);
			m_dummyNodes = new INodeId[] { dummyNode };
		}
		return m_dummyNodes;
	}

	/**
	 * checks if the given nodes can be searched
	 * 
	 * @return true - if they can be searched
	 */
	public static boolean isSearchable(final INodeId nodes[])
	{
		if(nodes == null || nodes.length == 0)
		{
			return false;
		}
		// a single connected database is searchable
		if(isOnlyConnectedDatabaseSelected(nodes))
		{
			return true;
		}
		// nodes of one kind are searchable if that kind is searchable
		if(isSameNodeKindSelected(nodes))
		{
		    // A uniform selection of CXNOCC alone is false here, because CXNOCC is not a
		    // searchable kind.
		    return isSearchableNodeKind(nodes[0].getKind());
		}
		else
		{
			// Mixed kinds pass only as object and connection occurrences. For example, {OBJOCC,
			// CXNOCC} is true and {MODEL, OBJDEF} is false.
			return isObjOccAndCxnOccSelection(nodes);
		}
	}
	
	/**
	 * checks whether the selection contains only Objectoccs and CxnOccs and 
	 * at least one objectocc - Note that shortcuts are not considered by this
	 * method
	 * 
	 * @param nodes the selected items
	 * @return true - if they contains at least one objoccs and only
	 * objOccs and CxnOccs
	 */
	private static boolean isObjOccAndCxnOccSelection(final INodeId nodes[]) {
		if(nodes == null || nodes.length == 0) {
			return false;
		}
		boolean containsObjOcc = false;
		for(int i = 0; i < nodes.length; i++)
		{
			if(nodes[i].getKind().equals(ANodeKind.OBJOCC) 
					|| nodes[i].getKind().equals(ANodeKind.CXNOCC))
			{
				if(nodes[i].getKind().equals(ANodeKind.OBJOCC))
				{
					containsObjOcc = true;
				}
				continue;
			}
			// contains something other than OBJOCC or CXNOCC
			return false;
		}
		// A selection holding only CXNOCC nodes ends here with false.
		return containsObjOcc;
	}

	/**
	 * check whether the selected items contain only one node which is a
	 * connected database
	 * 
	 * @param nodes
	 *            the selected nodes
	 * @return true - if the selected node is a connected database
	 */
	private static boolean isOnlyConnectedDatabaseSelected(
			final INodeId[] nodes) {
		if (nodes.length != 1) {
			return false;
		}
		final INodeId node = nodes[0];
		// The kind is checked before the connection test, so a non-database node's context is
		// never queried.
		return node.getKind().equals(ANodeKind.DATABASE)
				&& node.getDatabaseContext().isConnected();
	}

	/**
	 * checks whether all selected items are of the same kind
	 * 
	 * @param nodes
	 *            the selected node
	 * @return true - if the kinds of all nodes are the same
	 */
	private static boolean isSameNodeKindSelected(final INodeId[] nodes) {
		if (nodes == null || nodes.length == 0) {
			return false;
		}

		final ANodeKind kind = nodes[0].getKind();
		for (int i = 1; i < nodes.length; i++) {
			if (!nodes[i].getKind().equals(kind)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * checks whether a node with a specified kind is can be searched
	 * 
	 * @param kind
	 *            the kind
	 * @return true - if the node kind can be searched
	 */
	private static boolean isSearchableNodeKind(final ANodeKind kind) {
		// Kinds are compared by identity here, not with equals as in the other checks.
		return (kind == ANodeKind.MODEL) || (kind == ANodeKind.MODELSHORTCUT)
				|| (kind == ANodeKind.OBJOCC) || (kind == ANodeKind.OBJDEF)
				|| (kind == ANodeKind.OBJDEFSHORTCUT)
				|| (kind == ANodeKind.GROUP);
	}

}
