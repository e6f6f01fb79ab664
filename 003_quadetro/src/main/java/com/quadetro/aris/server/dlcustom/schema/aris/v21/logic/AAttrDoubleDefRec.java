/*
 * Implements an attribute record holding one double value with an attribute type number and IDLOID
 * references to a parent item and a language. It matches AAttrDoubleAndLongDefRec without the int
 * value: the same binding of public fields by name, the same 1-based getField lookup, and the same
 * setters that store and then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrDoubleDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleDefRec extends AArisRecord implements IAttrDoubleDefRec
{
	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public double m_DoubleValue;

	
	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			// Five names, so field IDs run from 1 to 5; ID 5 reaches m_DoubleValue through index
			// 4.
			String[] astrField = new String[]
			{
				"ID",
				"AttrTypeNum",
				"ParentItemID",
				"LanguageID",
				"DoubleValue",
			};
			
			g_arrayField = new Field[astrField.length];
			for (int i = 0; i < astrField.length; i++)
				g_arrayField[i] = AAttrDoubleDefRec.class.getField("m_" + astrField[i]);				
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
		return 107;
	}

	@Override
	public void initializeIfNew()
	{
		// Adds nothing beyond the superclass initialization.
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

	public void setLanguageID(IOID languageID) {
		// toDL converts the IOID to the stored IDLOID form before onSetValue runs.
		m_LanguageID = ADLOIDConversion.toDL(languageID);
		onSetValue();
	}

	public double getDoubleValue() {
		return m_DoubleValue;
	}

	public void setDoubleValue(double doubleValue) {
		m_DoubleValue = doubleValue;
		onSetValue();
	}
}
