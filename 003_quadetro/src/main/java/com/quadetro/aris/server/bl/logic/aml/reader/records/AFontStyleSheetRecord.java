/*
 * Holds one font style sheet record read from AML and exposes it through IFontStyleSheetRec. The
 * record carries its identity, fixed at construction, and a default-sheet flag that starts false
 * and is changed through setDefaultStyleSheet. The table ID and item kind number are constants.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;

/**
 * <<< Record type: FONTSTYLESHEET >>>
 * Implements accessor interface, stores font style sheet record data 
 * and supports the AML serialization process.
 */
public final class AFontStyleSheetRecord extends ABaseRecord implements IFontStyleSheetRec
{
    private final IOID m_oIDID;
    /**
     * Stays false unless setDefaultStyleSheet(true) is called; nothing in this class limits how
     * many sheets carry the flag.
     */
    private boolean m_bIsDefaultStyleSheet = false;
    
    /**
     * The ID is stored as given, without checks.
     */
    public AFontStyleSheetRecord( IOID oid )
    {
        m_oIDID = oid;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  ABaseRecord inheritence                                             //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////
    
        
    protected int getItemKindNum()
    {
        // Constant item kind number reported to the base class.
        return 10011;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  Additional accessor methods                                         //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////
    
    public boolean isDefaultStyleSheet()
    {
      return m_bIsDefaultStyleSheet;
    }
    
    public void setDefaultStyleSheet( boolean bValue )
    {
      m_bIsDefaultStyleSheet = bValue;
    }
    
    public int getTableID()
    {
        // Fixed table ID for this record type, the same for every instance.
        return 0xC;
    }
    
    public IOID getID()
    {
        return m_oIDID;
    }
}
