package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;

/**
 * Compares two attribute records that hold a double value. The shared checks of the base class run
 * first, then the double value is compared.
 */
public class ADoubleDefRecComparator extends AAttrDefRecordComparator {

    private IAttrDoubleDefRec m_sourceRecord = null;
    private IAttrDoubleDefRec m_targetRecord = null;
    private AState m_state = null;

    /**
     * Konstruktor.
     * 
     * @param sourceRecord volles Recordabbild im Source
     * @param targetRecord volles Recordabbild im Target
     * @param state aktueller Status des Updates
     */
    public ADoubleDefRecComparator(IAttrDefRec sourceRecord, IAttrDefRec targetRecord, IState state) {
        super();
        // These casts throw ClassCastException at construction if the state or a record has a
        // different type. Such a mismatch therefore shows up here, not in isEqual.
        m_state = (AState) state;
        m_sourceRecord = (IAttrDoubleDefRec) sourceRecord;
        m_targetRecord = (IAttrDoubleDefRec) targetRecord;
    }

    /**
     * Vergleicht Source mit Target.
     */
    public Boolean isEqual() {
        // alles ungleich?
        if (!super.isEqual(m_sourceRecord, m_targetRecord, m_state)) {
            return Boolean.FALSE;
        }

        // double value unterschiedlich?
        if (m_sourceRecord.getDoubleValue() != m_targetRecord.getDoubleValue()) {
            return Boolean.FALSE;
        }

        // alles gleich
        return Boolean.TRUE;
    }

}
