/*
 * Holds one record of two string columns, Name and Password, plus the inherited ID. Each setter
 * stores its value and then calls onSetValue. A static block resolves the three column names to
 * public Field handles once, and getField maps 1-based column numbers onto them.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IUserRec;

import java.lang.reflect.Field;

public class AUserRec extends AArisRecord implements IUserRec {
    private static Field[] g_arrayField = null;
    static {
        try {
            String ar_strFieldName[] = {  "ID", "Name",  "Password" };
            g_arrayField = new Field[ar_strFieldName.length];
            for (int i=0; i<ar_strFieldName.length; i++) {
                // The m_ fields must stay public, or this lookup throws and the slot stays null.
                g_arrayField[i] = AUserRec.class.getField("m_" + ar_strFieldName[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    protected Field getField(int ar_nFieldNum) {
        // Column 1 gives m_ID and column 3 gives m_Password. A value of 0 or above 3 is out of
        // range.
        return g_arrayField[ar_nFieldNum-1];
    }

    public int getTableID() {
        return 14;
    }

    /**
     * @see AArisRecord#initializeIfNew()
     */
    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    public String getName() {
        return m_Name;
    }

    public void setName(String Name) {
        m_Name = Name;
        onSetValue();
    }

    public String getPassword() {
        return m_Password;
    }

    public void setPassword(String Password) {
        m_Password = Password;
        onSetValue();
    }

    public String m_Name;
    
    public String m_Password;
    
}
