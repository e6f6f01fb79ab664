/*
 * Holds one record of six public columns plus the inherited ID and exposes them through typed
 * getters and setters. A static block resolves the column names, in a fixed order, to reflective
 * Field handles once per class, and getField maps a 1-based column number onto them. UserTypeID is
 * stored in DL form and converted to and from IOID on each access. Every setter stores its value
 * and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ITreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATreeSubjectRec extends AArisRecord implements ITreeSubjectRec {
    private static Field[] g_arrayField = null;
    static {
        try {
            // The position in this array fixes the column number, so position 0 is column 1. "ID"
            // is not declared in this class, and Class.getField also searches superclasses for
            // public fields.
            String ar_strFieldName[] = {  "ID", "UserTypeID",  "BOTypeNum",  "UserTypeNum",  "Name",  "FID",  "Description" };
            g_arrayField = new Field[ar_strFieldName.length];
            for (int i=0; i<ar_strFieldName.length; i++) {
                // Only public fields are found, so the m_ fields below must stay public and keep
                // these names. If a name is missing, the stack trace is printed and that slot and
                // every later slot stay null.
                g_arrayField[i] = ATreeSubjectRec.class.getField("m_" + ar_strFieldName[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    protected Field getField(int ar_nFieldNum) {
        // Subtracts one, so column 1 gives m_ID and column 2 gives m_UserTypeID. A value of 0 or
        // above 7 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[ar_nFieldNum-1];
    }

    public int getTableID() {
        return 25;
    }

    /**
     * @see AArisRecord#initializeIfNew()
     */
    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    public IOID getUserTypeID() {
        // A new IOID is produced from the stored DL identifier on every read.
        return ADLOIDConversion.toARIS(m_UserTypeID);
    }

    public void setUserTypeID(IOID UserTypeID) {
        m_UserTypeID = ADLOIDConversion.toDL(UserTypeID);
        // Runs after the assignment, so the base class sees the new value. Every setter in this
        // class keeps this order.
        onSetValue();
    }

    public int getBOTypeNum() {
        return m_BOTypeNum;
    }

    public void setBOTypeNum(int BOTypeNum) {
        m_BOTypeNum = BOTypeNum;
        onSetValue();
    }

    public int getUserTypeNum() {
        return m_UserTypeNum;
    }

    public void setUserTypeNum(int UserTypeNum) {
        m_UserTypeNum = UserTypeNum;
        onSetValue();
    }

    public String getName() {
        return m_Name;
    }

    public void setName(String Name) {
        m_Name = Name;
        onSetValue();
    }

    public String getFID() {
        return m_FID;
    }

    public void setFID(String FID) {
        m_FID = FID;
        onSetValue();
    }

    public String getDescription() {
        return m_Description;
    }

    public void setDescription(String Description) {
        m_Description = Description;
        onSetValue();
    }

    public IDLOID m_UserTypeID;
    
    public int m_BOTypeNum;
    
    public int m_UserTypeNum;
    
    public String m_Name;
    
    public String m_FID;
    
    public String m_Description;
    
}
