/*
 * Holds one time-valued attribute row as public fields with getters and setters. A reflection
 * table built when the class loads maps 1-based table indexes to the fields for getField. Parent
 * and language IDs are stored as IDLOID and converted through ADLOIDConversion on every access.
 * Each setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTimeDefRec extends AArisRecord implements IAttrTimeDefRec
{

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public IGUID m_TypeGUID;
	public ATime m_TimeValue;

	
	/**
	 * Slot i holds the Field for table column i+1, shared by all instances.
	 */
	static private Field[] g_arrayField = null;
	static
	{
		try
		{
			// Here "ID" is column 1 and "TimeValue" is column 6. "m_ID" is looked up through the
			// superclass.
			String[] fieldNameArray = new String[] { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "TimeValue" };
			g_arrayField = new Field[fieldNameArray.length];
			for(int i = 0; i < fieldNameArray.length; ++i)
				g_arrayField[i] = AAttrTimeDefRec.class.getField("m_" + fieldNameArray[i]);
		}
		catch(NoSuchFieldException x)
		{
			// On a missing name the trace is printed and the remaining slots stay null.
			x.printStackTrace();
		}
	}

	protected Field getField(int tableFieldIndex)
	{
		// For example, index 6 gives slot 5, which is m_TimeValue. Indexes outside 1..6 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[tableFieldIndex - 1];
	}

	public int getTableID()
	{
		// A constant distinct from the other record classes here.
		return 103;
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
	
	public ATime getTimeValue()
	{
		return m_TimeValue;
	}
	
	public void setTimeValue(ATime TimeValue)
	{
		m_TimeValue = TimeValue;
		onSetValue();
	}
	
}
