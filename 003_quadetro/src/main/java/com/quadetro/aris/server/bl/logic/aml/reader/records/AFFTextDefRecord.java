/*
 * Holds a free-form text definition record read from AML, which carries only its identity and a
 * last-updated timestamp, and exposes them through ITextDefRec. The reorg value is fixed: getReorg
 * always returns 0 and setReorg throws UnsupportedOperationException. The table ID and item kind
 * number are constants.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextDefRec;

/**
 * <<< Record type: TEXTDEF >>>
 * Implements accessor interface, stores fftext def record data and support the AML serialization process.
 */
public final class AFFTextDefRecord extends ABaseRecord implements ITextDefRec
{
    private final IOID m_IOID;
    
    /**
     * Null until setLastUpdated is called.
     */
    private ATimeStamp m_LastUpdated;
      
    public AFFTextDefRecord(IOID oid)
    {
        m_IOID = oid;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  ABaseRecord inheritence                                             //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////
    
    protected int getItemKindNum()
    {
        // Constant item kind number reported to the base class.
        return 10012;
    }
        
        
    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  ITextDefRec accessor methods                                        //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////
    
    public int getReorg()
    {
        // No reorg value is stored, so this is always 0.
        return 0;
    }
    
    public void setReorg(int nReorg)
    {
        // Any call throws, whatever value is passed.
        throw new UnsupportedOperationException("Method setReorg() not yet implemented.");
    }
        
    public int getTableID()
    {
        return 0x1C;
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
