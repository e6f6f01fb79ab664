/*
 * Holds the persisted attributes of one object occurrence record. Reference fields keep the DL OID
 * form and are converted to and from IOID on every get and set through ADLOIDConversion. Each
 * setter assigns its field and then calls the inherited onSetValue(). A static table, built once
 * when the class loads from an ordered name list, lets the inherited record code reach each public
 * m_ field by a 1-based field number through getField.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link IObjOccRec} interface
 */
public class AObjOccRec extends AArisRecord implements IObjOccRec
{
	//##### persistent attributes
	
	/**
	 * ID of the related model
	 */
	public IDLOID	m_ModelID;
	
	/**
	 * Z order
	 */
	public	int	m_ZOrder;
	
	/**
	 * ID of object definition
	 */
	public IDLOID	m_DefinitionID;
	
	/**
	 * Occurrence union ID
	 */
	public IDLOID	m_UnionID;
	
	/**
	 * Symbol pen
	 */
	public APen	m_Pen;
	
	/**
	 * Various flags
	 */
	public int		m_Flags;
		
	/**
	 * Position
	 */
	public APosition	m_Position;

	/**
	 * Symbol size
	 */
	public APosition	m_Size;
		
	/**
	 * Symbol number
	 */
	public int		m_SymbolNum;

	/**
	 * Symbol brush
	 */
	public ABrush	m_Brush;
	
	/**
	 * Business object occurrence ID
	 */
	public IDLOID		m_BizOccID;
	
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
			// The order here fixes the field numbers: position i is field number i+1, so inserting
			// or reordering a name renumbers every later field. "ID" resolves to m_ID, which this
			// class does not declare; Class.getField also searches public fields of superclasses.
			String[]names = new String[] {
				"ID",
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
				"BizOccID",
				"Hints",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				// Only public fields are found this way, so every persistent attribute must stay
				// public and keep its m_ prefix.
				g_arrayField[nField] = AObjOccRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			// A missing name stops the loop there; that entry and all later ones stay null, and
			// the class still loads.
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// Numbers are 1-based: nField 1 gives m_ID and 13 gives m_Hints, while 0 or anything above
		// 13 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 33;
	}
	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// Only the inherited initialization runs, because this record has no global ID to
		// generate, unlike the definition records in this package.
		super.initializeIfNew();
	}
	
	
	//##### IObjOccRec implementation
	
	@Override
	public IOID getModelID()
	{
		// The conversion runs on each call, so callers get the IOID form while the field keeps the
		// DL form.
		return ADLOIDConversion.toARIS(m_ModelID);
	}
	
	@Override
	public void setModelID(IOID modelID)
	{
		m_ModelID = ADLOIDConversion.toDL(modelID);
		// onSetValue is called only after the field holds the new value, and every setter in this
		// class keeps that order.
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
		return ADLOIDConversion.toARIS(m_DefinitionID);
	}
	
	@Override
	public void setDefinitionID(IOID definitionID)
	{
		m_DefinitionID = ADLOIDConversion.toDL(definitionID);
		onSetValue();
	}
	
	@Override
	public IOID getUnionID()
	{
		return ADLOIDConversion.toARIS(m_UnionID);
	}
	
	@Override
	public void setUnionID(IOID unionID)
	{
		m_UnionID = ADLOIDConversion.toDL(unionID);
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
	public APosition getPosition()
	{
		return m_Position;
	}
	
	@Override
	public void setPosition(APosition position)
	{
		// The position is kept by reference as passed, with no copy, unlike setPoints in the
		// relation occurrence record, which clones its array.
		m_Position = position;
		onSetValue();
	}
	
	@Override
	public APosition getSize()
	{
		return m_Size;
	}
	
	@Override
	public void setSize(APosition size)
	{
		m_Size = size;
		onSetValue();
	}
	
	@Override
	public int getSymbolNum()
	{
		return m_SymbolNum;
	}
	
	@Override
	public void setSymbolNum(int symbolNum)
	{
		m_SymbolNum = symbolNum;
		onSetValue();
	}
	
	@Override
	public ABrush getBrush()
	{
		return m_Brush;
	}
	
	@Override
	public void setBrush(ABrush brush)
	{
		m_Brush = brush;
		onSetValue();
	}
	
	@Override
	public IOID getBizOccID()
	{
		return ADLOIDConversion.toARIS(m_BizOccID);
	}
	
	@Override
	public void setBizOccID(IOID bizocc)
	{
		m_BizOccID = ADLOIDConversion.toDL(bizocc);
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
