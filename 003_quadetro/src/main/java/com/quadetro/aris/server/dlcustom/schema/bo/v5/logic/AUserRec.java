/*
 * Holds one user record as public fields and lets the record base class reach them by column index
 * through reflection. The static block resolves the column names, in order, to the public fields
 * of the same name with an m_ prefix. getField then turns a one-based column index into one of
 * those fields. Each setter stores its value and then calls the inherited onSetValue. getTableID
 * reports 14 for this record type.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IUserRec;

import java.lang.reflect.Field;

public class AUserRec extends AArisRecord implements IUserRec {

    public String m_Name;
    public int m_FunctionPrivileges;
    public String m_Password;
    public boolean m_System;


    private static Field[] g_arrayField = null;

    static {
        try {
        // Initialize field array:
        String [] arrayFields = new String[] { "ID", "Name", "FunctionPrivileges", "Password", "System" };
        // ID is not declared in this class, so its public field must come from a superclass, which
        // Class.getField also searches.
        g_arrayField = new Field[arrayFields.length];
        // Fields are looked up by name, so they must stay public
        for(int i=0; i < arrayFields.length; ++i)
            g_arrayField[i] = AUserRec.class.getField("m_" + arrayFields[i]);
        }

        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(final int iIndex) {
        // Column indexes are one-based: index 1 is ID, and index 5 reads g_arrayField[4], which is
        // m_System. Index 0, or any index above 5, throws ArrayIndexOutOfBoundsException.
        return g_arrayField[iIndex-1];
    }

    @Override
    public int getTableID() {
        return 14;
    }

    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    public String getName() {
        return m_Name;
    }
    public void setName(String m_Name) {
        this.m_Name = m_Name;
        onSetValue();
    }

    public int getFunctionPrivileges() {
    	return m_FunctionPrivileges;
    }
    public void setFunctionPrivileges(int val) {
    	this.m_FunctionPrivileges = val;
    	onSetValue();
    }

    public String getPassword() {
        return m_Password;
    }
    public void setPassword(final String strPassword) {
        m_Password = strPassword;
        onSetValue();
    }

    public boolean isSystem() {
        return m_System;
    }
    public void setSystem(final boolean bSystem) {
        m_System = bSystem;
        onSetValue();
    }

}
