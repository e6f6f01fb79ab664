package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;

/**
 * <p>
 * title: ABlobDefRecComparator
 * </p>
 * 
 * <p>
 * description : comparator for the AttrBlobDefRecord - Attr
 * </p>
 */

public class ABlobDefRecComparator extends AAttrDefRecordComparator {

	private IAttrBlobDefRec m_sourceRecord = null;
	private IAttrBlobDefRec m_targetRecord = null;
	private AState m_state = null;
	
	/**
	 * The state must be an AState and both records must be IAttrBlobDefRec, or these casts throw
	 * ClassCastException.
	 */
	public ABlobDefRecComparator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec,IState _State) {

		super();
		m_state = (AState)_State;
		m_sourceRecord = (IAttrBlobDefRec) _SourceAttrDefRec;
		m_targetRecord = (IAttrBlobDefRec) _TargetAttrDefRec;
	}    

	/**
	 * makes a field comparison of two attribute (blobdef) records.
	 * 
	 * @return Boolean
	 */
	public Boolean isEqual() {

		// AttrDefRec comparison
		if (!super.isEqual(m_sourceRecord, m_targetRecord, this.m_state)) {
			// The common attribute fields are checked first. The blob values, compared with the
			// source's equals, are checked only when those fields match.
			return new Boolean(false);
		}

		// source blob value
		if (!m_sourceRecord.getBlobValue().equals(m_targetRecord.getBlobValue())) {
			return new Boolean(false);
		}

		return new Boolean(true);
	}
}
