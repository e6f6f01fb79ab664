/*
 * Holds one row that pairs a font style sheet reference and a language reference with an ALogfont,
 * and exposes it through IFontStyleNodeRec. A static table built by reflection maps 1-based column
 * indexes to the public m_ fields for getField, with ID first. Both references are stored as
 * IDLOID and converted to and from IOID at each access. Every setter calls onSetValue after the
 * assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Implements the FontStyleNodeRec
 */
@SuppressWarnings("unused")
public class AFontStyleNodeRec extends AArisRecord implements IFontStyleNodeRec
{
    // record fields, looked up by name via reflection
    public IDLOID		m_FontStyleSheetID;
    public IDLOID		m_LanguageID;
    public ALogfont		m_Font;

    static private Field[] g_arrayField = null; 

    static {
        try {
            String[] astrFieldNames = {
	            // base class fields
	            "ID",
                "FontStyleSheetID", "LanguageID", "Font",
            };
            g_arrayField = new Field[astrFieldNames.length];
            for (int i = 0; i < astrFieldNames.length; ++i) {
                // Each name gets the m_ prefix and is resolved among public fields, inherited ones
                // included. The list order becomes the column order.
                g_arrayField[i] = AFontStyleNodeRec.class.getField("m_" + astrFieldNames[i]);
            }
            
        }
        catch (NoSuchFieldException e) {
            // A missing field is only printed, which leaves null entries in the table.
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int i) {
        // With four names, i = 1 gives m_ID and i = 4 gives m_Font. Other values throw.
        return g_arrayField[i-1];
    }
    
    
    public int getTableID() {
        return 13;    
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }

    // getter and setter
    
    public IOID getFontStyleSheetID()
    {
        return ADLOIDConversion.toARIS(m_FontStyleSheetID);
    }
    public void setFontStyleSheetID(IOID value)
    {
        // Stored in DL form. getFontStyleSheetID converts it back to an IOID.
        m_FontStyleSheetID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public IOID getLanguageID()
    {
        return ADLOIDConversion.toARIS(m_LanguageID);
    }
    public void setLanguageID(IOID value)
    {
        m_LanguageID = ADLOIDConversion.toDL(value); 
        onSetValue();
    }
    public ALogfont getFont()
    {
        // Returns the stored ALogfont reference itself.
        return m_Font;
    }
    public void setFont(ALogfont value)
    {
        m_Font = value; 
        onSetValue();
    }
}
