/*
 * Stores one model record's settings as fifteen columns that the generic record layer reads and
 * writes by 1-based column code. It does this through a Field array that the static block resolves
 * once by reflection. Typed getters and setters give callers the same fields, and each setter
 * stores first and then calls onSetValue. The group and business-model references are kept as DL
 * OIDs and translated by ADLOIDConversion on every access. The GUID columns are held directly as
 * IGUID objects, and initializeIfNew assigns a new GlobalID to each fresh record.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IModelRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AModelRec extends AArisRecord implements IModelRec
{
    public IGUID m_GlobalID;
    public int m_TypeNum;
    public IDLOID m_GroupID;
    public int m_Flags;
    public short m_Scale;
    public short m_PrintScale;
    public short m_GridSize;
    public int m_BackgroundColor;
    public short m_AttrHandling;
    public IGUID m_RefGlobalID;
    public IDLOID m_BizModelID;
    public int m_ArcRadius;
    public int m_CurveRadius;
    public IGUID m_TypGUID;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // The array index plus one is the column code, so TypGUID is column 15 and BizModelID
            // is column 12. Each name must match a public field prefixed with m_, declared here or
            // inherited, or the lookup fails.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"GlobalID",
                                                 /* 02 */"TypeNum",
                                                 /* 03 */"GroupID",
                                                 /* 04 */"Flags",
                                                 /* 05 */"Scale",
                                                 /* 06 */"PrintScale",
                                                 /* 07 */"GridSize",
                                                 /* 08 */"BackgroundColor",
                                                 /* 09 */"AttrHandling",
                                                 /* 10 */"RefGlobalID",
                                                 /* 11 */"BizModelID",
                                                 /* 12 */"ArcRadius",
                                                 /* 13 */"CurveRadius",
                                                 /* 14 */"TypGUID",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = AModelRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            // After a failed lookup the array keeps its full length, but the remaining entries are
            // null.
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // For example, code 4 gives index 3 (m_GroupID). Valid codes run from 1 to 15; others
        // throw ArrayIndexOutOfBoundsException.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 30;
    }

    /**
     * Calls the superclass first, then replaces m_GlobalID with a new GUID from the shared
     * AGUIDGenerator instance; this direct write does not call onSetValue.
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();

        // Initialize the GlobalID
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    public IGUID getGlobalID()
    {
        return m_GlobalID;
    }

    public void setGlobalID(IGUID value)
    {
        m_GlobalID = value;
        onSetValue();
    }

    public int getTypeNum()
    {
        return m_TypeNum;
    }

    public void setTypeNum(int value)
    {
        m_TypeNum = value;
        onSetValue();
    }

    /**
     * Converts the stored IDLOID to an IOID on each call; setGroupID performs the reverse with
     * toDL.
     */
    public IOID getGroupID()
    {
        return ADLOIDConversion.toARIS(m_GroupID);
    }

    public void setGroupID(IOID oid)
    {
        m_GroupID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }

    public int getFlags()
    {
        return m_Flags;
    }

    /**
     * The whole int is replaced; individual flag bits are not merged with the old value.
     */
    public void setFlags(int value)
    {
        m_Flags = value;
        onSetValue();
    }

    public short getScale()
    {
        return m_Scale;
    }

    /**
     * Scale, PrintScale, GridSize and AttrHandling are shorts, so callers must narrow wider values
     * before passing them.
     */
    public void setScale(short value)
    {
        m_Scale = value;
        onSetValue();
    }

    public short getPrintScale()
    {
        return m_PrintScale;
    }

    public void setPrintScale(short value)
    {
        m_PrintScale = value;
        onSetValue();
    }

    public short getGridSize()
    {
        return m_GridSize;
    }

    public void setGridSize(short value)
    {
        m_GridSize = value;
        onSetValue();
    }

    public int getBackgroundColor()
    {
        return m_BackgroundColor;
    }

    public void setBackgroundColor(int value)
    {
        m_BackgroundColor = value;
        onSetValue();
    }

    public short getAttrHandling()
    {
        return m_AttrHandling;
    }

    public void setAttrHandling(short value)
    {
        m_AttrHandling = value;
        onSetValue();
    }

    public IGUID getRefGlobalID()
    {
        return m_RefGlobalID;
    }

    /**
     * Unlike GlobalID, RefGlobalID gets no generated value for new records and stays null until it
     * is set.
     */
    public void setRefGlobalID(IGUID value)
    {
        m_RefGlobalID = value;
        onSetValue();
    }

    /**
     * Uses the same OID conversion as getGroupID, here for the business-model reference.
     */
    public IOID getBizModelID()
    {
        return ADLOIDConversion.toARIS(m_BizModelID);
    }

    public void setBizModelID(IOID oid)
    {
        m_BizModelID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }

    public int getArcRadius()
    {
        return m_ArcRadius;
    }

    public void setArcRadius(int value)
    {
        m_ArcRadius = value;
        onSetValue();
    }

    public int getCurveRadius()
    {
        return m_CurveRadius;
    }

    public void setCurveRadius(int value)
    {
        m_CurveRadius = value;
        onSetValue();
    }

    public IGUID getTypGUID()
    {
        return m_TypGUID;
    }

    public void setTypGUID(IGUID value)
    {
        m_TypGUID = value;
        onSetValue();
    }
}
