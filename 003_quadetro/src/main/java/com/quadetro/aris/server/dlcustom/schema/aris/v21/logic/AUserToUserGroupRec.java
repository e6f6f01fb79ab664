/*
 * Holds a record that links a user reference to a user group reference. The base record class
 * reaches these as three 1-based columns through a reflection table built at class load. Getters
 * convert stored IDLOID values to IOID, and setters convert back, store the value and then call
 * onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IUserToUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserToUserGroupRec extends AArisRecord implements IUserToUserGroupRec
{

		///////////////	Fields

	public IDLOID m_UserID;
	public IDLOID m_UserGroupID;
	private static Field[] g_arrayField = null;


		// static initialisation
	static
	{
		try
		{
			// The order sets the columns: 1 is ID, 2 is UserID and 3 is UserGroupID.
			final String[]	arrFieldName = {
				"ID",
				"UserID",
				"UserGroupID" };
			int nCount;

			g_arrayField = new Field[arrFieldName.length];
			for	(nCount = 0; nCount < arrFieldName.length; ++nCount)
			{
				g_arrayField[nCount] = AUserToUserGroupRec.class.getField("m_" + arrFieldName[nCount]);
			}
		}
		catch (NoSuchFieldException ex)
		{
			ex.printStackTrace();
		}
	}


		///////////////	Accessors

	protected Field getField (int nColID)
	{
		// nColID 2 gives index 1, m_UserID. Values outside 1 to 3 throw.
		return g_arrayField[nColID- 1];
	}


	public int getTableID()
	{
		return 16;
	}

	public void initializeIfNew()
	{
		// No GUID is generated for these records.
		super.initializeIfNew();
	}


    
    public IOID getUserID() { return ADLOIDConversion.toARIS(m_UserID); }
    
    public void setUserID(IOID val)
    {
        m_UserID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
    
    public IOID getUserGroupID() { return ADLOIDConversion.toARIS(m_UserGroupID); }
    
    public void setUserGroupID(IOID val)
    {
        m_UserGroupID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
}
