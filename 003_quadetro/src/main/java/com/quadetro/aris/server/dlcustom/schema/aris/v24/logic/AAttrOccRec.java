/*
 * Stores a row that places an attribute type on a model element. It holds three object IDs for the
 * model, the occurrence and a font style sheet, plus short port, order and alignment values, an
 * int flag set and X and Y offsets. Reflection in the static block collects the public m_ fields
 * in name-list order, so getField can address them by 1-based column. Each setter writes its field
 * and then calls onSetValue. The ID fields are stored as IDLOID and exposed as IOID through
 * ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAttrOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrOccRec extends AArisRecord implements IAttrOccRec {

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

	protected Field getField(int index) {
		return g_arrayField[index - 1];
	}

	private static Field g_arrayField[] = null;
	static {
		try {
			// The eleven names fix the column order, so getField(1) is m_ID, getField(5) is
			// m_AttrTypeNum and getField(11) is m_YOffset.
			String s_arrayField[] = { "ID", "ModelID", "OccID", "FontStyleSheetID", "AttrTypeNum", "Port", "OrderNum",
					"Alignment", "Flags", "XOffset", "YOffset" };
			g_arrayField = new Field[s_arrayField.length];
			for (int i = 0; i < s_arrayField.length; i++)
				g_arrayField[i] = AAttrOccRec.class.getField("m_" + s_arrayField[i]);
		} catch (NoSuchFieldException nosuchfieldexception) {
			nosuchfieldexception.printStackTrace();
		}
	}

	public int getTableID() {
		return 38;
	}

	public void initializeIfNew() {
		super.initializeIfNew();
	}

	public IOID getModelID() {
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	public void setModelID(IOID m_ModelID) {
		this.m_ModelID = ADLOIDConversion.toDL(m_ModelID);
		onSetValue();
	}

	public IOID getOccID() {
		return ADLOIDConversion.toARIS(m_OccID);
	}

	public void setOccID(IOID m_OccID) {
		this.m_OccID = ADLOIDConversion.toDL(m_OccID);
		onSetValue();
	}

	public IOID getFontStyleSheetID() {
		return ADLOIDConversion.toARIS(m_FontStyleSheetID);
	}

	public void setFontStyleSheetID(IOID m_FontStyleSheetID) {
		this.m_FontStyleSheetID = ADLOIDConversion.toDL(m_FontStyleSheetID);
		onSetValue();
	}

	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	public void setAttrTypeNum(int m_AttrTypeNum) {
		this.m_AttrTypeNum = m_AttrTypeNum;
		onSetValue();
	}

	public short getPort() {
		return m_Port;
	}

	/**
	 * Port, OrderNum and Alignment are short, and Java does not narrow int constants in a method
	 * call. A call such as setPort(3) needs a (short) cast to compile.
	 */
	public void setPort(short m_Port) {
		this.m_Port = m_Port;
		onSetValue();
	}

	public short getOrderNum() {
		return m_OrderNum;
	}

	public void setOrderNum(short m_OrderNum) {
		this.m_OrderNum = m_OrderNum;
		onSetValue();
	}

	public short getAlignment() {
		return m_Alignment;
	}

	public void setAlignment(short m_Alignment) {
		this.m_Alignment = m_Alignment;
		onSetValue();
	}

	public int getFlags() {
		return m_Flags;
	}

	public void setFlags(int m_Flags) {
		// The whole flag word is replaced here. To change a single bit, a caller must read it with
		// getFlags, combine the bits and then write the result back.
		this.m_Flags = m_Flags;
		onSetValue();
	}

	public int getXOffset() {
		return m_XOffset;
	}

	public void setXOffset(int m_XOffset) {
		this.m_XOffset = m_XOffset;
		onSetValue();
	}

	public int getYOffset() {
		return m_YOffset;
	}

	public void setYOffset(int m_YOffset) {
		this.m_YOffset = m_YOffset;
		onSetValue();
	}

}
