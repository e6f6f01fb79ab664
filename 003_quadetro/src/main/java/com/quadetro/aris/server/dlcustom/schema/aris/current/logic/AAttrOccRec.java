/*
 * Holds one attribute-occurrence row as public fields and exposes them through typed getters and
 * setters. A static table, built once when the class loads, maps 1-based table field indexes to
 * these fields by reflection, and getField reads from it. The three ID columns are stored as
 * IDLOID and converted to or from IOID on each get and set. Every setter assigns its field and
 * then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrOccRec extends AArisRecord implements IAttrOccRec
{

	/**
	 * Kept in DL form; getModelID and setModelID convert on each access, as do the OccID and
	 * FontStyleSheetID accessors.
	 */
	public IDLOID m_ModelID;
	public IDLOID m_OccID;
	public IDLOID m_FontStyleSheetID;
	public int m_AttrTypeNum;
	public short m_Port;
	public short m_OrderNum;
	public short m_Alignment;
	public int m_Flags;
	public int m_XOffset;
	public int m_YOffset;
	public IGUID m_TypeGUID;
	public APosition m_Size;
	public short m_Rotation;

	
	/**
	 * Shared by all instances. Slot i holds the Field for table column i+1.
	 */
	static private Field[] g_arrayField = null;
	static
	{
		try
		{
			// The array order fixes the column order: "ID" is column 1, "ModelID" is 2 and so on
			// up to "Rotation" at 14, so reordering it changes which field an index reaches.
			// "m_ID" is not declared here; Class.getField also searches the public fields of
			// superclasses.
			String[] fieldNameArray = new String[] { "ID", "ModelID", "OccID", "FontStyleSheetID", "AttrTypeNum", "Port", "OrderNum", "Alignment", "Flags", "XOffset", "YOffset", "TypeGUID", "Size", "Rotation" };
			g_arrayField = new Field[fieldNameArray.length];
			for(int i = 0; i < fieldNameArray.length; ++i)
				g_arrayField[i] = AAttrOccRec.class.getField("m_" + fieldNameArray[i]);
		}
		catch(NoSuchFieldException x)
		{
			// If a name has no matching public field, the trace is printed and the loop stops, so
			// that slot and every later one stay null.
			x.printStackTrace();
		}
	}

	protected Field getField(int tableFieldIndex)
	{
		// Converts the 1-based index to a 0-based slot. For example, index 5 gives slot 4, which
		// is m_AttrTypeNum. Index 0 or anything above 14 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[tableFieldIndex - 1];
	}

	public int getTableID()
	{
		// A fixed constant; each record class in this package returns its own value.
		return 38;
	}
	
	
	public void initializeIfNew()
	{
		// Only delegates, so no field of this class gets a default here.
		super.initializeIfNew();
	}
	
	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}
	
	public void setModelID(IOID ModelID)
	{
		m_ModelID = ADLOIDConversion.toDL(ModelID);
		// The setter assigns first and then calls onSetValue. Writing the public field directly
		// skips that call.
		onSetValue();
	}
	
	public IOID getOccID()
	{
		return ADLOIDConversion.toARIS(m_OccID);
	}
	
	public void setOccID(IOID OccID)
	{
		m_OccID = ADLOIDConversion.toDL(OccID);
		onSetValue();
	}
	
	public IOID getFontStyleSheetID()
	{
		return ADLOIDConversion.toARIS(m_FontStyleSheetID);
	}
	
	public void setFontStyleSheetID(IOID FontStyleSheetID)
	{
		m_FontStyleSheetID = ADLOIDConversion.toDL(FontStyleSheetID);
		onSetValue();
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
	
	public short getPort()
	{
		return m_Port;
	}
	
	public void setPort(short Port)
	{
		m_Port = Port;
		onSetValue();
	}
	
	public short getOrderNum()
	{
		return m_OrderNum;
	}
	
	public void setOrderNum(short OrderNum)
	{
		m_OrderNum = OrderNum;
		onSetValue();
	}
	
	public short getAlignment()
	{
		return m_Alignment;
	}
	
	public void setAlignment(short Alignment)
	{
		m_Alignment = Alignment;
		onSetValue();
	}
	
	public int getFlags()
	{
		return m_Flags;
	}
	
	public void setFlags(int Flags)
	{
		m_Flags = Flags;
		onSetValue();
	}
	
	public int getXOffset()
	{
		return m_XOffset;
	}
	
	public void setXOffset(int XOffset)
	{
		m_XOffset = XOffset;
		onSetValue();
	}
	
	public int getYOffset()
	{
		return m_YOffset;
	}
	
	public void setYOffset(int YOffset)
	{
		m_YOffset = YOffset;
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
	
	public APosition getSize()
	{
		return m_Size;
	}
	
	public void setSize(APosition Size)
	{
		m_Size = Size;
		onSetValue();
	}
	
	public short getRotation()
	{
		return m_Rotation;
	}
	
	public void setRotation(short Rotation)
	{
		m_Rotation = Rotation;
		onSetValue();
	}
	
}
