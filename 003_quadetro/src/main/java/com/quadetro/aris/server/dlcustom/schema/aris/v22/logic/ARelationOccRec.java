package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IRelationOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link IRelationOccRec} interface
 */
public class ARelationOccRec extends AArisRecord implements IRelationOccRec
{
	//##### persistent attributes
	
	/**
	 * ID of the model to which the current relation occurrence belongs
	 * @see IRelationOccRec#getModelID()
	 */
	public IDLOID	m_ModelID;
	
	/**
	 * Z order in the model
	 */
	public	int	m_ZOrder;
	
	/**
	 * ID of relation definition
	 */
	public IDLOID m_DefinitionID;
	
	/**
	 * Symbol pen
	 */
	public APen	m_Pen;
	
	/**
	 * Various flags
	 */
	public int		m_Flags;
	
	/**
	 * ID of the occurrence from which the current relation originates
	 * @see IRelationOccRec#getFromConnectableID()
	 */
	public IDLOID m_FromConnectableID;
	
	/**
	 * ID of the occurrence to which the current relation goes
	 * @see IRelationOccRec#getToConnectableID()
	 */
	public IDLOID m_ToConnectableID;
	
	/**
	 * Symbol points
	 */
	public APosition[]	m_Points;
	
	/**
	 * Hints for graphical attributes
	 */
	public int		m_Hints;
	
	//##### reflection for persistent attributes
	
	/** array of field descriptions */
	private static Field[] g_arrayField = null;
	static {
		// prepare description array
		try {
			// Field numbers follow this order starting from 1: "ID" is 1, "Points" 9 and "Hints"
			// 10. Moving an entry changes which field a number selects.
			String[]names = new String[] {
				"ID",
				"ModelID",
				"ZOrder",
				"DefinitionID",
				"Pen",
				"Flags",
				"FromConnectableID",
				"ToConnectableID",
				"Points",
				"Hints",
			};
			
			g_arrayField = new Field[names.length];
			// The single-statement loop throws on any name without a public "m_" field, leaving
			// that slot and all later ones null.
			for(int nField = 0; nField < names.length; ++nField)
				g_arrayField[nField] = ARelationOccRec.class.getField("m_" + names[nField]);
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// 9 returns g_arrayField[8], which is m_Points. Both 0 and 11 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 62;
	}
	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// Like the other occurrence records, this assigns no GUID and only runs the base
		// initialization.
		super.initializeIfNew();
	}
	
	//##### IRelationOccRec implementation
	
	@Override
	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID); // convert to ARIS OID class
	}
	
	@Override
	public void setModelID(IOID modelID)
	{
		m_ModelID = ADLOIDConversion.toDL(modelID); // convert from ARIS OID class
		onSetValue();
	}
	
	@Override
	public int getZOrder()
	{
		return m_ZOrder;
	}
	
	@Override
	public void setZOrder(int order)
	{
		m_ZOrder = order;
		onSetValue();
	}
	
	@Override
	public IOID getDefinitionID()
	{
		return ADLOIDConversion.toARIS(m_DefinitionID); // convert to ARIS OID class
	}

	@Override
	public void setDefinitionID(IOID definitionID)
	{
		m_DefinitionID = ADLOIDConversion.toDL(definitionID); // convert from ARIS OID class
		onSetValue();
	}
	
	@Override
	public APen getPen()
	{
		return m_Pen;
	}
	
	@Override
	public void setPen(APen pen)
	{
		m_Pen = pen;
		onSetValue();
	}
	
	@Override
	public int getFlags()
	{
		return m_Flags;
	}

	@Override
	public void setFlags(int flags)
	{
		m_Flags = flags;
		onSetValue();
	}
	
	@Override
	public IOID getFromConnectableID()
	{
		return ADLOIDConversion.toARIS(m_FromConnectableID); // convert to ARIS OID class
	}
	
	@Override
	public void setFromConnectableID(IOID id)
	{
		m_FromConnectableID = ADLOIDConversion.toDL(id); // convert from ARIS OID class
		onSetValue();
	}
	
	@Override
	public IOID getToConnectableID()
	{
		return ADLOIDConversion.toARIS(m_ToConnectableID); // convert to ARIS OID class
	}
	
	@Override
	public void setToConnectableID(IOID id)
	{
		m_ToConnectableID = ADLOIDConversion.toDL(id); // convert from ARIS OID class
		onSetValue();
	}
	
	@Override
	public APosition[] getPoints()
	{
		// This returns a copy, so callers cannot replace or reorder the stored points without
		// going through the setter. The clone is shallow, so the APosition elements are shared. A
		// null array is returned as null.
		return (m_Points == null ? null : m_Points.clone());
	}
	
	@Override
	public void setPoints(APosition[] points)
	{
		// The array is copied on the way in as well, so later writes to the caller's array cannot
		// change the record without onSetValue(). The elements themselves are still shared, and a
		// null argument stores null.
		m_Points = points == null ? null : points.clone();
		onSetValue();
	}
	
	@Override
	public int getHints()
	{
		return m_Hints;
	}
	
	@Override
	public void setHints(int hints)
	{
		m_Hints = hints;
		onSetValue();
	}
}
