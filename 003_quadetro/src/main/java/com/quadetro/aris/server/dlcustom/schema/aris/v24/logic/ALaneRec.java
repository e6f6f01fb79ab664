/*
 * Carries one lane record's drawing and layout values together with a model reference and a global
 * ID. The generic record layer addresses these public fields by 1-based column code through an
 * array that the static block fills once by reflection. Callers use the typed accessors instead,
 * and each setter stores the value before calling onSetValue. The model reference is held as an
 * IDLOID and converted at each access. initializeIfNew gives each new record a generated GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.ILaneRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALaneRec extends AArisRecord implements ILaneRec
{
    public IDLOID m_ModelID;
    public APen m_Pen;
    public ABrush m_Brush;
    public int m_StartBorder;
    public int m_EndBorder;
    public int m_TypeNum;
    public short m_Orientation;
    public IGUID m_GlobalID;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // This order defines the column codes: ModelID is 2 and GlobalID is 9. Appending a
            // name keeps the existing codes; inserting one shifts them.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"ModelID",
                                                 /* 02 */"Pen",
                                                 /* 03 */"Brush",
                                                 /* 04 */"StartBorder",
                                                 /* 05 */"EndBorder",
                                                 /* 06 */"TypeNum",
                                                 /* 07 */"Orientation",
                                                 /* 08 */"GlobalID",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = ALaneRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            // Logs the error and continues; fields after the failing name stay null in the array,
            // and getField returns null for them.
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // Code 9 gives index 8 (m_GlobalID); code 0 or 10 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 40;
    }

    /**
     * The superclass runs first, then the GUID is written straight to the field, bypassing
     * onSetValue.
     */
    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Initialize the GlobalID
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }

    public IOID getModelID()
    {
        return ADLOIDConversion.toARIS(m_ModelID);
    }

    public void setModelID(IOID oid)
    {
        // toDL converts the ARIS OID into the stored DL form; getModelID reverses it with toARIS.
        m_ModelID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }

    public APen getPen()
    {
        return m_Pen;
    }

    public void setPen(APen value)
    {
        m_Pen = value;
        onSetValue();
    }

    public ABrush getBrush()
    {
        return m_Brush;
    }

    public void setBrush(ABrush value)
    {
        // The brush reference is stored as given; no copy is made here.
        m_Brush = value;
        onSetValue();
    }

    public int getStartBorder()
    {
        return m_StartBorder;
    }

    public void setStartBorder(int value)
    {
        m_StartBorder = value;
        onSetValue();
    }

    public int getEndBorder()
    {
        return m_EndBorder;
    }

    public void setEndBorder(int value)
    {
        m_EndBorder = value;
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

    public short getOrientation()
    {
        return m_Orientation;
    }

    public void setOrientation(short value)
    {
        m_Orientation = value;
        onSetValue();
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
}
