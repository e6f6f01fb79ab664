/*
 * Extends the shared result node, which holds parent records and a result type ID, with an array
 * of APair results instead of plain records.
 */
package com.quadetro.aris.server.arisomimpl.objectprovider;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.dl.IRecord;

public final class AMNResultNode extends AResultNodeBase {

	private APair[] m_ResultRecs;

	public AMNResultNode(APair[] resultRecs, IRecord[] parentRecs, int kindLID) {
		super(parentRecs, kindLID);
		m_ResultRecs = resultRecs;
	}

	public APair[] getResultRecs() {
		return m_ResultRecs;
	}
}
