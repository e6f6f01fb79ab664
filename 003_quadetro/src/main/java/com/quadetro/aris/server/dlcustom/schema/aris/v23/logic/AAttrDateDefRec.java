/*
 * Implements an attribute record whose value is an ADate, beside an attribute type number and IOID
 * links to a parent item and a language. The two links live in IDLOID fields and ADLOIDConversion
 * converts them on each get and set, while the type number and the date are held directly. The
 * static block resolves the public fields once per class load into a table indexed by field number
 * minus one, and each setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrDateDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDateDefRec extends AArisRecord implements IAttrDateDefRec
{
	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public ADate m_DateValue;

	//--------------------------------------------------------------------------

	private static Field g_arrayField[] = null;

	static
	{
		try
		{
			// This order is the field numbering: 1 is m_ID, 2 is m_AttrTypeNum, 3 is
			// m_ParentItemID, 4 is m_LanguageID and 5 is m_DateValue.
			String[] arrayFieldNames = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "DateValue"};
			g_arrayField = new Field[arrayFieldNames.length];
			for(int l_i = 0; l_i < arrayFieldNames.length; ++l_i)
				g_arrayField[l_i] = AAttrDateDefRec.class.getField("m_" + arrayFieldNames[l_i]);
		}
		catch(NoSuchFieldException l_e)
		{
			// When a name is not found, the trace is printed and that slot and every later slot
			// stay null.
			l_e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------

	protected Field getField(int l_iFieldNum)
	{
		// For example, field number 3 maps to index 2, m_ParentItemID.
		return g_arrayField[l_iFieldNum - 1];
	}

	//--------------------------------------------------------------------------

	@Override
	public int getTableID()
	{
		// The value 102 is returned as a literal rather than read from an interface constant.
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

	public void setAttrTypeNum(int a_AttrTypeNum)
	{
		this.m_AttrTypeNum = a_AttrTypeNum;
		onSetValue();
	}

	public IOID getParentItemID()
	{
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	public void setParentItemID(IOID a_ParentItemID)
	{
		this.m_ParentItemID = ADLOIDConversion.toDL(a_ParentItemID);
		onSetValue();
	}

	public IOID getLanguageID()
	{
		return ADLOIDConversion.toARIS(m_LanguageID);
	}
	
	public void setLanguageID(IOID a_LanguageID)
	{
		this.m_LanguageID = ADLOIDConversion.toDL(a_LanguageID);
		onSetValue();
	}
	
	public ADate getDateValue()
	{
		return m_DateValue;
	}

	public void setDateValue(ADate a_DateValue)
	{
		this.m_DateValue = a_DateValue;
		onSetValue();
	}
}
