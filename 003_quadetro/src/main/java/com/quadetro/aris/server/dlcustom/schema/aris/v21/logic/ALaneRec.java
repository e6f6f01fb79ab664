/*
 * Holds one lane row as public fields that the inherited record code reaches by reflection. The
 * static initializer binds 1-based column numbers to fields, and getField hands those fields out.
 * Typed getters and setters wrap the same fields. The model ID is kept in DL form and converted to
 * or from IOID on every access, and each setter ends by calling onSetValue. initializeIfNew lets
 * the superclass set up first, then gives the record a fresh GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ILaneRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ALaneRec extends AArisRecord implements ILaneRec {
	// IDs
	public IDLOID m_ModelID; // ID of containing model
	// Colors
	public ABrush m_Brush; // Brush color
	public int m_EndBorder,m_StartBorder; // end border, start border
	public IGUID m_GlobalID; // universal DB ID
	public short m_Orientation; // orientation

	public APen m_Pen; // Pen color
	public int m_TypeNum; // type
	/**
	 * Shared by all instances and filled once when the class loads. Slot k-1 holds the field for
	 * column k, so getField(3) returns m_Pen.
	 */
	private static Field[] g_arrayField = null;


	public ALaneRec()
	{
	}


	static 
	{
		try 
		{ // prepare reflection
			// The order of these names, not the order of the declarations above, fixes the column
			// numbers. "ID" has no declaration here, so Class.getField must find a public m_ID
			// inherited through the superclass chain.
			String[] arrayFieldName = new String[]{"ID", 
				"ModelID", 
				"Pen", 
				"Brush", 
				"StartBorder", 
				"EndBorder", 
				"TypeNum", 
				"Orientation", 
				"GlobalID"}; 

			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; ++i) 
			{
				g_arrayField[i] = ALaneRec.class.getField("m_" + arrayFieldName[i]);
			}
		} 
		catch (NoSuchFieldException e) 
		{
			// If a name has no public field, the loop stops here, so that slot and every later
			// slot stay null.
			e.printStackTrace();
		}
	}


	protected Field getField(int pIndex) 
	{
		return g_arrayField[pIndex - 1];
	}


	public int getTableID() 
	{
		return 40;
	}


	public void initializeIfNew() 
	{
		super.initializeIfNew();
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}


	public IOID getModelID() 
	{
	    return ADLOIDConversion.toARIS (m_ModelID);
	}


	public void setModelID(IOID pValue) 
	{
		m_ModelID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}


	public APen getPen() 
	{
		return m_Pen;
	}


	public void setPen(APen pValue) 
	{
		m_Pen = pValue;
		onSetValue();
	}


	public ABrush getBrush() 
	{
		return m_Brush;
	}


	public void setBrush(ABrush pValue) 
	{
		m_Brush = pValue;
		onSetValue();
	}


	public int getStartBorder() 
	{
		return m_StartBorder;
	}


	public void setStartBorder(int pValue) 
	{
		m_StartBorder = pValue;
		onSetValue();
	}


	public int getEndBorder() 
	{
		return m_EndBorder;
	}


	public void setEndBorder(int pValue) 
	{
		m_EndBorder = pValue;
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


	public short getOrientation() 
	{
		return m_Orientation;
	}


	public void setOrientation(short pValue) 
	{
		m_Orientation = pValue;
		onSetValue();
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
}
