/*
 * Holds one assignment record read from AML input: its own identifier, the connectable definition
 * and the model it links, the type numbers of both, and a uniqueness flag. All six values are
 * fixed at construction, the getters return them unchanged, and getTableID reports 39 for every
 * instance.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;

public final class AAssignmentRecord extends ARecordBase implements IAssignmentRec {

	private final IOID m_OID;
	
	private final IOID m_oidObjDef;

	private final IOID m_oidModel;
    
    private final int m_nObjTypeNum; 
    
    private final int m_nModelTypeNum;

    private final boolean m_bUnique;
	
	/**
	 * The argument order differs from the field order: the connectable definition comes second and
	 * its type number third, before the model and its type number. Swapping the two IOID arguments
	 * would compile and silently link the wrong items.
	 */
	public AAssignmentRecord(IOID oid, IOID connectorDefID, int nObjTypeNum, IOID model, int nModelTypeNum, boolean unique) {
		m_OID = oid;
		m_oidModel = model;
		m_oidObjDef = connectorDefID;
        m_nModelTypeNum = nModelTypeNum;
		m_nObjTypeNum = nObjTypeNum;
        m_bUnique = unique;
	}

    public IOID getID() {
		return m_OID;
	}

	public boolean isUnique() {
        return m_bUnique;
	}

	public int getModelTypeNum() {
		return m_nModelTypeNum;
	}

	public int getObjTypeNum() {
		return m_nObjTypeNum;
	}

	public IOID getModelID() {
		return m_oidModel;
	}

	/**
	 * Returns the value passed to the constructor as connectorDefID, which is stored under
	 * m_oidObjDef.
	 */
	public IOID getConnectableDefID() {
		return m_oidObjDef;
	}

    public int getTableID() {
		return 39;
	}

	public void setModelID(IOID modelID) {
        throw new UnsupportedOperationException();
	}

	public void setConnectableDefID(IOID connectableDefID) {
        throw new UnsupportedOperationException();
	}
}
