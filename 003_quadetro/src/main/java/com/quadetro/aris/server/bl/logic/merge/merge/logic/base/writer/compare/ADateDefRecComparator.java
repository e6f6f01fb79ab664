package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;

/**
 * <p>
 * title: ADateDefRecComparator
 * </p>
 * 
 * <p>
 * description : comparator for the AttrDateDefRecord - Attr
 * </p>
 */

public class ADateDefRecComparator extends AAttrDefRecordComparator {

	private IAttrDateDefRec m_sourceRecord = null;
	private IAttrDateDefRec m_targetRecord = null;
	private AState m_state = null;
	
	/**
	 * The state must be an AState and both records must be IAttrDateDefRec, or these casts throw
	 * ClassCastException.
	 */
	public ADateDefRecComparator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec,IState _State) {

		super();
		m_state = (AState)_State;
		m_sourceRecord = (IAttrDateDefRec) _SourceAttrDefRec;
		m_targetRecord = (IAttrDateDefRec) _TargetAttrDefRec;
	}

	/**
	 * makes a field comparison of two attribute (datedef) records.
	 * 
	 * @return Boolean
	 */
	public Boolean isEqual() {
        
		// AttrDefRec comparison
		if (!super.isEqual(m_sourceRecord, m_targetRecord, this.m_state)) {
			// The common attribute fields are checked first. The date values, compared with the
			// source value's equals, are checked only when those fields match.
			return new Boolean(false);
		}

		// source date value
		if (!m_sourceRecord.getDateValue().equals(m_targetRecord.getDateValue())) {
			return new Boolean(false);
		}

		return new Boolean(true);
	}
}
