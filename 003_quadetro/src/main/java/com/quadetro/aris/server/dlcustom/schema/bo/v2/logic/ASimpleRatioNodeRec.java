package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.ISimpleRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 79.
 */
public class ASimpleRatioNodeRec extends AArisRecord implements ISimpleRatioNodeRec
{
    /**
     * Assign only through the setters so onSetValue runs after each change; a direct write changes
     * the value without it.
     */
    public IDLOID m_SheetID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public String m_StringValue; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public short m_TypeValue; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public int m_OpCode; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public short m_CalcAccuracy; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // Position here fixes the 1-based index used by getField: ID is 1, SheetID 2,
            // CalcAccuracy 6. Each name gets an "m_" prefix and must be a public field, declared
            // here or inherited, because Class.getField only finds public ones.
            final String[] arrayFieldNames = { "ID", "SheetID", "StringValue", "TypeValue", "OpCode", "CalcAccuracy" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = ASimpleRatioNodeRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            // If a name is not found, the loop stops there, and that slot and all later ones stay
            // null, so getField returns null for them.
            e.printStackTrace();
        }
    }

    /**
     * Index 0 or 7 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    /**
     * Table 79, the same number as in the class comment.
     */
    public int getTableID()
    {
        return 79;
    }

    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    public IOID getSheetID() {
        return ADLOIDConversion.toARIS(this.m_SheetID);
    }

    /**
     * Kept as IDLOID via ADLOIDConversion; getSheetID converts back to IOID on every read.
     */
    public void setSheetID( final IOID newValue ) {
        this.m_SheetID = ADLOIDConversion.toDL(newValue);
        onSetValue();
    }

    public String getStringValue() {
        return this.m_StringValue;
    }

    public void setStringValue( final String newValue ) {
        this.m_StringValue = newValue;
        onSetValue();
    }

    public short getTypeValue() {
        return this.m_TypeValue;
    }

    public void setTypeValue( final short newValue ) {
        this.m_TypeValue = newValue;
        onSetValue();
    }

    public int getOpCode() {
        return this.m_OpCode;
    }

    public void setOpCode( final int newValue ) {
        this.m_OpCode = newValue;
        onSetValue();
    }

    public short getCalcAccuracy() {
        return this.m_CalcAccuracy;
    }

    public void setCalcAccuracy( final short newValue ) {
        this.m_CalcAccuracy = newValue;
        onSetValue();
    }
}
