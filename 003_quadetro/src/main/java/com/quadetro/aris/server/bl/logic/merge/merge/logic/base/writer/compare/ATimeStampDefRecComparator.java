package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;

/**
 * Compares attribute records that hold a time stamp value, after the shared checks of the base
 * class.
 */
public class ATimeStampDefRecComparator extends AAttrDefRecordComparator {

    private IAttrTimeStampDefRec m_sourceRecord = null;
    private IAttrTimeStampDefRec m_targetRecord = null;
    private AState m_state = null;

    /**
     * Konstruktor.
     * 
     * @param sourceRecord volles Recordabbild im Source
     * @param targetRecord volles Recordabbild im Target
     * @param state aktueller Status des Updates
     */
    public ATimeStampDefRecComparator(IAttrDefRec sourceRecord, IAttrDefRec targetRecord, IState state) {
        super();
        // These casts throw ClassCastException at construction if the state or a record has a
        // different type.
        m_state = (AState) state;
        m_sourceRecord = (IAttrTimeStampDefRec) sourceRecord;
        m_targetRecord = (IAttrTimeStampDefRec) targetRecord;
    }

    /**
     * Vergleicht Source mit Target.
     */
    public Boolean isEqual() {
        // alles ungleich?
        if (!super.isEqual(m_sourceRecord, m_targetRecord, m_state)) {
            return Boolean.FALSE;
        }

        // time stamp value unterschiedlich?
        if (!m_sourceRecord.getTimeStampValue().equals(m_targetRecord.getTimeStampValue())) {
            return Boolean.FALSE;
        }

        // alles gleich
        return Boolean.TRUE;
    }

}
