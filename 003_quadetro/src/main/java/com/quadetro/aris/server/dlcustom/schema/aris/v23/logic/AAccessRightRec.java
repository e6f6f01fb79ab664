/*
 * Implements the access-right record as public fields, which are reached through typed accessors
 * and also by number as reflection Field objects. The IOID links are stored in the data-layer
 * IDLOID form, and ADLOIDConversion converts them on every get and set. The access-right number is
 * stored as given. Every setter calls onSetValue after the field is assigned.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAccessRightRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRightRec extends AArisRecord implements IAccessRightRec
{
	public IDLOID m_GroupID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	//--------------------------------------------------------------------------

	private static Field g_arrayField[] = null;

	static
	{
		try
		{
			// This order defines the field numbers: 1 is m_ID, which Class.getField finds among
			// the inherited public fields, 2 is m_GroupID, 3 is m_UserBaseID and 4 is
			// m_AccessRight. Reordering the names renumbers the fields.
			String[] arrayFieldNames = { "ID", "GroupID", "UserBaseID", "AccessRight" };
			g_arrayField = new Field[arrayFieldNames.length];
			for(int l_i = 0; l_i < arrayFieldNames.length; ++l_i)
				g_arrayField[l_i] = AAccessRightRec.class.getField("m_" + arrayFieldNames[l_i]);
		}
		catch(NoSuchFieldException l_e)
		{
			l_e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------

	protected Field getField(int l_iFieldNum)
	{
		// Field numbers start at 1, so getField(4) reads slot 3, m_AccessRight. A number of 0, or
		// any number above 4, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[l_iFieldNum - 1];
	}

	//--------------------------------------------------------------------------

	@Override
	public int getTableID()
	{
		return 21;
	}

	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	public IOID getGroupID()
	{
		return ADLOIDConversion.toARIS(m_GroupID);
	}

	public void setGroupID(IOID a_GroupID)
	{
		this.m_GroupID = ADLOIDConversion.toDL(a_GroupID);
		onSetValue();
	}

	public IOID getUserBaseID()
	{
		return ADLOIDConversion.toARIS(m_UserBaseID);
	}

	public void setUserBaseID(IOID a_UserBaseID)
	{
		this.m_UserBaseID = ADLOIDConversion.toDL(a_UserBaseID);
		onSetValue();
	}

	public int getAccessRight()
	{
		return this.m_AccessRight;
	}

	public void setAccessRight(int a_AccessRight)
	{
		this.m_AccessRight = a_AccessRight;
		onSetValue();
	}
}
