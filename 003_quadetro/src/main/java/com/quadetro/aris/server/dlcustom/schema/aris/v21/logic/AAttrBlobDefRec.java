/*
 * Implements an attribute record holding a BLOB value with an attribute type number, a parent item
 * reference and a language reference. Its public fields are bound by name in the static block and
 * served to the base record by getField using 1-based IDs. The two IOID accessors translate
 * through ADLOIDConversion, while the number and the ABLOB are stored as passed, and each setter
 * calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAttrBlobDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrBlobDefRec extends AArisRecord implements IAttrBlobDefRec
{
	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public ABLOB m_BlobValue;

	
	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			// AAttrDateDefRec, AAttrDoubleDefRec and AAttrDoubleAndLongDefRec list the same first
			// four names, so IDs 1 to 4 name the same fields in all of them; here ID 5 is
			// m_BlobValue.
			String[] astrField = new String[]
			{
				"ID",
				"AttrTypeNum",
				"ParentItemID",
				"LanguageID",
				"BlobValue",
			};
			
			g_arrayField = new Field[astrField.length];
			for (int i = 0; i < astrField.length; i++)
				g_arrayField[i] = AAttrBlobDefRec.class.getField("m_" + astrField[i]);				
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

	public ABLOB getBlobValue()
	{
		return m_BlobValue;
	}

	public void setBlobValue(ABLOB blobValue)
	{
		m_BlobValue = blobValue;
		onSetValue();
	}
}
