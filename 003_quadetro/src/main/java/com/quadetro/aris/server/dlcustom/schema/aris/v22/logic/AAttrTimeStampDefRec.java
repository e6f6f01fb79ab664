/*
 * Holds one timestamp-valued attribute row in public fields, which the base record reads and
 * writes by reflection using 1-based field numbers. The static table maps each number to a field
 * and getField looks a number up. Setters store the value and then call onSetValue. Parent and
 * language IDs are stored in DL form and converted to and from IOID on each access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrTimeStampDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTimeStampDefRec extends AArisRecord implements IAttrTimeStampDefRec {

	public int					m_AttrTypeNum;
	public IDLOID				m_ParentItemID;
	public IDLOID				m_LanguageID;
	public ATimeStamp			m_TimeStampValue;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// The order fixes the field numbers: ID is 1 and TimeStampValue is 5. Inserting a name
			// in the middle shifts every later number.
			String[] arrayFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TimeStampValue" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= AAttrTimeStampDefRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		// For example, number 5 gives index 4, which is m_TimeStampValue. Numbers outside 1 to 5
		// throw ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 104;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	/* ### AttrTypeNum ### */

	public int getAttrTypeNum()
	{
		return m_AttrTypeNum;
	}

	public void setAttrTypeNum(int attrTypeNum)
	{
		m_AttrTypeNum = attrTypeNum;
		// onSetValue is called only after the assignment, so it runs with the new value already in
		// the field.
		onSetValue();
	}

	/* ### ParentItemID ### */

	public IOID getParentItemID()
	{
		return ADLOIDConversion.toARIS(m_ParentItemID);
	}

	public void setParentItemID(IOID parentItemID)
	{
		m_ParentItemID	= ADLOIDConversion.toDL(parentItemID);
		onSetValue();
	}

	/* ### LanguageID ### */

	public IOID getLanguageID()
	{
		return ADLOIDConversion.toARIS(m_LanguageID);
	}

	public void setLanguageID(IOID languageID)
	{
		m_LanguageID	= ADLOIDConversion.toDL(languageID);
		onSetValue();
	}

	/* ### TimeStampValue ### */

	public ATimeStamp getTimeStampValue()
	{
		return m_TimeStampValue;
	}

	public void setTimeStampValue(ATimeStamp timeStampValue)
	{
		m_TimeStampValue	= timeStampValue;
		onSetValue();
	}

}
