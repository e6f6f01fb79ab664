/*
 * Holds a project record: a name, two folder references, and text fields for value types and user
 * type numbers. A static block looks up the six public fields by name once per class load, in the
 * order ID, Name, TemplateFolderID, InstanceFolderID, ValueTypes, UserTypeNums. getField indexes
 * that array by a 1-based number. Folder references are stored as IDLOID and converted with
 * ADLOIDConversion, and each setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IBOProjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ABOProjectRec extends AArisRecord implements IBOProjectRec {

    public String m_Name;
    public IDLOID m_TemplateFolderID;
    public IDLOID m_InstanceFolderID;
    public String m_ValueTypes;
    public String m_UserTypeNums;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "Name", "TemplateFolderID", "InstanceFolderID", "ValueTypes", "UserTypeNums" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                // Each name gets the "m_" prefix, so "ValueTypes" resolves m_ValueTypes. A name
                // without a matching public field throws NoSuchFieldException, which ends the
                // loop.
                g_arrayField[i] = ABOProjectRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        // getField(6) returns m_UserTypeNums, the last slot, while 7 runs past the six-entry
        // array.
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        return 99;
    }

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


    public IOID getTemplateFolderID() {
        return ADLOIDConversion.toARIS(m_TemplateFolderID);
    }

    public void setTemplateFolderID(IOID TemplateFolderID) {
        m_TemplateFolderID = ADLOIDConversion.toDL(TemplateFolderID);
        onSetValue();
    }


    public IOID getInstanceFolderID() {
        return ADLOIDConversion.toARIS(m_InstanceFolderID);
    }

    public void setInstanceFolderID(IOID InstanceFolderID) {
        m_InstanceFolderID = ADLOIDConversion.toDL(InstanceFolderID);
        onSetValue();
    }


    public String getValueTypes() {
        return m_ValueTypes;
    }

    public void setValueTypes(String ValueTypes) {
        // The string is stored exactly as given, with no parsing or null check here.
        m_ValueTypes = ValueTypes;
        onSetValue();
    }


    public String getUserTypeNums() {
        return m_UserTypeNums;
    }

    public void setUserTypeNums(String UserTypeNums) {
        m_UserTypeNums = UserTypeNums;
        onSetValue();
    }


}
