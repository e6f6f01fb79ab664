/*
 * Holds one connection-occurrence row in public fields: model, definition and endpoint occurrence
 * IDs in DL form, a z-order, a pen, flag and hint integers, and a point array. The base record
 * reads and writes these by reflection through 1-based field numbers, using the static table and
 * getField. Setters store the value and then call onSetValue. The point array is copied on both
 * input and output, so callers never share the record's array.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ICxnOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACxnOccRec extends AArisRecord implements ICxnOccRec {

	public IDLOID				m_ModelID;
	public int					m_ZOrder;
	public IDLOID				m_DefinitionID;
	public APen					m_Pen;
	public int					m_Flags;
	public IDLOID				m_FromObjOccID;
	public IDLOID				m_ToObjOccID;
	public APosition[]			m_Points;
	public int					m_Hints;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// Ten names give the field numbers 1 to 10. For example, FromObjOccID is 7, Points is
			// 9 and Hints is 10.
			String[] arrayFieldName = { "ID", "ModelID", "ZOrder", "DefinitionID", "Pen", "Flags", "FromObjOccID", "ToObjOccID", "Points", "Hints" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= ACxnOccRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		// For example, number 9 gives index 8, which is m_Points. Numbers outside 1 to 10 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 34;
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

	/* ### Pen ### */

	public APen getPen()
	{
		return m_Pen;
	}

	public void setPen(APen pen)
	{
		m_Pen	= pen;
		onSetValue();
	}

	/* ### Flags ### */

	public int getFlags()
	{
		return m_Flags;
	}

	public void setFlags(int flags)
	{
		// Flags and Hints are kept as raw integers; this class does not interpret their bits.
		m_Flags = flags;
		onSetValue();
	}

	/* ### FromObjOccID ### */

	public IOID getFromObjOccID()
	{
		return ADLOIDConversion.toARIS(m_FromObjOccID);
	}

	public void setFromObjOccID(IOID fromObjOccID)
	{
		m_FromObjOccID	= ADLOIDConversion.toDL(fromObjOccID);
		onSetValue();
	}

	/* ### ToObjOccID ### */

	public IOID getToObjOccID()
	{
		return ADLOIDConversion.toARIS(m_ToObjOccID);
	}

	public void setToObjOccID(IOID toObjOccID)
	{
		m_ToObjOccID	= ADLOIDConversion.toDL(toObjOccID);
		onSetValue();
	}

	/* ### Points ### */

	public APosition[] getPoints()
	{
		// The clone is shallow: a caller can replace entries in the returned array without
		// touching the record, but the APosition objects themselves are shared. A null array is
		// returned as null.
		return (m_Points == null) ? null : m_Points.clone();
	}

	public void setPoints(APosition[] points)
	{
		// The input is cloned, so later changes to the caller's array do not reach the record.
		// Null is stored as null.
		m_Points	= (points == null) ? null : points.clone();
		onSetValue();
	}

	/* ### Hints ### */

	public int getHints()
	{
		return m_Hints;
	}

	public void setHints(int hints)
	{
		m_Hints = hints;
		onSetValue();
	}

}
