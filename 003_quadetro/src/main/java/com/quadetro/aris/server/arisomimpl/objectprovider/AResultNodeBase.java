/*
 * Base for result nodes: stores the parent records and an int type ID, taken as kindLID and
 * returned by getResultTID.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.dl.IRecord;

public class AResultNodeBase {
	private IRecord[] m_ParentRecs;
	private int m_ResultTID;
	
	public AResultNodeBase(IRecord[] parentRecs, int kindLID) {		
		m_ParentRecs = parentRecs;
		m_ResultTID = kindLID;
	}

	public IRecord[] getParentRecs() {
		return m_ParentRecs;
	}
	
	public int getResultTID() {
		return m_ResultTID;
	}
}
