/*
 * Holds a language record's family reference, locale number, code page and default font as public
 * fields. These are reachable by 1-based column code through a reflection-built array and also
 * through typed accessors. Each setter writes the field and then calls onSetValue. The family
 * reference is stored as an IDLOID and converted with ADLOIDConversion on each get and set.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ILanguageRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALanguageRec extends AArisRecord implements ILanguageRec
{
    public IDLOID m_FamilyID;
    public int m_LocaleId;
    public short m_CodePage;
    public ALogfont m_DefaultFont;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // The column code is the index plus one: FamilyID is 2 and DefaultFont is 5.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"FamilyID",
                                                 /* 02 */"LocaleId",
                                                 /* 03 */"CodePage",
                                                 /* 04 */"DefaultFont",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = ALanguageRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // Codes 1 to 5 are valid; any other code throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 11;
    }

    /**
     * Nothing is generated here, so a new record keeps default field values (null or 0) beyond
     * whatever the superclass sets.
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();
        // place custom code here to initialize a new object
    }

    public IOID getFamilyID()
    {
        return ADLOIDConversion.toARIS(m_FamilyID);
    }

    public void setFamilyID(IOID oid)
    {
        m_FamilyID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }

    public int getLocaleId()
    {
        return m_LocaleId;
    }

    public void setLocaleId(int value)
    {
        m_LocaleId = value;
        onSetValue();
    }

    public short getCodePage()
    {
        return m_CodePage;
    }

    public void setCodePage(short value)
    {
        m_CodePage = value;
        onSetValue();
    }

    public ALogfont getDefaultFont()
    {
        return m_DefaultFont;
    }

    public void setDefaultFont(ALogfont value)
    {
        // The font is stored by reference as given; no copy is made here.
        m_DefaultFont = value;
        onSetValue();
    }
}
