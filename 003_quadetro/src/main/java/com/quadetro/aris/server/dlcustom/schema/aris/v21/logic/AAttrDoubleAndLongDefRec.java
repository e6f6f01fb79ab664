/*
 * Implements an attribute record that carries both a double and an int value beside the attribute
 * type number and the parent-item and language references. Reflection ties it to its base class:
 * field names are resolved once in the static block and returned by getField for 1-based field
 * IDs, and each setter writes its field before calling onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrDoubleAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleAndLongDefRec extends AArisRecord implements IAttrDoubleAndLongDefRec
{
	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public double m_DoubleValue;
	/**
	 * Declared int, so it holds only the range of a 32-bit signed int.
	 */
	public int m_LongValue;

	
	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			// Six entries, so field IDs run from 1 to 6; ID 5 is m_DoubleValue and ID 6 is
			// m_LongValue.
			String[] astrField = new String[]
			{
				"ID",
				"AttrTypeNum",
				"ParentItemID",
				"LanguageID",
				"DoubleValue",
				"LongValue",
			};
			
			g_arrayField = new Field[astrField.length];
			for (int i = 0; i < astrField.length; i++)
				g_arrayField[i] = AAttrDoubleAndLongDefRec.class.getField("m_" + astrField[i]);				
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nRefTableFieldID)
	{
		return g_arrayField[nRefTableFieldID - 1];
	}
	
	public int getTableID() 
	{
		return 108;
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

	public double getDoubleValue() 
	{
		return m_DoubleValue;
	}

	public void setDoubleValue(double doubleValue)
	{
		m_DoubleValue = doubleValue;
		onSetValue();
	}

	public int getLongValue() 
	{
		return m_LongValue;
	}

	public void setLongValue(int longValue)
	{
		m_LongValue = longValue;
		onSetValue();
	}
}
