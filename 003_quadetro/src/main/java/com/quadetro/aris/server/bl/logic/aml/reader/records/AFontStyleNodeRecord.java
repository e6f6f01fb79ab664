/*
 * Holds one font style node read from AML and exposes it through IFontStyleNodeRec. The parent
 * style sheet ID, language ID and font are all fixed at construction. Each setter for those values
 * throws UnsupportedOperationException, so a different font or language needs a new record.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;

/**
 * <<< Record type: FONTSTYLENODE >>>
 * Implements accessor interface, stores font style node record data 
 * and supports the AML serialization process.
 */
public final class AFontStyleNodeRecord extends ARecordBase implements IFontStyleNodeRec
{
    /**
     * Returned by getFontStyleSheetID.
     */
    private final IOID m_oParentIOID;
    /**
     * Returned by getLanguageID.
     */
    private final IOID m_oLocaleIdIOID;
    private final ALogfont m_oLogfont;
    /**
     * Not final, but only the constructor assigns it in this class.
     */
    private IOID m_ID;
    
    
    /**
     * Argument order is own ID, parent sheet ID, language ID, then font; all are stored without
     * checks.
     */
    public AFontStyleNodeRecord( IOID oid, IOID oParentID, IOID oLocaleID, ALogfont oFont)
    {
        m_ID = oid;
        m_oParentIOID = oParentID;
        m_oLocaleIdIOID = oLocaleID;
        m_oLogfont = oFont;
    }
    
    ////////////////////////////////////////////////////////////////////////////
    //                                                                       //
    //  Additional accessor methods                                         //
    //                                                                     //
    ////////////////////////////////////////////////////////////////////////
    
    //IFontStyleNodeRec accessor method implementations  
    
    public IOID getFontStyleSheetID()
    {
        return m_oParentIOID;
    }
    
    public void setFontStyleSheetID(IOID oid)
    {
        // Parent sheet, language and font are final, so each of their setters throws.
        throw new UnsupportedOperationException("Method setFontStyleSheetID() not yet implemented.");
    }
    
    public IOID getLanguageID()
    {
        return m_oLocaleIdIOID;
    }
    
    public void setLanguageID(IOID oid)
    {
        throw new UnsupportedOperationException("Method setLanguageID() not yet implemented.");
    }
    
    public ALogfont getFont()
    {
        return m_oLogfont;
    }
    
    public void setFont(ALogfont oFont)
    {
        throw new UnsupportedOperationException("Method setFont() not yet implemented.");
    }
    
    public int getTableID()
    {
        // Fixed table ID for this record type, the same for every instance.
        return 0xD;
    }
    
    public IOID getID()
    {
        return m_ID;
    }
}
