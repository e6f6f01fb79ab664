/*
 * Holds an edge record between a parent tree subject and a child tree subject, with a user type
 * reference, a BO type number, a user type number and a navigation flag. A static block resolves
 * the seven public fields by reflection in the order ID, UserTypeID, BOTypeNum, UserTypeNum,
 * NavigationFlag, ParentTreeSubjectID, ChildTreeSubjectID, and getField returns them by a 1-based
 * number. The three OID fields are stored as IDLOID and converted through ADLOIDConversion, while
 * the int and boolean fields are stored as given. Every setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IHEdgeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AHEdgeRec extends AArisRecord implements IHEdgeRec {

    /**
     * m_UserTypeID and m_UserTypeNum are separate fields with separate setters, and setting one
     * does not update the other.
     */
    public IDLOID m_UserTypeID;
    public int m_BOTypeNum;
    public int m_UserTypeNum;
    /**
     * Stays false until setNavigationFlag is called; isNavigationFlag reads it back.
     */
    public boolean m_NavigationFlag;
    public IDLOID m_ParentTreeSubjectID;
    public IDLOID m_ChildTreeSubjectID;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "UserTypeID", "BOTypeNum", "UserTypeNum", "NavigationFlag", "ParentTreeSubjectID", "ChildTreeSubjectID" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                g_arrayField[i] = AHEdgeRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        // The array has seven entries, so valid numbers are 1 to 7: getField(4) returns
        // m_UserTypeNum and getField(7) returns m_ChildTreeSubjectID.
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        return 30;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }


    public IOID getUserTypeID() {
        return ADLOIDConversion.toARIS(m_UserTypeID);
    }

    public void setUserTypeID(IOID UserTypeID) {
        m_UserTypeID = ADLOIDConversion.toDL(UserTypeID);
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


    public boolean isNavigationFlag() {
        return m_NavigationFlag;
    }

    public void setNavigationFlag(boolean NavigationFlag) {
        m_NavigationFlag = NavigationFlag;
        onSetValue();
    }


    public IOID getParentTreeSubjectID() {
        return ADLOIDConversion.toARIS(m_ParentTreeSubjectID);
    }

    public void setParentTreeSubjectID(IOID ParentTreeSubjectID) {
        m_ParentTreeSubjectID = ADLOIDConversion.toDL(ParentTreeSubjectID);
        onSetValue();
    }


    public IOID getChildTreeSubjectID() {
        return ADLOIDConversion.toARIS(m_ChildTreeSubjectID);
    }

    public void setChildTreeSubjectID(IOID ChildTreeSubjectID) {
        m_ChildTreeSubjectID = ADLOIDConversion.toDL(ChildTreeSubjectID);
        onSetValue();
    }


}
