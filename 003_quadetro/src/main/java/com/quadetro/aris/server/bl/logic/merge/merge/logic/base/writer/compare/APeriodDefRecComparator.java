package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.compare;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;

/**
 * Compares attribute records that hold a period value, after the shared checks of the base class.
 */
public class APeriodDefRecComparator extends AAttrDefRecordComparator {

    private IAttrPeriodDefRec m_sourceRecord = null;
    private IAttrPeriodDefRec m_targetRecord = null;
    private AState m_state = null;

    /**
     * Konstruktor.
     * 
     * @param sourceRecord Recordabbild im Source
     * @param targetRecord Recordabbild im Target
     * @param state aktueller Status des Updates
     */
    public APeriodDefRecComparator(IAttrDefRec sourceRecord, IAttrDefRec targetRecord, IState state) {
        super();
        // These casts throw ClassCastException at construction if the state or a record has a
        // different type.
        m_state = (AState) state;
        m_sourceRecord = (IAttrPeriodDefRec) sourceRecord;
        m_targetRecord = (IAttrPeriodDefRec) targetRecord;
    }

    /**
     * Vergleicht Source mit Target.
     * 
     * @return Ob die Eigenschaften von Source und Target uebereinstimmen
     */
    public Boolean isEqual() {
        // alles ungleich?
        if (!super.isEqual(m_sourceRecord, m_targetRecord, m_state)) {
            return Boolean.FALSE;
        }

        // period value unterschiedlich?
        if (!m_sourceRecord.getPeriodValue().equals(m_targetRecord.getPeriodValue())) {
            return Boolean.FALSE;
        }

        // alles gleich
        return Boolean.TRUE;
    }

}
