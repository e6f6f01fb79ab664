package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.ITreeSubjectRec;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 25.
 */
public class ATreeSubjectRec extends AArisRecord implements ITreeSubjectRec
{
    /**
     * Only the setters call onSetValue; a direct write changes the value without it.
     */
    public int m_BOTypeNum; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public int m_UserTypeNum; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public String m_Name; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public String m_FID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public String m_Description; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // Order fixes the 1-based index: ID 1, BOTypeNum 2, UserTypeNum 3, Name 4, FID 5,
            // Description 6. Add new names at the end, because an insertion shifts every later
            // index.
            final String[] arrayFieldNames = { "ID", "BOTypeNum", "UserTypeNum", "Name", "FID", "Description" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = ATreeSubjectRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            // A failed lookup leaves that slot and all later ones null.
            e.printStackTrace();
        }
    }

    /**
     * Valid indices run from 1 to 6.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    /**
     * Table 25, the same number as in the class comment.
     */
    public int getTableID()
    {
        return 25;
    }

    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    public int getBOTypeNum() {
        return this.m_BOTypeNum;
    }

    public void setBOTypeNum( final int newValue ) {
        this.m_BOTypeNum = newValue;
        onSetValue();
    }

    public int getUserTypeNum() {
        return this.m_UserTypeNum;
    }

    public void setUserTypeNum( final int newValue ) {
        this.m_UserTypeNum = newValue;
        onSetValue();
    }

    public String getName() {
        return this.m_Name;
    }

    public void setName( final String newValue ) {
        this.m_Name = newValue;
        onSetValue();
    }

    public String getFID() {
        return this.m_FID;
    }

    public void setFID( final String newValue ) {
        this.m_FID = newValue;
        onSetValue();
    }

    public String getDescription() {
        return this.m_Description;
    }

    public void setDescription( final String newValue ) {
        this.m_Description = newValue;
        onSetValue();
    }
}
