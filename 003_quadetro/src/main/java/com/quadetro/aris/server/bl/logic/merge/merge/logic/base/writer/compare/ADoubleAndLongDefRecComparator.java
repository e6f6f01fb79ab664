package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;

/**
 * <p>
 * title: ADoubleAndLongDefRecComparator
 * </p>
 * 
 * <p>
 * description : comparator for the AttrDoubleAndLongDefRecord - Attr
 * </p>
 */

public class ADoubleAndLongDefRecComparator extends AAttrDefRecordComparator {

	private IAttrDoubleAndLongDefRec m_sourceRecord = null;
	private IAttrDoubleAndLongDefRec m_targetRecord = null;
	private AState m_state = null;
	
	/**
	 * The state must be an AState and both records must be IAttrDoubleAndLongDefRec, or these
	 * casts throw ClassCastException.
	 */
	public ADoubleAndLongDefRecComparator(IAttrDefRec _SourceAttrDefRec, IAttrDefRec _TargetAttrDefRec,IState _State) {

		super();
		m_state = (AState)_State;
		m_sourceRecord = (IAttrDoubleAndLongDefRec) _SourceAttrDefRec;
		m_targetRecord = (IAttrDoubleAndLongDefRec) _TargetAttrDefRec;
	}

	/**
	 * makes a field comparison of two attribute (doubleandlongdef) records.
	 * 
	 * @return Boolean
	 */
	public Boolean isEqual() {

		// AttrDefRec comparison
		if (!super.isEqual(m_sourceRecord, m_targetRecord, this.m_state)) {
			// After the common attribute fields match, both the double value and the long value
			// must also match; a difference in either makes the records unequal.
			return new Boolean(false);
		}

		// source double value
		if (m_sourceRecord.getDoubleValue() != m_targetRecord.getDoubleValue()) {
			return new Boolean(false);
		}

		// source long value
		if (m_sourceRecord.getLongValue() != m_targetRecord.getLongValue()) {
			return new Boolean(false);
		}

		return new Boolean(true);
	}
}
