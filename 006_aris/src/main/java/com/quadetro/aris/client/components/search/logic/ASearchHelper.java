package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * A search helper class.
 *
 */
public class ASearchHelper
{
	private static INodeId[] m_dummyNodes;
	
	/**
	 * Creates a dummy node once (null object id, no kind, null database) and returns it.
	 * @return	INodeId[]	array containing the dummy node
	 */	
	public static INodeId[] createDummyNode()
	{
		// Created lazily on the first call; every later call returns the same array instance, so a
		// change to it is seen by all callers.
		if (null == m_dummyNodes) {
			m_dummyNodes = new INodeId[] {ANodeIdFactory.createNodeId(ANodeIdFactory.NULL_OBJECTID, null, ANodeIdFactory.NULL_DATABASE)};
		}
		
		return m_dummyNodes;
	}
	
	
	/**
	 * Returns, whether all the selected nodes can be searched or not.
	 *
	 * @param nodeIds	Die auszuwertenden Knoten.
	 * @return	<code>true</code>, falls alle Knoten suchbar sind, sonst <code>false</code>.
	 */	
	public static boolean isSearchable(INodeId[] nodeIds)
	{
		// Null or empty input is never searchable.
		if (nodeIds == null || nodeIds.length == 0) {
			return false;
		}
	
		// The order of checks matters. A single connected database is accepted at once. A single
		// unconnected database falls through to the same-kind check and is rejected, because
		// DATABASE is not a searchable kind.
		if (isOnlyConnectedDatabaseSelected(nodeIds)){
			return true;
		}
	
		if (isSameNodeKindSelected(nodeIds)){
			return isSearchableNodeKind(nodeIds[0].getKind());
		}
		else {
			// Mixed kinds, for example MODEL, OBJOCC, CXNOCC, are accepted when every node after
			// the first is an object or connection occurrence.
			return isObjOccAndCxnOccSelection(nodeIds);
		}
	}
	
	/**
	 * Returns <code>true</code> if all specified nodes from the second one on are object
	 * occurrences or connection occurrences.
	 * @param nodeIds List of NodeIds.
	 * @return true or false.
	 */
	private static boolean isObjOccAndCxnOccSelection(INodeId[] nodeIds)
	{
		if (nodeIds == null || nodeIds.length == 0) {
			return false;
		}
		// Starts at index 1, so the kind of the first node is never checked.
		for (int i = 1; i < nodeIds.length; i++) 
		{
			if (!nodeIds[i].getKind().equals(ANodeKind.OBJOCC) && !nodeIds[i].getKind().equals(ANodeKind.CXNOCC)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns <code>true</code> if there is only one object selected and
	 * this object is a connected aris database.
	 * @param nodeIds array of NodeIds.
	 * @return true or false.
	 */
	private static boolean isOnlyConnectedDatabaseSelected(INodeId[] nodeIds) {
		// Exactly one node is required; two databases return false.
		if (nodeIds.length != 1) {
			return false;
		}
		INodeId nodeId = nodeIds[0];
		return nodeId.getKind().equals(ANodeKind.DATABASE) && nodeId.getDatabaseContext().isConnected();
	}

	/*
	* Checks if all objects have the same node_kind.
	*/
	private static boolean isSameNodeKindSelected(INodeId[] nodeIds) 
	{
		if (nodeIds == null || nodeIds.length == 0) {
			return false;
		}
		ANodeKind kind = nodeIds[0].getKind();
		for (int i = 1; i < nodeIds.length; i++) {
			if (!nodeIds[i].getKind().equals(kind)) {
				return false;
			}
		}
		return true;
	}

	private static boolean isSearchableNodeKind(ANodeKind nodeKind)	{
		return nodeKind == ANodeKind.MODEL 
			|| nodeKind == ANodeKind.MODELSHORTCUT
			|| nodeKind == ANodeKind.OBJOCC 
			|| nodeKind == ANodeKind.OBJDEF 
			|| nodeKind == ANodeKind.OBJDEFSHORTCUT
			|| nodeKind == ANodeKind.GROUP;
	}
}
