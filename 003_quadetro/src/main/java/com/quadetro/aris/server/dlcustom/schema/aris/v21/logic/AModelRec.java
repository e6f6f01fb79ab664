/*
 * Holds one model row as public fields that the inherited record code reads and writes by
 * reflection. It is the widest record here, with 13 columns. The static block resolves the column
 * list into a shared Field array, and getField turns a 1-based column number into one of those
 * fields. The group, reference and business-model IDs are stored in DL form and converted on each
 * get and set. The other values are stored exactly as passed in. initializeIfNew lets the
 * superclass set up, then assigns a new GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IModelRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AModelRec extends AArisRecord implements IModelRec {
	// ObjectIDs
	public IDLOID m_BizModelID; // ID of model's business model
	public int m_BackgroundColor; // background color
	public IDLOID m_GroupID; // ID of model's model group
	/**
	 * Filled once, at class load, and used by every instance.
	 */
	private static Field[] g_arrayField = null;
	public short m_AttrHandling; // attribute handling
	public short m_GridSize; // grid size
	public IDLOID m_RefID; // ID of model's reference model
	public short m_PrintScale; // print scale
	public IGUID m_RefGlobalID; // universal DB ID of the model's reference model
	public short m_Scale; // scale
	public IGUID m_GlobalID; // universal DB ID
	public int m_Flags; // model flags
	public int m_TypeNum; // model type number


	public AModelRec()
	{
	}


	static 
	{
		try 
		{ // prepare reflection
			// Column 1 is the inherited m_ID and column 13 is m_BizModelID. For example,
			// getField(9) returns g_arrayField[8], which is m_BackgroundColor. Inserting a name
			// shifts every column after it.
			String[] arrayFieldName = new String[]{"ID", 
				"GlobalID", 
				"TypeNum", 
				"GroupID", 
				"Flags", 
				"Scale", 
				"PrintScale", 
				"GridSize", 
				"BackgroundColor", 
				"AttrHandling", 
				"RefGlobalID", 
				"RefID", 
				"BizModelID"}; 

			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; ++i) 
			{
				g_arrayField[i] = AModelRec.class.getField("m_" + arrayFieldName[i]);
			}
		} 
		catch (NoSuchFieldException e) 
		{
			// Only a missing field is caught. The stack trace is printed and the array keeps its
			// remaining slots null, so later getField calls for those columns return null.
			e.printStackTrace();
		}
	}


	protected Field getField(int pIndex) 
	{
		return g_arrayField[pIndex - 1];
	}


	public int getTableID() 
	{
		return 30;
	}


	public void initializeIfNew() 
	{
		super.initializeIfNew();
		// This runs after the superclass step, so it replaces whatever GlobalID that step left.
		// m_RefGlobalID is not touched, so it keeps its current value.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}


	public IGUID getGlobalID() 
	{
		return m_GlobalID;
	}


	public void setGlobalID(IGUID pValue) 
	{
		m_GlobalID = pValue;
		onSetValue();
	}


	public int getTypeNum() 
	{
		return m_TypeNum;
	}


	public void setTypeNum(int pValue) 
	{
		m_TypeNum = pValue;
		onSetValue();
	}


	public IOID getGroupID() 
	{
	    return ADLOIDConversion.toARIS (m_GroupID);
	}


	public void setGroupID(IOID pValue) 
	{
		m_GroupID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}


	public int getFlags() 
	{
		return m_Flags;
	}


	public void setFlags(int pValue) 
	{
		m_Flags = pValue;
		onSetValue();
	}


	public short getScale() 
	{
		return m_Scale;
	}


	public void setScale(short pValue) 
	{
		m_Scale = pValue;
		onSetValue();
	}


	public short getPrintScale() 
	{
		return m_PrintScale;
	}


	public void setPrintScale(short pValue) 
	{
		m_PrintScale = pValue;
		onSetValue();
	}


	public short getGridSize() 
	{
		return m_GridSize;
	}


	public void setGridSize(short pValue) 
	{
		m_GridSize = pValue;
		onSetValue();
	}


	public int getBackgroundColor() 
	{
		return m_BackgroundColor;
	}


	public void setBackgroundColor(int pValue) 
	{
		m_BackgroundColor = pValue;
		onSetValue();
	}


	public short getAttrHandling() 
	{
		return m_AttrHandling;
	}


	public void setAttrHandling(short pValue) 
	{
		m_AttrHandling = pValue;
		onSetValue();
	}


	public IGUID getRefGlobalID() 
	{
		return m_RefGlobalID;
	}


	public void setRefGlobalID(IGUID pValue) 
	{
		m_RefGlobalID = pValue;
		onSetValue();
	}


	public IOID getRefID() 
	{
	    return ADLOIDConversion.toARIS (m_RefID);
	}


	public void setRefID(IOID pValue) 
	{
		// RefID and RefGlobalID are separate columns: setting one does not change the other, so a
		// caller that moves the reference must set both.
		m_RefID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}


	public IOID getBizModelID() 
	{
	    return ADLOIDConversion.toARIS (m_BizModelID);
	}


	public void setBizModelID(IOID pValue) 
	{
		m_BizModelID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}
}
