package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;

/**
 * Compares attribute records that carry both a GUID and a long value, after the shared checks of
 * the base class.
 */
public class AGUIDAndLongDefRecComparator extends AAttrDefRecordComparator {

    private IAttrGUIDAndLongDefRec m_sourceRecord = null;
    private IAttrGUIDAndLongDefRec m_targetRecord = null;
    private AState m_state = null;

    /**
     * Konstruktor.
     * 
     * @param sourceRecord volles Recordabbild im Source
     * @param targetRecord volles Recordabbild im Target
     * @param state aktueller Status des Updates
     */
    public AGUIDAndLongDefRecComparator(IAttrDefRec sourceRecord, IAttrDefRec targetRecord, IState state) {
        super();
        // These casts throw ClassCastException at construction if the state or a record has a
        // different type.
        m_state = (AState) state;
        m_sourceRecord = (IAttrGUIDAndLongDefRec) sourceRecord;
        m_targetRecord = (IAttrGUIDAndLongDefRec) targetRecord;
    }

    /**
     * Vergleicht Source mit Target.
     */
    public Boolean isEqual() {
        // alles ungleich?
        if (!super.isEqual(m_sourceRecord, m_targetRecord, m_state)) {
            return Boolean.FALSE;
        }

        // long value unterschiedlich?
        if (m_sourceRecord.getLongValue() != m_targetRecord.getLongValue()) {
            return Boolean.FALSE;
        }

        // guid value unterschiedlich?
        if (m_sourceRecord.getGUIDValue().compareTo(m_targetRecord.getGUIDValue()) != 0) {
            return Boolean.FALSE;
        }

        // alles gleich
        return Boolean.TRUE;
    }

}
