/*
 * Holds one placed occurrence row in public fields: model, definition and union IDs in DL form, a
 * z-order, and a position and size as APosition. The base record reaches these by reflection
 * through 1-based field numbers, using the static table and getField. Setters convert IOIDs to DL
 * form where needed and then call onSetValue. ID getters convert back to IOID on every call.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IComObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AComObjOccRec extends AArisRecord implements IComObjOccRec {

	public IDLOID				m_ModelID;
	public int					m_ZOrder;
	public IDLOID				m_DefinitionID;
	public IDLOID				m_UnionID;
	public APosition			m_Position;
	public APosition			m_Size;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// Seven names give the field numbers 1 to 7. For example, ZOrder is 3 and Size is 7.
			// Reordering them renumbers the fields.
			String[] arrayFieldName = { "ID", "ModelID", "ZOrder", "DefinitionID", "UnionID", "Position", "Size" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= AComObjOccRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		// For example, number 7 gives index 6, which is m_Size. Numbers outside 1 to 7 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 35;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	/* ### ModelID ### */

	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	public void setModelID(IOID modelID)
	{
		m_ModelID	= ADLOIDConversion.toDL(modelID);
		onSetValue();
	}

	/* ### ZOrder ### */

	public int getZOrder()
	{
		return m_ZOrder;
	}

	public void setZOrder(int zOrder)
	{
		m_ZOrder = zOrder;
		onSetValue();
	}

	/* ### DefinitionID ### */

	public IOID getDefinitionID()
	{
		return ADLOIDConversion.toARIS(m_DefinitionID);
	}

	public void setDefinitionID(IOID definitionID)
	{
		m_DefinitionID	= ADLOIDConversion.toDL(definitionID);
		onSetValue();
	}

	/* ### UnionID ### */

	public IOID getUnionID()
	{
		return ADLOIDConversion.toARIS(m_UnionID);
	}

	public void setUnionID(IOID unionID)
	{
		m_UnionID	= ADLOIDConversion.toDL(unionID);
		onSetValue();
	}

	/* ### Position ### */

	public APosition getPosition()
	{
		// The stored APosition reference is returned as is; no copy is made here.
		return m_Position;
	}

	public void setPosition(APosition position)
	{
		m_Position	= position;
		onSetValue();
	}

	/* ### Size ### */

	public APosition getSize()
	{
		return m_Size;
	}

	/**
	 * Size uses the same APosition type as Position and is stored by reference.
	 */
	public void setSize(APosition size)
	{
		m_Size	= size;
		onSetValue();
	}

}
