/*
 * Holds one object occurrence row: the model it sits in, the definition it shows, an optional
 * union, drawing data (pen, brush, symbol, z-order, flags) and its placement. The static block
 * binds twelve columns to public fields, and getField serves them to the inherited reflective
 * code. The four ID fields are stored as IDLOID and converted to IOID on each read. The drawing
 * and placement values are stored as passed in. This record has no GlobalID, so initializeIfNew
 * does nothing beyond the superclass setup.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjOccRec extends AArisRecord implements IObjOccRec {
	// ObjectIDs
	public IDLOID m_BizOccID; // ID of business occurrence
	public IDLOID m_DefinitionID; // ID of definition object occurrence represents
	/**
	 * Filled at class load and shared by all occurrences. The slot for column k is k-1.
	 */
	private static Field[] g_arrayField = null;
	public IDLOID m_ModelID; // ID of containing model
	public int m_SymbolNum; // symbol number
	public IDLOID m_UnionID; // ID of union that occurrence is part of
	public int m_ZOrder; // z-order
	// Colors
	public APen m_Pen; // Pen color
	public ABrush m_Brush; // Brush color
	public int m_Flags; // occurrence flags
	public APosition m_Position; // position
	public APosition m_Size; // size


	public AObjOccRec()
	{
	}


	static 
	{
		try 
		{ // prepare reflection
			// There are twelve columns. For example, getField(3) returns m_ZOrder and getField(12)
			// returns m_BizOccID, while getField(13) throws ArrayIndexOutOfBoundsException.
			// Reordering this list renumbers the columns without changing the field declarations.
			String[] arrayFieldName = new String[]{"ID", 
				"ModelID", 
				"ZOrder", 
				"DefinitionID", 
				"UnionID", 
				"Pen", 
				"Flags", 
				"Position", 
				"Size", 
				"SymbolNum", 
				"Brush", 
				"BizOccID"}; 

			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; ++i) 
			{
				g_arrayField[i] = AObjOccRec.class.getField("m_" + arrayFieldName[i]);
			}
		} 
		catch (NoSuchFieldException e) 
		{
			// A missing public field ends the loop early, and the slots that were not reached stay
			// null.
			e.printStackTrace();
		}
	}


	protected Field getField(int pIndex) 
	{
		return g_arrayField[pIndex - 1];
	}


	public int getTableID() 
	{
		return 33;
	}


	public void initializeIfNew() 
	{
		// No GUID is generated here, unlike the definition and shortcut records.
		super.initializeIfNew();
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


	public int getZOrder() 
	{
		return m_ZOrder;
	}


	public void setZOrder(int pValue) 
	{
		m_ZOrder = pValue;
		onSetValue();
	}


	public IOID getDefinitionID() 
	{
	    return ADLOIDConversion.toARIS (m_DefinitionID);
	}


	public void setDefinitionID(IOID pValue) 
	{
		m_DefinitionID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}


	public IOID getUnionID() 
	{
	    return ADLOIDConversion.toARIS (m_UnionID);
	}


	public void setUnionID(IOID pValue) 
	{
		m_UnionID = ADLOIDConversion.toDL (pValue);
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


	public int getFlags() 
	{
		return m_Flags;
	}


	public void setFlags(int pValue) 
	{
		m_Flags = pValue;
		onSetValue();
	}


	public APosition getPosition() 
	{
		return m_Position;
	}


	public void setPosition(APosition pValue) 
	{
		// This assigns the caller's object itself. Later changes made to that APosition through
		// the caller's reference show up in this record without onSetValue being called.
		m_Position = pValue;
		onSetValue();
	}


	public APosition getSize() 
	{
		return m_Size;
	}


	public void setSize(APosition pValue) 
	{
		// m_Size reuses the APosition type. Its two values are presumably a width and height
		// rather than coordinates, but the record stores it the same way as m_Position.
		m_Size = pValue;
		onSetValue();
	}


	public int getSymbolNum() 
	{
		return m_SymbolNum;
	}


	public void setSymbolNum(int pValue) 
	{
		m_SymbolNum = pValue;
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


	public IOID getBizOccID() 
	{
	    return ADLOIDConversion.toARIS (m_BizOccID);
	}


	public void setBizOccID(IOID pValue) 
	{
		m_BizOccID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}
}
