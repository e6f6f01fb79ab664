/*
 * Holds one graphics row as public fields that a generic record layer reads and writes by column
 * number. A static block resolves those fields once by reflection into an array ordered by column
 * code. getField maps a 1-based column code onto that array. The typed getters and setters wrap
 * the same fields, and every setter stores the value before calling onSetValue. The two OID
 * columns are kept in DL form and converted on each access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IGfxRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGfxRec extends AArisRecord implements IGfxRec
{
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_UnionID;
    public ABLOB m_Data;
    public int m_TypeNum;
    public APosition m_Position;
    public APosition m_Size;
    public APen m_Pen;

    private static Field[] g_arrayField = null;
    static
    {
        try
        {
            // Position in this array fixes the column code: entry i serves column i+1, so
            // reordering or inserting a name shifts every later column. "ID" names no field
            // declared in this class; Class.getField also searches public fields of superclasses
            // and interfaces.
            final String[] names = new String[]{ /* 00 */"ID",
                                                 /* 01 */"ModelID",
                                                 /* 02 */"ZOrder",
                                                 /* 03 */"UnionID",
                                                 /* 04 */"Data",
                                                 /* 05 */"TypeNum",
                                                 /* 06 */"Position",
                                                 /* 07 */"Size",
                                                 /* 08 */"Pen",
                                               };

            g_arrayField = new Field[names.length];

            for (int i = 0; i < names.length; i++)
                g_arrayField[i] = AGfxRec.class.getField("m_" + names[i]);
        }
        catch (NoSuchFieldException e)
        {
            // A missing field ends the loop early, leaving the array allocated but null from the
            // failed entry onward.
            e.printStackTrace();
        }
    }

    //! @see {@link com.quadetro.aris.server.dlcustom.AArisRecord#getField}
    protected Field getField(int nColumnCode)
    {
        // Column code 1 gives index 0 (m_ID), and code 5 gives index 4 (m_Data). Codes below 1 or
        // above 9 throw ArrayIndexOutOfBoundsException.
        return g_arrayField[nColumnCode - 1];
    }

    public int getTableID()
    {
        return 37;
    }

    public void initializeIfNew()
    {
        super.initializeIfNew();
        // Put optional code to initialize a new object here
    }

    public IOID getModelID()
    {
        // The value is stored as an IDLOID and converted to the ARIS form on every read;
        // setModelID converts back with toDL.
        return ADLOIDConversion.toARIS(m_ModelID);
    }

    public void setModelID(IOID oid)
    {
        m_ModelID = ADLOIDConversion.toDL(oid);
        // onSetValue runs after the assignment, so it sees the new value.
        onSetValue();
    }

    public int getZOrder()
    {
        return m_ZOrder;
    }

    public void setZOrder(int value)
    {
        m_ZOrder = value;
        onSetValue();
    }

    public IOID getUnionID()
    {
        return ADLOIDConversion.toARIS(m_UnionID);
    }

    public void setUnionID(IOID oid)
    {
        m_UnionID = ADLOIDConversion.toDL(oid);
        onSetValue();
    }

    public ABLOB getData()
    {
        return m_Data;
    }

    public void setData(ABLOB value)
    {
        m_Data = value;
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

    public APosition getPosition()
    {
        return m_Position;
    }

    public void setPosition(APosition value)
    {
        m_Position = value;
        onSetValue();
    }

    public APosition getSize()
    {
        return m_Size;
    }

    public void setSize(APosition value)
    {
        m_Size = value;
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
}
