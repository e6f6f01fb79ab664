/*
 * Holds one attribute row carrying both a styled text value and an int value, with getters and
 * setters over public fields. A reflection table built at class load maps 1-based table indexes to
 * the fields for getField. IDs are kept as IDLOID and converted on access. The plain-text
 * accessors wrap the styled accessors, so every write still ends in onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrTextAndLongDefRec extends AArisRecord implements IAttrTextAndLongDefRec
{

	public int m_AttrTypeNum;
	public IDLOID m_ParentItemID;
	public IDLOID m_LanguageID;
	public IGUID m_TypeGUID;
	public AStyledDocument m_TextValue;
	public int m_LongValue;

	
	/**
	 * Slot i holds the Field for table column i+1, shared by all instances.
	 */
	static private Field[] g_arrayField = null;
	static
	{
		try
		{
			// There are 7 columns: "ID" is 1, "TextValue" is 6 and "LongValue" is 7. "m_ID" is
			// found through the superclass by Class.getField.
			String[] fieldNameArray = new String[] { "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "TextValue", "LongValue" };
			g_arrayField = new Field[fieldNameArray.length];
			for(int i = 0; i < fieldNameArray.length; ++i)
				g_arrayField[i] = AAttrTextAndLongDefRec.class.getField("m_" + fieldNameArray[i]);
		}
		catch(NoSuchFieldException x)
		{
			// On a missing name the trace is printed and the later slots stay null.
			x.printStackTrace();
		}
	}

	protected Field getField(int tableFieldIndex)
	{
		// For example, index 7 gives slot 6, which is m_LongValue. Indexes outside 1..7 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[tableFieldIndex - 1];
	}

	public int getTableID()
	{
		// A constant distinct from the other record classes here.
		return 109;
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
	
	public AStyledDocument getStyledTextValue()
	{
		return m_TextValue;
	}
	
	public void setStyledTextValue(AStyledDocument TextValue)
	{
		m_TextValue = TextValue;
		onSetValue();
	}
	
	public int getLongValue()
	{
		return m_LongValue;
	}
	
	public void setLongValue(int LongValue)
	{
		m_LongValue = LongValue;
		onSetValue();
	}
	
	
	public String getTextValue()
	{
		AStyledDocument map = getStyledTextValue();
		// Returns only the plain text of the stored styled document. If no styled value was set,
		// this throws NullPointerException.
		return map.getPlainText();
	}
	
	public void setTextValue(String doc)
	{
		// Wraps the string in a new styled document and stores it through setStyledTextValue, so
		// onSetValue still runs.
		AStyledDocument map = new AStyledDocument(doc);
		setStyledTextValue(map);
	}
	
	
}
