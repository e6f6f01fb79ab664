/*
 * Implements the access-right record as public fields that the base AArisRecord reaches by
 * reflection. The static block maps 1-based table field IDs to Field objects, getField serves that
 * lookup, and the typed accessors convert IDs between IDLOID and IOID. Each setter stores its
 * value first and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAccessRightRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRightRec extends AArisRecord implements IAccessRightRec
{
	public IDLOID m_GroupID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	
	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			// Entry i answers field ID i+1, so ID 3 resolves to m_UserBaseID; Class.getField also
			// searches superclasses, so "ID" resolves only to an inherited public m_ID.
			String[] astrField = new String[]
			{
				"ID",
				"GroupID",
				"UserBaseID",
				"AccessRight",
			};
			
			g_arrayField = new Field[astrField.length];
			for (int i = 0; i < astrField.length; i++)
				g_arrayField[i] = AAccessRightRec.class.getField("m_" + astrField[i]);				
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nRefTableFieldID)
	{
		// Valid IDs run from 1 to 4; 0 or 5 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nRefTableFieldID - 1];
	}
	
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

	public void setGroupID(IOID groupID)
	{
		// Kept in data-layer IDLOID form; getGroupID converts it back with toARIS on each read.
		m_GroupID = ADLOIDConversion.toDL(groupID);
		onSetValue();
	}

	public IOID getUserBaseID() 
	{
		return ADLOIDConversion.toARIS(m_UserBaseID);
	}

	public void setUserBaseID(IOID userBaseID) 
	{
		m_UserBaseID = ADLOIDConversion.toDL(userBaseID);
		onSetValue();
	}

	public int getAccessRight()
	{
		return m_AccessRight;
	}

	public void setAccessRight(int accessRight)
	{
		m_AccessRight = accessRight;
		onSetValue();
	}
}
