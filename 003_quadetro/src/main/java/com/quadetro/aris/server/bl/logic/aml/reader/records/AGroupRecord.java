package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;

/**
 * Group record with a final OID and a parent that can still change. It uses table ID 20 and item
 * kind 10003.
 */
public final class AGroupRecord extends ABaseRecord implements IGroupRec {

    // used for storing the parent OID
    private IOID m_oParentOID;

    // the OID of this group
    private final IOID m_IOID;

    private ATimeStamp m_LastUpdated;
    /**
     * Constructor of AGroupRecord
     * @param oid the OID of this group
     * @param parent the parent OID
     */
    public AGroupRecord(IOID oid, IOID parent) {

        // The parent may be null here and replaced later through setParentGroupID. The group's own
        // OID cannot change.
        m_oParentOID = parent;
        m_IOID = oid;
    }

    /**
     *
     * @return the implementation specific item kind number for the specific
     * group record
     */
    protected int getItemKindNum() {
        return 10003;
    }

    public IOID getParentGroupID() {
        return m_oParentOID;
    }

    public void setParentGroupID(IOID parentID) {
        this.m_oParentOID = parentID;
    }

    public int getTableID() {
        return 20;
    }

    public IOID getID() {
        return m_IOID;
    }

    @Override
    public ATimeStamp getLastUpdated() {
        return m_LastUpdated;
    }

    @Override
    public void setLastUpdated(ATimeStamp ts) {
        m_LastUpdated = ts;
    }
}
