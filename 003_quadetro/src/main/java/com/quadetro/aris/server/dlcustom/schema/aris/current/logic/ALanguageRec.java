/*
 * Represents one language row: a family id kept in DL form, a locale, a code page, a default font
 * and a default-language flag. A static block binds these public fields to columns 2 to 6 by
 * reflection for getField. The accessors convert ids through ADLOIDConversion and call onSetValue
 * on every set, and initializeIfNew only defers to the superclass.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.dl.IDLOID;

public class ALanguageRec extends AArisRecord implements ILanguageRec
{
    public IDLOID m_FamilyID;
    public int m_LocaleId;
    public short m_CodePage;
    public ALogfont m_DefaultFont;
    public boolean m_DefaultLanguage;
    
    // field numbers start at 1
    @Override
    protected java.lang.reflect.Field getField(int nFieldNo)
    {
        // Column 6 maps to index 5, m_DefaultLanguage; the table has six entries, so column 7
        // throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nFieldNo - 1];
    }


    public int getTableID()
    {
        return 11;
    }

    
    /**
     * This null initializer runs before the static block because static code executes in textual
     * order; placing the block above this line would wipe the filled table.
     */
    static private java.lang.reflect.Field[] g_arrayField = null; 
    static
    {
        try
        {
            String arrayFieldName[] = 
                        {   "ID", 
                            "FamilyID", 
                            "LocaleId", 
                            "CodePage", 
                            "DefaultFont", 
                            "DefaultLanguage", 
                        };
            g_arrayField = new java.lang.reflect.Field[ arrayFieldName.length ];  
            for ( int i = 0; i < arrayFieldName.length; i++ )
            {
                g_arrayField[i] = ALanguageRec.class.getField ( "m_" + arrayFieldName[i] );
            }
        }
        catch( NoSuchFieldException cesObj )
        {
            // The array is allocated before the loop, so a missing field leaves its slot and all
            // later ones null, and getField then returns null for those columns.
            cesObj.printStackTrace();
        }
    }
    
    

    

    public void initializeIfNew()
    {
        // No GUID is assigned here, since this record has no GlobalID field.
        super.initializeIfNew();
    }    
    
    public IOID getFamilyID()
    { 
        return ADLOIDConversion.toARIS ( m_FamilyID );
    }
    public void setFamilyID ( IOID familyid )
    { 
        m_FamilyID =  ADLOIDConversion.toDL ( familyid );
        onSetValue();
    }
    public int getLocaleId()
    {
        return m_LocaleId;
    }

    public void setLocaleId ( int id )
    {
        m_LocaleId = id;
        onSetValue();
    }

    public short getCodePage()
    {
        return m_CodePage;
    }

    public void setCodePage ( short codepage )
    {
        m_CodePage = codepage;
        onSetValue();
    }

    public ALogfont getDefaultFont()
    {
        return m_DefaultFont;
    }

    public void setDefaultFont ( ALogfont defaultfont )
    {
        m_DefaultFont = defaultfont;
        onSetValue();
    }

    public boolean isDefaultLanguage()
    {
        return m_DefaultLanguage;
    }

    public void setDefaultLanguage ( boolean defaultlang )
    {
        m_DefaultLanguage = defaultlang;
        onSetValue();
    }


    
}
