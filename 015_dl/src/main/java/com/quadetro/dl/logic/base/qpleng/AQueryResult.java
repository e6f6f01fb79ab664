package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.ILockedRecordInfo;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IQueryTree;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read-only view of one query execution's results. Records are stored per query node; per-table
 * lookups collect every node of that table ID in the query tree.
 */
public class AQueryResult implements IQueryResult {
	
	// Set of records (data access interface) per table ID: 
	private Map<Integer, Set<IRecord>> m_mapResultRecords;
	
	// Set of records (data access interface) per query node: 
	private Map<IQueryNode, Set<IRecord>>	m_mapQueryNodeToResultRecords;
	
	// Locked records (complex locking interface type): 
	private ILockedRecordInfo[]		m_arLockedRecordInfo;
	
	// reference to query def
	private IQueryDef			m_queryDef;
	
	/**
	 * normal constructor
	 */
	public AQueryResult(IQueryDef queryDef,
			Map<Integer, Set<IRecord>> mapResultRecords,
			Map<IQueryNode, Set<IRecord>> mapQueryNodeToResultRecords,
			ILockedRecordInfo[] arLockedRecordInfo) {
		m_queryDef = queryDef;
		m_mapResultRecords = mapResultRecords;
		m_mapQueryNodeToResultRecords = mapQueryNodeToResultRecords;
		// The array is cloned so later changes to the caller's array don't reach this result. The
		// two maps are kept by reference, not copied.
		m_arLockedRecordInfo = arLockedRecordInfo.clone();
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryResult#getTableIDs()
	 */
	public int[] getTableIDs()
		throws DLException {

		// retrieve the table id keys from the result record map, copy the keys
		// into an equivalent ID array and return it
		Set<Integer> tableIDKeys = m_mapResultRecords.keySet();
		// The IDs come out in the key map's iteration order, which callers should not rely on.
		Integer[] arTableIDs = tableIDKeys.toArray(new Integer[tableIDKeys.size()]);
		int[] arIDs = new int[arTableIDs.length];
		for(int i = 0; i < arTableIDs.length; i++) {
			arIDs[i] = arTableIDs[i].intValue();
		}
		return arIDs;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryResult#getRecords(int)
	 */
	public IRecord[] getRecords(int tableID)
		throws DLException {

		// find the corresponding query nodes in the query nodes set
		IQueryNode[] arQueryNodes = findNodes(tableID);

		// if none are found, return an empty record array
		if(arQueryNodes.length == 0) {
			return new IRecord[0];
		}
		// if only one result is found, return the corresponding data access record array;
		// this avoids the overhead of turning the array into a set and back to an array 
		// (see below)
		else if(arQueryNodes.length == 1) {
			return getRecords(arQueryNodes[0]);
		}
		else {
			// try to find the corresponding object record sets for each query node;
			// add them to a new set to eliminate duplicates
			
			Set<IRecord> recordSet = new HashSet<IRecord>();
			for(int i = 0; i < arQueryNodes.length; i++) {
				// A record reached through several nodes of the same table ends up only once, as
				// far as IRecord equality allows.
				recordSet.addAll(Arrays.asList(getRecords(arQueryNodes[i])));
			}
			
			// Turn the records set into a data access record array and return it:
			
			IRecord[] arRecords = recordSet.toArray(new IRecord[recordSet.size()]);
			return arRecords;
		}
	}

	/** 
	 * Tries to find all nodes in the query tree with a given table id
	 * 
	 * @param int tableID
	 * @return IQueryNode[]
	 */
	private IQueryNode[] findNodes(int tableID) throws DLException {
		
		// Breadth-first walk over the whole tree, so matches come out in level order. Every node
		// needs non-null object metadata, or the OTID lookup throws.
		List<IQueryNode> listResultNodes = new LinkedList<IQueryNode>();
		
		// nodes to visit
		List<IQueryNode> listTraverseNodes = new LinkedList<IQueryNode>();
		
		// insert root nodes
		listTraverseNodes.addAll(Arrays.asList(m_queryDef.getQueryTree().getRootNodes()));
		
		// Taking from the head of a LinkedList and appending children at the tail keeps this loop
		// linear in the node count.
		while (!listTraverseNodes.isEmpty()) {
			// remove current node from list
			IQueryNode currentNode = listTraverseNodes.remove(0);			
			
			// if table ids match, add node to result list
			IObjectMetadata objectMetadata = currentNode.getObjectMetadata();
			if(objectMetadata.getOTID() == tableID) {
				listResultNodes.add(currentNode);
			}
			// insert children
			listTraverseNodes.addAll(Arrays.asList(currentNode.getChildNodes()));
		}
		
		// convert list to array
		IQueryNode[] arQueryNodes = listResultNodes.toArray(new IQueryNode[listResultNodes.size()]);
		return arQueryNodes;
	}
	

	/**
	 * Records of exactly one node, without merging other nodes of the same table. A node with no
	 * entry in the map yields an empty array.
	 */
	public IRecord[] getRecords(IQueryNode queryNode)
		throws DLException {
		// try to find the data access record set for the query node
		Set<IRecord> recordsSet = m_mapQueryNodeToResultRecords.get(queryNode);
		// if none is found, return an empty array
		if(recordsSet == null) {
			return new IRecord[0];			
		}
		else {
			// otherwise turn the set into an array and return it
			IRecord[] arIRecords = recordsSet.toArray(new IRecord[recordsSet.size()]);
			return arIRecords;
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryResult#getLockedRecords()
	 */
	public ILockedRecordInfo[] getLockedRecords()
		throws DLException {
		// return a clone of the locked record array
		// cloning is used to prevent the caller from circumventing the readonly
		// status of the result by removing an element from the array in place
		// (Arrays doesn't provide Collections.unmodifiable(), but elements can't
		// be added to the array anyway)
		return m_arLockedRecordInfo.clone();
	}

	/**
	 * Only the table IDs come from the per-table map; the record sets are rebuilt from the query
	 * nodes. A table ID with no matching node maps to an empty set. The returned map is new, so
	 * changes to it leave this result untouched.
	 */
	public Map<Integer, Set<IRecord>> getResultRecordsAsMap()
		throws DLException {
		
		HashMap<Integer, Set<IRecord>> map = new HashMap<Integer, Set<IRecord>>();
		
		for (Iterator<Integer> it = m_mapResultRecords.keySet().iterator(); it.hasNext(); ) {
			Integer key = it.next();
			IRecord[] records = getRecords(key.intValue());
			map.put(key, new HashSet<IRecord>(Arrays.asList(records)));
		}
		
		return map;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryResult#getQueryTree()
	 */
	public IQueryTree getQueryTree() throws DLException {
		// delegate to query def
		return m_queryDef.getQueryTree();
	}
}
