/*
 * Holds one record of table 94: a reference to another record, kept in the IDLOID form, and two
 * boolean flags. A static reflection table maps 1-based column indexes to the public fields, so
 * the base class can read and write columns by index. The reference accessors convert between IOID
 * and IDLOID via ADLOIDConversion, while the flags are stored as given. Each setter assigns first
 * and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.ITopLevelTreeSubjectsRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 94.
 */
public class ATopLevelTreeSubjectsRec extends AArisRecord implements ITopLevelTreeSubjectsRec
{
    public IDLOID m_TreeSubjectID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    /**
     * Boolean fields default to false until a setter or the base class assigns them.
     */
    public boolean m_Active; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public boolean m_Visible; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // This order gives the 1-based indexes ID = 1, TreeSubjectID = 2, Active = 3 and
            // Visible = 4. getField(3), for example, returns m_Active from slot 2.
            final String[] arrayFieldNames = { "ID", "TreeSubjectID", "Active", "Visible" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = ATopLevelTreeSubjectsRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Indexes below 1 or above 4 fall outside the array and throw ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    public int getTableID()
    {
        return 94;
    }

    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    /**
     * Builds the IOID from the stored IDLOID each time it is called.
     */
    public IOID getTreeSubjectID() {
        return ADLOIDConversion.toARIS(this.m_TreeSubjectID);
    }

    public void setTreeSubjectID( final IOID newValue ) {
        this.m_TreeSubjectID = ADLOIDConversion.toDL(newValue);
        onSetValue();
    }

    public boolean isActive() {
        return this.m_Active;
    }

    /**
     * Even a value equal to the current one triggers onSetValue, because no comparison is made
     * before assigning.
     */
    public void setActive( final boolean newValue ) {
        this.m_Active = newValue;
        onSetValue();
    }

    public boolean isVisible() {
        return this.m_Visible;
    }

    public void setVisible( final boolean newValue ) {
        this.m_Visible = newValue;
        onSetValue();
    }
}
