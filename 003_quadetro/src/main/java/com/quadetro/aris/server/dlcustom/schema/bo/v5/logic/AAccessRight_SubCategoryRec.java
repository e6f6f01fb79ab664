/*
 * Records which access right a user base has on a subcategory: two OIDs and an int, each exposed
 * by getter, setter and 1-based field number. The reflected Field array is built once in a static
 * block and shared by all instances.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IAccessRight_SubCategoryRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRight_SubCategoryRec extends AArisRecord implements
	IAccessRight_SubCategoryRec
{
	public IDLOID m_SubCategoryID;
	public IDLOID m_UserBaseID;
	public int m_AccessRight;

	private static Field[] g_arrayField = null;
	static 
	{
		try 
		{
			final String[] fieldNames = new String[]
			{
				"ID",
				"SubCategoryID",
				"UserBaseID",
				"AccessRight"
			};
			
			g_arrayField = new Field[ fieldNames.length ];
			// getField throws NoSuchFieldException for a missing public name, which the catch
			// below turns into a printed trace only.
			for (int i = 0; i < fieldNames.length; ++i)
				g_arrayField[i] = AAccessRight_SubCategoryRec.class.getField("m_" + fieldNames[i]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int fieldID)
	{
		// Index is fieldID - 1; fieldID 4 gives m_AccessRight, and 5 is out of range.
		return g_arrayField[fieldID - 1];
	}
	public int getTableID()
	{
		return 110;
	}
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	public IOID getSubCategoryID()
	{
		// Converts on each call; no IOID is cached.
		return ADLOIDConversion.toARIS(m_SubCategoryID);
	}
	public void setSubCategoryID(IOID value)
	{
		m_SubCategoryID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public IOID getUserBaseID()
	{
		return ADLOIDConversion.toARIS(m_UserBaseID);
	}
	public void setUserBaseID(IOID value)
	{
		m_UserBaseID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public int getAccessRight()
	{
		return m_AccessRight;
	}
	public void setAccessRight(int value)
	{
		m_AccessRight = value;
		onSetValue();
	}
}
