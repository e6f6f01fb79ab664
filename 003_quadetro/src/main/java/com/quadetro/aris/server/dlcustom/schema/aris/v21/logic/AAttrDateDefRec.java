/*
 * Implements an attribute record whose value is an ADate, stored with an attribute type number and
 * IDLOID references to a parent item and a language. The static block binds the public fields by
 * name into g_arrayField once, getField looks them up by 1-based field ID for the reflective base
 * class, and the accessors convert IDs through ADLOIDConversion on each call.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrDateDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDateDefRec extends AArisRecord implements IAttrDateDefRec
{
	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public ADate m_DateValue;

	
	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			String[] astrField = new String[]
			{
				"ID",
				"AttrTypeNum",
				"ParentItemID",
				"LanguageID",
				"DateValue",
			};
			
			// The array is sized from the name list, so adding a field needs both a public m_
			// field and its name at the right position.
			g_arrayField = new Field[astrField.length];
			for (int i = 0; i < astrField.length; i++)
				g_arrayField[i] = AAttrDateDefRec.class.getField("m_" + astrField[i]);				
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nRefTableFieldID)
	{
		// Field ID 5 maps to index 4, m_DateValue; IDs outside 1 to 5 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nRefTableFieldID - 1];
	}
	
	public int getTableID() 
	{
		return 102;
	}

	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	public int getAttrTypeNum()
	{
		return m_AttrTypeNum;
	}

	public void setAttrTypeNum(int attrTypeNum)
	{
		m_AttrTypeNum = attrTypeNum;
		onSetValue();
	}

	public IOID getParentItemID() 
	{
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	public void setParentItemID(IOID parentItemID) 
	{
		m_ParentItemID = ADLOIDConversion.toDL(parentItemID);
		onSetValue();
	}

	public IOID getLanguageID() 
	{
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	public void setLanguageID(IOID languageID) 
	{
		m_LanguageID = ADLOIDConversion.toDL(languageID);
		onSetValue();
	}

	public ADate getDateValue()
	{
		return m_DateValue;
	}

	public void setDateValue(ADate dateValue)
	{
		m_DateValue = dateValue;
		onSetValue();
	}
}
