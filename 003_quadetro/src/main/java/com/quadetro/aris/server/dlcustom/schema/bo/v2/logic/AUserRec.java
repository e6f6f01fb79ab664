package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.IUserRec;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 14.
 */
public class AUserRec extends AArisRecord implements IUserRec
{
    /**
     * The setters call onSetValue after assigning, and direct writes skip it.
     */
    public String m_Name; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public String m_Password; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // Index order: ID 1, Name 2, Password 3, each looked up as a public "m_" field.
            final String[] arrayFieldNames = { "ID", "Name", "Password" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = AUserRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            // The slot that failed and all later slots stay null.
            e.printStackTrace();
        }
    }

    /**
     * Valid indices run from 1 to 3.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    public int getTableID()
    {
        return 14;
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

    public String getPassword() {
        return this.m_Password;
    }

    /**
     * The value is stored exactly as passed, with no conversion.
     */
    public void setPassword( final String newValue ) {
        this.m_Password = newValue;
        onSetValue();
    }
}
