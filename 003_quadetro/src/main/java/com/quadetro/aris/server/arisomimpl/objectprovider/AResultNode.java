/*
 * Extends the shared result node with plain result records and an int field number; the
 * constructor takes it as resultField, and getRelationField returns it.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.dl.IRecord;

public final class AResultNode extends AResultNodeBase {

	private int m_RelationField;
	private IRecord[] m_ResultRecs;

	public AResultNode(int resultField, IRecord[] resultRecs, IRecord[] parentRecs, int kindLID) {
		super(parentRecs, kindLID);
		m_RelationField = resultField;
		m_ResultRecs = resultRecs;
	}
	
	public int getRelationField() {
		return m_RelationField;
	}

	public IRecord[] getResultRecs() {
		return m_ResultRecs;
	}
}
