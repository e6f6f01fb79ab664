/*
 * Implements an attribute record that holds a binary value, an attribute type number, parent item
 * and language links, and an ABLOB. The links are kept as IDLOID and passed through
 * ADLOIDConversion in both directions, while the type number and the ABLOB are stored as given. A
 * static reflection table maps 1-based field numbers to the public fields, and every setter calls
 * onSetValue after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrBlobDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrBlobDefRec extends AArisRecord implements IAttrBlobDefRec
{
	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public ABLOB m_BlobValue;

	//--------------------------------------------------------------------------

	private static Field g_arrayField[] = null;

	static
	{
		try
		{
			// The field numbers follow this order: 1 is m_ID, 2 is m_AttrTypeNum, 3 is
			// m_ParentItemID, 4 is m_LanguageID and 5 is m_BlobValue.
			String[] arrayFieldNames = { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "BlobValue"};
			g_arrayField = new Field[arrayFieldNames.length];
			for(int l_i = 0; l_i < arrayFieldNames.length; ++l_i)
				g_arrayField[l_i] = AAttrBlobDefRec.class.getField("m_" + arrayFieldNames[l_i]);
		}
		catch(NoSuchFieldException l_e)
		{
			l_e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------

	protected Field getField(int l_iFieldNum)
	{
		// getField(5) reads slot 4, m_BlobValue. Any number outside 1 to 5 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[l_iFieldNum - 1];
	}

	//--------------------------------------------------------------------------

	@Override
	public int getTableID()
	{
		// The table number 111 is a literal in the code and does not come from a TABLE_ID
		// constant.
		return 111;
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
	
	public ABLOB getBlobValue()
	{
		return m_BlobValue;
	}

	public void setBlobValue(ABLOB a_BlobValue)
	{
		this.m_BlobValue = a_BlobValue;
		onSetValue();
	}
}
