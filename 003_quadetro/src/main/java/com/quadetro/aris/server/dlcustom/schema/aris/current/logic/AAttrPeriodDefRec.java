/*
 * Holds one period-valued attribute row as public fields with getters and setters. A reflection
 * table built at class load maps 1-based table indexes to the fields for getField. The parent and
 * language IDs are stored as IDLOID and converted through ADLOIDConversion on access. Each setter
 * finishes with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrPeriodDefRec extends AArisRecord implements IAttrPeriodDefRec
{

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public IGUID m_TypeGUID;
	public APeriod m_PeriodValue;

	
	/**
	 * Slot i holds the Field for table column i+1. It is shared across instances.
	 */
	static private Field[] g_arrayField = null;
	static
	{
		try
		{
			// "ID" is column 1 and "PeriodValue" is column 6. "m_ID" resolves through the
			// superclass, since Class.getField searches inherited public fields.
			String[] fieldNameArray = new String[] { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "PeriodValue" };
			g_arrayField = new Field[fieldNameArray.length];
			for(int i = 0; i < fieldNameArray.length; ++i)
				g_arrayField[i] = AAttrPeriodDefRec.class.getField("m_" + fieldNameArray[i]);
		}
		catch(NoSuchFieldException x)
		{
			// A missing name stops the loop after printing the trace, and the remaining slots stay
			// null.
			x.printStackTrace();
		}
	}

	protected Field getField(int tableFieldIndex)
	{
		// For example, index 2 gives slot 1, which is m_AttrTypeNum. Indexes outside 1..6 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[tableFieldIndex - 1];
	}

	public int getTableID()
	{
		// A constant distinct from the other record classes here.
		return 105;
	}
	
	
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	public int getAttrTypeNum()
	{
		return m_AttrTypeNum;
	}
	
	public void setAttrTypeNum(int AttrTypeNum)
	{
		m_AttrTypeNum = AttrTypeNum;
		onSetValue();
	}
	
	public IOID getParentItemID()
	{
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}
	
	public void setParentItemID(IOID ParentItemID)
	{
		m_ParentItemID = ADLOIDConversion.toDL(ParentItemID);
		// The IOID is converted to DL form before it is stored, then onSetValue runs.
		onSetValue();
	}
	
	public IOID getLanguageID()
	{
		return ADLOIDConversion.toARIS(m_LanguageID);
	}
	
	public void setLanguageID(IOID LanguageID)
	{
		m_LanguageID = ADLOIDConversion.toDL(LanguageID);
		onSetValue();
	}
	
	public IGUID getTypeGUID()
	{
		return m_TypeGUID;
	}
	
	public void setTypeGUID(IGUID TypeGUID)
	{
		m_TypeGUID = TypeGUID;
		onSetValue();
	}
	
	public APeriod getPeriodValue()
	{
		return m_PeriodValue;
	}
	
	public void setPeriodValue(APeriod PeriodValue)
	{
		m_PeriodValue = PeriodValue;
		onSetValue();
	}
	
}
