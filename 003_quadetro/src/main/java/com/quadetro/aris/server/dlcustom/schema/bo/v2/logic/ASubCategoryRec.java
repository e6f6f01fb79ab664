/*
 * Holds one record of table 13: a name, an order number and a reference to another record, kept in
 * the IDLOID form. A static reflection table maps 1-based column indexes to the public fields, so
 * the base class can read and write the columns generically. The typed accessors convert the
 * reference between the IOID form that callers use and the stored IDLOID form. Each setter assigns
 * first and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.ISubCategoryRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 13.
 */
public class ASubCategoryRec extends AArisRecord implements ISubCategoryRec
{
    public String m_Name; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public short m_OrderNum; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public IDLOID m_StructuralCategoryID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // Indexes follow this order, 1-based, so getField(4) returns m_StructuralCategoryID
            // and getField(1) returns the inherited m_ID.
            final String[] arrayFieldNames = { "ID", "Name", "OrderNum", "StructuralCategoryID" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = ASubCategoryRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Valid indexes are 1 through 4; 0 or 5 falls outside the array and throws.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    public int getTableID()
    {
        return 13;
    }

    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    public String getName() {
        return this.m_Name;
    }

    public void setName( final String newValue ) {
        this.m_Name = newValue;
        onSetValue();
    }

    public short getOrderNum() {
        return this.m_OrderNum;
    }

    public void setOrderNum( final short newValue ) {
        this.m_OrderNum = newValue;
        onSetValue();
    }

    /**
     * Converts the stored IDLOID again on every call through ADLOIDConversion.toARIS rather than
     * caching an IOID.
     */
    public IOID getStructuralCategoryID() {
        return ADLOIDConversion.toARIS(this.m_StructuralCategoryID);
    }

    /**
     * The field keeps the converted IDLOID, so direct reflective access through getField sees the
     * DL form, not the IOID passed in.
     */
    public void setStructuralCategoryID( final IOID newValue ) {
        this.m_StructuralCategoryID = ADLOIDConversion.toDL(newValue);
        onSetValue();
    }
}
