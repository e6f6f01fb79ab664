/*
 * Holds one record of table 12, a name and a short order number beside the inherited ID. A
 * reflection table built once per class lets the base class reach each column by index through
 * getField. Callers use the getters and setters, and each setter stores its value and then calls
 * onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IStructuralCategoryRec;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 12.
 */
public class AStructuralCategoryRec extends AArisRecord implements IStructuralCategoryRec
{
    public String m_Name; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public short m_OrderNum; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // The order of these names fixes the 1-based column index that getField uses: ID is 1,
            // Name is 2 and OrderNum is 3. Each name is prefixed with m_ and must match a public
            // field. m_ID is not declared here, so Class.getField finds it among the public fields
            // of a supertype.
            final String[] arrayFieldNames = { "ID", "Name", "OrderNum" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = AStructuralCategoryRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            e.printStackTrace();
        }
    }

    /**
     * An index of 0, or any index above 3, falls outside the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    public int getTableID()
    {
        return 12;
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
}
