package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

/**
 * Compares attribute records that hold a text value, after the shared checks of the base class.
 */
public class ATextDefRecComparator extends AAttrDefRecordComparator {

    private IAttrTextDefRec m_sourceRecord = null;
    private IAttrTextDefRec m_targetRecord = null;
    private AState m_state = null;

    /**
     * Konstruktor.
     * 
     * @param sourceRecord volles Recordabbild im Source
     * @param targetRecord volles Recordabbild im Target
     * @param state aktueller Status des Updates
     */
    public ATextDefRecComparator(IAttrDefRec sourceRecord, IAttrDefRec targetRecord, IState state) {
        super();
        // These casts throw ClassCastException at construction if the state or a record has a
        // different type.
        m_state = (AState) state;
        m_sourceRecord = (IAttrTextDefRec) sourceRecord;
        m_targetRecord = (IAttrTextDefRec) targetRecord;
    }

    /**
     * Vergleicht Source mit Target.
     */
    public Boolean isEqual() {
        // alles ungleich?
        if (!super.isEqual(m_sourceRecord, m_targetRecord, m_state)) {
            return Boolean.FALSE;
        }

        // text value unterschiedlich?
        if (!m_sourceRecord.getTextValue().equals(m_targetRecord.getTextValue())) {
            return Boolean.FALSE;
        }

        // alles gleich
        return Boolean.TRUE;
    }

}
