/*
 * Holds one external connection definition record read from AML and exposes it through
 * IRelationDefRec. The identity and base type number are fixed at construction. The from and to
 * IDs are set by the constructor but can be replaced later. The reorg value, endpoint object type
 * numbers and last-updated timestamp are assigned after construction, and the table ID and item
 * kind number are constants.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;

/**
 * <<< Record type: EXTCXNDEF >>>
 * Implements accessor interface, stores ext cxn def record data and supports the AML serialization process.
 */
public final class AExtCxnDefRecord extends ABaseRecord implements IRelationDefRec
{
    private final IOID m_IOID;

    /**
     * Not final, so setFromConnectableID and setToConnectableID can replace the endpoints the
     * constructor stored.
     */
    private IOID m_oidFromDef;
    private IOID m_oidToDef;
    private final int  m_nCxnBaseTypeNum;
    private int  m_reorg = 0;
    private int  m_nToObjTypeNum;
    private int  m_nFromObjTypeNum;
    private ATimeStamp m_LastUpdated;

    /**
     * The source ID is the second argument and the target ID the last; both are stored without
     * null checks.
     */
    public AExtCxnDefRecord(IOID oid, IOID oidFromDef, int nCxnBaseTypeNum, IOID oidToDef)
    {
        m_IOID = oid;
        m_oidFromDef = oidFromDef;
        m_nCxnBaseTypeNum = nCxnBaseTypeNum;
        m_oidToDef = oidToDef;
    }

    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  ABaseRecord inheritence                                             //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////

    protected int getItemKindNum()
    {
        // Constant item kind number reported to the base class; no field affects it.
        return 10008;
    }


    public IOID getFromConnectableID()
    {
        return m_oidFromDef;
    }

    public IOID getToConnectableID()
    {
        return m_oidToDef;
    }

    public void setFromConnectableID(IOID oid)
    {
        m_oidFromDef = oid;
    }

    public void setToConnectableID(IOID oid)
    {
        m_oidToDef = oid;
    }

    public int getToObjTypeNum()
    {
        return m_nToObjTypeNum;
    }

    public void setToObjTypeNum(int nToObjTypeNum)
    {
        m_nToObjTypeNum = nToObjTypeNum;
    }

    public int getFromObjTypeNum()
    {
        return m_nFromObjTypeNum;
    }

    public void setFromObjTypeNum(int nFromObjTypeNum)
    {
        m_nFromObjTypeNum = nFromObjTypeNum;
    }

    public int getTypeNum()
    {
        return m_nCxnBaseTypeNum;
    }

    public void setTypeNum(int nTypeNum)
    {
        // The base type number is final, so it cannot be changed after construction.
        throw new UnsupportedOperationException("Method setTypeNum() not yet implemented.");
    }

    public int getReorg()
    {
        return m_reorg;
    }

    public void setReorg(int nReorg)
    {
        m_reorg = nReorg;
    }

    public int getTableID()
    {
        // Fixed table ID for this record type, the same for every instance.
        return 0x1D;
    }

    public IOID getID()
    {
        return m_IOID;
    }

    public ATimeStamp getLastUpdated()
    {
        return m_LastUpdated;
    }

    public void setLastUpdated(ATimeStamp ts)
    {
        m_LastUpdated = ts;
    }
}
