/*
 * Link record pairing a user ID with a user group ID, both kept as IDLOID and converted to and
 * from IOID by the accessors. Its fields can also be reached by 1-based column index through a
 * reflected field table, and each setter calls onSetValue after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IUserToUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserToUserGroupRec extends AArisRecord implements IUserToUserGroupRec
{



    public IDLOID m_UserID;

    public IDLOID m_UserGroupID;


    // field lookup by reflection, column index 1 maps to the first entry
    private static Field[] g_arrayField = null; 
    static {
        try {

            String[] arrayName = new String[] { 
            		"ID",
            		"UserID",
            		"UserGroupID"
            };
            g_arrayField = new Field[arrayName.length];
            for (int i = 0; i < arrayName.length; i++) {
                // getField includes inherited public fields, so "ID" finds m_ID from a superclass;
                // a missing name is only printed, leaving that slot and the ones after it null.
                g_arrayField[i] = AUserToUserGroupRec.class.getField("m_" + arrayName[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override 
    protected Field getField(final int iIndex) {
        // Index 1 is ID, 2 is UserID and 3 is UserGroupID; 0 or 4 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[iIndex -1];
    }

    public int getTableID() 
    {
        return 16;
    } 


    @Override
    public void initializeIfNew()
    {
        super.initializeIfNew();
    }

    public IOID getUserID()
    {
        return ADLOIDConversion.toARIS( m_UserID );
    }

    public void setUserID( IOID externForeignKey )
    {
       m_UserID = ADLOIDConversion.toDL( externForeignKey ); 
       onSetValue();
    }

    public IOID getUserGroupID()
    {
        return ADLOIDConversion.toARIS( m_UserGroupID );
    }

    public void setUserGroupID( IOID externForeignKey )
    {
       m_UserGroupID = ADLOIDConversion.toDL( externForeignKey ); 
       onSetValue();
    }

}
