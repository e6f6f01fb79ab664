/*
 * Bundles what a use-case execution returns: every record, the top-node records, and relation
 * nodes split into plain AResultNode and APair-based AMNResultNode ones.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.dl.IRecord;

public final class AUseCaseResult {

	private IRecord[] m_AllRecords;
	private IRecord[] m_TopNodeRecords;
	private AResultNode[] m_RelationNodes;
	private AMNResultNode[] m_MNRelationNodes;
	
	/**
	 * Arrays are stored as given and handed out directly by the getters, so changing an element
	 * through one reference changes what every holder sees.
	 */
	public AUseCaseResult(IRecord[] allRecords, IRecord[] topNodeRecords, AResultNode[] relationNodes, 
						AMNResultNode[] mnRelationNodes) {
		m_AllRecords = allRecords;
		m_RelationNodes = relationNodes;
		m_TopNodeRecords = topNodeRecords;
		m_MNRelationNodes = mnRelationNodes;
	}
		
	public IRecord[] getAllRecords() {
		return m_AllRecords;
	}

	public AResultNode[] getRelationNodes() {
		return m_RelationNodes;
	}
	
	public IRecord[] getTopNodeRecords() {
		return m_TopNodeRecords;
	}
	
	public AMNResultNode[] getMNRelationNodes() {
		return m_MNRelationNodes;
	}
}
