/*
 * Holds the data of one connection definition record read from AML and exposes it through
 * ICxnDefRec. The identity, the from and to object definition IDs and the base type number are
 * fixed in the constructor. The reorg value, the type numbers of the two endpoint objects and the
 * last-updated timestamp are filled in later through setters. The setters for the values fixed at
 * construction throw UnsupportedOperationException, so those values cannot change. The table ID
 * and item kind number are constants, not stored state.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;

/**
 * <<< Record type: CXNDEF >>>
 * Implements accessor interface, stores cxn def record data and supports the AML serialization process.
 */
public final class ACxnDefRecord extends ABaseRecord implements ICxnDefRec
{
    /**
     * Identity of this record, returned by getID and never reassigned.
     */
    private final IOID m_IOID;
        
    /**
     * Source object definition of the connection, returned by getFromObjDefID.
     */
    private final IOID m_oidObjDef;
    private final int  m_nCxnBaseTypeNum;
    /**
     * Stays 0 until setReorg is called.
     */
    private int  m_reorg = 0;
    /**
     * Only their setters assign the endpoint object type numbers, so until then they read as 0.
     */
    private int  m_nToObjTypeNum;
    private int  m_nFromObjTypeNum;
    /**
     * Null until setLastUpdated is called.
     */
    private ATimeStamp m_LastUpdated;
    private final IOID m_oidToObjDef;
    
    /**
     * Arguments are stored as given, with no null checks. The source ID is the second argument and
     * the target ID the last, so swapping them silently reverses the connection.
     */
    public ACxnDefRecord(IOID oid, IOID oidObjDef, int nCxnBaseTypeNum, IOID oidToObjDef)
    {
        m_IOID = oid;
        m_oidObjDef = oidObjDef;
        m_nCxnBaseTypeNum = nCxnBaseTypeNum;
        m_oidToObjDef = oidToObjDef;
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
    
   
    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  Additional accessor methods                                         //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////
        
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
        
    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  ICxnDefRec accessor implementations                                //
    //                                                                    //
    ///////////////////////////////////////////////////////////////////////
    
    public int getTypeNum()
    {
        return m_nCxnBaseTypeNum;
    }
    
    public void setTypeNum(int nTypeNum)
    {
        // The base type number is final, so this setter throws; to use another type, build a new
        // record.
        throw new UnsupportedOperationException("Method setTypeNum() not yet implemented.");
    }
        
    public IOID getFromObjDefID()
    {
        return m_oidObjDef;
    }

    public void setFromObjDefID(IOID oid)
    {
        // Like the base type, both endpoint IDs are final and cannot be replaced after
        // construction.
        throw new UnsupportedOperationException("Method setFromObjDefID() not yet implemented.");
    }
        
    public IOID getToObjDefID()
    {
        return m_oidToObjDef;
    }

    public void setToObjDefID(IOID oid)
    {
        throw new UnsupportedOperationException("Method setToObjDefID() not yet implemented.");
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
        return 0x1A;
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
