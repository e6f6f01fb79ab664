/*
 * Holds one time-valued attribute row in public fields, which the base record reads and writes by
 * reflection using 1-based field numbers. The static table maps each number to a field and
 * getField looks a number up. Each typed setter stores its value and then calls onSetValue. Object
 * IDs are kept in DL form: setters convert from IOID and getters convert back on every call.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrTimeDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTimeDefRec extends AArisRecord implements IAttrTimeDefRec {

	public int					m_AttrTypeNum;
	public IDLOID				m_ParentItemID;
	public IDLOID				m_LanguageID;
	public ATime				m_TimeValue;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// Position in this array plus one is the field number, so reordering the names
			// renumbers the fields. Class.getField also finds inherited public fields, which is
			// how "ID" resolves. If a name is not found, the exception is printed and the entries
			// from that name onward stay null.
			String[] arrayFieldName = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TimeValue" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= AAttrTimeDefRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		// Field numbers start at 1. For example, number 5 gives index 4, which is m_TimeValue.
		// Number 0, or any number above 5, throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 103;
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

	/* ### TimeValue ### */

	public ATime getTimeValue()
	{
		return m_TimeValue;
	}

	public void setTimeValue(ATime timeValue)
	{
		m_TimeValue	= timeValue;
		onSetValue();
	}

}
