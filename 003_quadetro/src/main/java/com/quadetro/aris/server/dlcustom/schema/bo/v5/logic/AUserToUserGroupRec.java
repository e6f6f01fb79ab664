/*
 * Links one user to one user group and stores both ends as database-layer OIDs in public fields,
 * which are resolved by name for reflective access. The getters convert the stored value to an
 * ARIS IOID through ADLOIDConversion.toARIS. The setters convert back with toDL and then call
 * onSetValue. The record reports table ID 105.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IUserToUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserToUserGroupRec extends AArisRecord implements IUserToUserGroupRec
{
    public IDLOID m_UserID;
    public IDLOID m_UserGroupID;


    private static Field[] g_arrayField = null;

    static {
        try {
        // Initialize field array:
        String [] arrayFields = new String[] { "ID", "UserID", "UserGroupID" };
        g_arrayField = new Field[arrayFields.length];
        // Fields are looked up by name, so they must stay public
        for(int i=0; i < arrayFields.length; ++i)
            g_arrayField[i] = AUserToUserGroupRec.class.getField("m_" + arrayFields[i]);
        }

        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(final int iIndex) {
        // Index 1 is ID and index 3 reads g_arrayField[2], which is m_UserGroupID; any index
        // outside 1 to 3 throws.
        return g_arrayField[iIndex-1];
    }

    @Override
    public int getTableID() {
        return 105;
    }

    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }


    public IOID getUserID() {
        return ADLOIDConversion.toARIS(m_UserID);
    }
    public void setUserID(final IOID oidUser) {
        // The value is converted before it is stored, so the field always holds the database-layer
        // form and never the IOID passed in.
        m_UserID = ADLOIDConversion.toDL(oidUser);
        onSetValue();
    }

    public IOID getUserGroupID() {
        return ADLOIDConversion.toARIS(m_UserGroupID);
    }
    public void setUserGroupID(final IOID oidUsergroup) {
    	m_UserGroupID = ADLOIDConversion.toDL(oidUsergroup);
        onSetValue();
    }

}
