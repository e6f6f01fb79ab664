/*
 * Holds one record of table 70: a name plus two references to other records, both kept in the
 * IDLOID form. A static reflection table maps 1-based column indexes to the public fields for
 * generic access by the base class. The typed getters and setters convert each reference between
 * IOID and IDLOID through ADLOIDConversion. Every setter assigns before it calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.ISubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 70.
 */
public class ASubjectRec extends AArisRecord implements ISubjectRec
{
    public String m_Name; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public IDLOID m_SheetID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public IDLOID m_TreeSubjectID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // Indexes are 1-based in this order, so ID is 1, Name is 2, SheetID is 3 and
            // TreeSubjectID is 4. Reordering these names changes which field each index reaches.
            final String[] arrayFieldNames = { "ID", "Name", "SheetID", "TreeSubjectID" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = ASubjectRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Any index outside 1 to 4 runs off the array and throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    public int getTableID()
    {
        return 70;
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
     * The IOID is produced from the stored IDLOID on each call, so two calls may return distinct
     * objects.
     */
    public IOID getSheetID() {
        return ADLOIDConversion.toARIS(this.m_SheetID);
    }

    public void setSheetID( final IOID newValue ) {
        this.m_SheetID = ADLOIDConversion.toDL(newValue);
        onSetValue();
    }

    public IOID getTreeSubjectID() {
        return ADLOIDConversion.toARIS(this.m_TreeSubjectID);
    }

    /**
     * Stores the DL form produced by toDL, which is what getField(4) exposes to the base class.
     */
    public void setTreeSubjectID( final IOID newValue ) {
        this.m_TreeSubjectID = ADLOIDConversion.toDL(newValue);
        onSetValue();
    }
}
