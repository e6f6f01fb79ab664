package com.quadetro.aris.server.dlcustom.schema.bo.v2.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v2.ISubjectFolderRec;

import java.lang.reflect.Field;

/**
 * Sie hält die Daten für Datensätze der Tabelle 20.
 */
public class ASubjectFolderRec extends AArisRecord implements ISubjectFolderRec
{
    /**
     * Direct writes bypass onSetValue, so use the setters.
     */
    public int m_BOTypeNum; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public int m_UserTypeNum; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public String m_Name; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.
    public String m_FID; // Achtung: Nicht in direktem Zugriff schreiben! Nutzen Sie den Setter.

    private static Field [] g_arrayField = null;

    static
    {
        try
        {
            // Array position plus one is the field index: ID 1, BOTypeNum 2, UserTypeNum 3, Name
            // 4, FID 5. Each name needs a public field with "m_" in front.
            final String[] arrayFieldNames = { "ID", "BOTypeNum", "UserTypeNum", "Name", "FID" };
            final int nCount = arrayFieldNames.length;
            g_arrayField = new Field[nCount];
            for (int n = 0; n < nCount; n++)
            {
                g_arrayField[n] = ASubjectFolderRec.class.getField("m_" + arrayFieldNames[n]);
            }
        }
        catch( NoSuchFieldException e )
        {
            // A failed lookup leaves the missing slot and every later one null, so getField
            // returns null for those indices.
            e.printStackTrace();
        }
    }

    /**
     * Valid indices run from 1 to 5; any other index throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Field getField( final int nFieldIndex )
    {
        //ACHTUNG: nFieldIndex ist 1-basiert!
        return g_arrayField[nFieldIndex - 1];
    }

    /**
     * Table 20, the same number as in the class comment.
     */
    public int getTableID()
    {
        return 20;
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
}
