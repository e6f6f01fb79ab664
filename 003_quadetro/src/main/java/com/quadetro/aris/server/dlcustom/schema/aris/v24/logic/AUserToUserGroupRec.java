/*
 * Persistent record linking one user to one user group through two object IDs, held in DL form and
 * converted to and from IOID in each accessor. It follows the same reflection field table scheme
 * as the user record, with attribute model IDs 1 to 3 mapping to ID, UserID and UserGroupID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IUserToUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserToUserGroupRec extends AArisRecord implements IUserToUserGroupRec
{
	// field variables for attributes

	public IDLOID	m_UserID;
	public IDLOID	m_UserGroupID;

	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			String[] arrayAttributeName = new String[] { "ID", "UserID", "UserGroupID" };

			g_arrayField = new Field[arrayAttributeName.length];

			for (int i = 0; i < arrayAttributeName.length; i++)
			{
				String strAttributeName = arrayAttributeName[i];
				String strFieldName = "m_" + strAttributeName;

				Field fldAttribute = AUserToUserGroupRec.class.getField(strFieldName);

				g_arrayField[i] = fldAttribute;
			}
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}

	}

	@Override
	protected Field getField(int iAttributeModelID)
	{
		// ID 3 reads index 2, the UserGroupID entry; IDs outside 1 to 3 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iAttributeModelID - 1];
	}

	public int getTableID()
	{
		return 16;
	}

	@Override
	public void initializeIfNew()
	{
		// Only delegates to the superclass; unlike the user record, no GUID is generated here.
		super.initializeIfNew();
	}

	public IOID getUserID()
	{
		return ADLOIDConversion.toARIS(m_UserID);
	}

	public void setUserID(IOID oidUserID)
	{
		m_UserID = ADLOIDConversion.toDL(oidUserID);

		onSetValue();
	}

	public IOID getUserGroupID()
	{
		return ADLOIDConversion.toARIS(m_UserGroupID);
	}

	public void setUserGroupID(IOID oidUserGroupID)
	{
		m_UserGroupID = ADLOIDConversion.toDL(oidUserGroupID);

		onSetValue();
	}
}
