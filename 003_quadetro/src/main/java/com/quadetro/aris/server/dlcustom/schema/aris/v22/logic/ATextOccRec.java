/*
 * Holds the persisted attributes of one text occurrence record. Its model, definition and union
 * references keep the DL OID form and are converted to and from IOID on each access. Every setter
 * assigns its field and then calls onSetValue(). A static table, built once from an ordered name
 * list, maps 1-based field numbers to the public m_ fields for the inherited getField lookup.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ITextOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link ITextOccRec} interface
 */
public class ATextOccRec extends AArisRecord implements ITextOccRec
{
	//##### persistent attributes
	
	/**
	 * ID of the related model (occurrence belongs to the model)
	 */
	public IDLOID	m_ModelID;
	
	/**
	 * Z order in model
	 */
	public	int	m_ZOrder;
	
	/**
	 * ID of text definition
	 */
	public IDLOID m_DefinitionID;
	
	/**
	 * Occurrence union ID
	 */
	public IDLOID	m_UnionID;
	
	/**
	 * Various flags
	 */
	public int		m_Flags;
	
	/**
	 * Position
	 */
	public APosition	m_Position;
	
	/**
	 * Text alignment
	 */
	public short		m_Alignment;
	
	//##### reflection for persistent attributes
	
	/** array of field descriptions */
	private static Field[] g_arrayField = null;
	static {
		// prepare description array
		try {
			// The list order defines the field numbers, so "Alignment" is field 8. Renaming a
			// field without updating this list leaves its table entry, and every later one, null.
			String[]names = new String[] {
				"ID",
				"ModelID",
				"ZOrder",
				"DefinitionID",
				"UnionID",
				"Flags",
				"Position",
				"Alignment",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				g_arrayField[nField] = ATextOccRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// With 1-based numbers, nField 1 gives m_ID and 8 gives m_Alignment, while 0 or 9 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 36;
	}
	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// Only the inherited initialization runs, because this record has no global ID to
		// generate.
		super.initializeIfNew();
	}
	
	//##### ITextOccRec implementation
	
	@Override
	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}
	
	@Override
	public void setModelID(IOID modelID)
	{
		// toDL turns the passed IOID into the stored DL form, and getModelID converts it back.
		m_ModelID = ADLOIDConversion.toDL(modelID);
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
		// The position object is stored as passed, with no copy made.
		m_Position = position;
		onSetValue();
	}
	
	@Override
	public short getAlignment()
	{
		return m_Alignment;
	}
	
	@Override
	public void setAlignment(short alignment)
	{
		m_Alignment = alignment;
		onSetValue();
	}
}
