/*
 * Holds one record of table 80: a name and a parent reference kept in the IDLOID form. A static
 * reflection table maps 1-based column indexes to the public fields, so the base class can handle
 * columns generically. The name accessors pass the value straight through. The parent accessors
 * convert between IOID and IDLOID via ADLOIDConversion, and both setters call onSetValue after
 * assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.ITemplateFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 80.
 */
public class ATemplateFolderRec extends AArisRecord implements ITemplateFolderRec
{
    public String m_Name; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public IDLOID m_ParentID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // The 1-based order is ID = 1, Name = 2 and ParentID = 3. The m_ prefix is added below
            // to find each public field.
            final String[] arrayFieldNames = { "ID", "Name", "ParentID" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = ATemplateFolderRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Only indexes 1 to 3 are valid; getField(3), for example, reads slot 2, which is m_ParentID.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    public int getTableID()
    {
        return 80;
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

    /**
     * Converts the stored IDLOID to IOID on each call.
     */
    public IOID getParentID() {
        return ADLOIDConversion.toARIS(this.m_ParentID);
    }

    /**
     * The converted IDLOID, not the IOID argument, is what the field and reflective access hold
     * afterwards.
     */
    public void setParentID( final IOID newValue ) {
        this.m_ParentID = ADLOIDConversion.toDL(newValue);
        onSetValue();
    }
}
