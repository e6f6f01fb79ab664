/*
 * Holds one row of a record type that ties a font to a font style sheet and a language. The two
 * references are stored as IDLOID and converted with ADLOIDConversion in both directions, while
 * the font is kept as given. Every setter calls onSetValue after assigning. A static Field table
 * built at class load gives access to the same fields by 1-based table field number, and
 * initializeIfNew adds nothing to the base step.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IFontStyleNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AFontStyleNodeRec extends AArisRecord implements IFontStyleNodeRec
{
    public IDLOID m_FontStyleSheetID;
    public IDLOID m_LanguageID;
    public ALogfont m_Font;

    static private Field[] g_arrayField = null;
    static 
    {    
        try {
            // Field numbers follow this order: ID 1, FontStyleSheetID 2, LanguageID 3, Font 4.
            String[] arrayFieldName = { "ID", "FontStyleSheetID", "LanguageID", "Font", };
            g_arrayField = new Field[arrayFieldName.length];
            for (int i = 0; i < arrayFieldName.length; i++)
                g_arrayField[i] = AFontStyleNodeRec.class.getField("m_" + arrayFieldName[i]);
        } 
        catch (NoSuchFieldException e) 
        { 
            e.printStackTrace(); 
        }
    }
    protected Field getField(int tableFieldID)
    {
        // There is no range check: tableFieldID must be 1 to 4, otherwise the array access throws.
        return g_arrayField[tableFieldID - 1];
    }
    public int getTableID()
    {
        return 13;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
    }
    public IOID getFontStyleSheetID()
    {
        return ADLOIDConversion.toARIS(m_FontStyleSheetID);
    }
    public void setFontStyleSheetID(IOID fontStyleSheetID)
    {
        m_FontStyleSheetID = ADLOIDConversion.toDL(fontStyleSheetID);
        onSetValue();
    }
    public IOID getLanguageID()
    {
        return ADLOIDConversion.toARIS(m_LanguageID);
    }
    public void setLanguageID(IOID languageID)
    {
        m_LanguageID = ADLOIDConversion.toDL(languageID);
        onSetValue();
    }
    public ALogfont getFont()
    {
        return m_Font;
    }
    public void setFont(ALogfont font)
    {
        m_Font = font;
        onSetValue();
    }

}
