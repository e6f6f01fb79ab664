/*
 * Holds one row of table 38, which places an attribute on an occurrence within a model. It holds
 * three object IDs (model, occurrence and font style sheet), the attribute type number, three
 * short values (port, order number and alignment), and int flags and x/y offsets. A static array
 * built once per class by reflection maps one-based field IDs to the public m_ fields for the base
 * record. Each setter stores its value and then calls onSetValue. The three ID properties convert
 * between IOID and IDLOID through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAttrOccRec;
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

	/* Feld-Reflektion */

	private static Field[] g_arrayField = null;
	static {
		try {
			// The eleven names set field IDs 1 to 11 in order. For example, "ModelID" is 2, "Port"
			// is 6 and "YOffset" is 11. "m_ID" is found among inherited public fields because it
			// is not declared in this class.
			String[] arrayShortFieldName = { "ID", "ModelID", "OccID", "FontStyleSheetID", "AttrTypeNum", "Port", "OrderNum",
					"Alignment", "Flags", "XOffset", "YOffset" };
			g_arrayField = new Field[arrayShortFieldName.length];
			for (int i = 0; i < arrayShortFieldName.length; i++)
				g_arrayField[i] = AAttrOccRec.class.getField("m_" + arrayShortFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	// Feld-IDs beginnen bei 1
	@Override
	protected Field getField(int lFieldID) {
		// Accepts IDs 1 to 11. For example, ID 6 reads slot 5, which is m_Port; ID 12 is past the
		// end.
		return g_arrayField[lFieldID - 1];
	}

	@Override
	public int getTableID() {
		return 38; // tableidAttrOcc
	}

	/* Objekt-Initialisierung */

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	/* IAttrOccRec-Methoden */

	@Override
	public IOID getModelID() {
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	@Override
	public void setModelID(IOID ModelID) {
		// The caller's IOID is stored in its converted IDLOID form; getModelID converts it back on
		// every read.
		m_ModelID = ADLOIDConversion.toDL(ModelID);
		onSetValue();
	}

	@Override
	public IOID getOccID() {
		return ADLOIDConversion.toARIS(m_OccID);
	}

	@Override
	public void setOccID(IOID OccID) {
		m_OccID = ADLOIDConversion.toDL(OccID);
		onSetValue();
	}

	@Override
	public IOID getFontStyleSheetID() {
		return ADLOIDConversion.toARIS(m_FontStyleSheetID);
	}

	@Override
	public void setFontStyleSheetID(IOID FontStyleSheetID) {
		m_FontStyleSheetID = ADLOIDConversion.toDL(FontStyleSheetID);
		onSetValue();
	}

	@Override
	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	@Override
	public void setAttrTypeNum(int sAttrTypeNum) {
		m_AttrTypeNum = sAttrTypeNum;
		onSetValue();
	}

	@Override
	public short getPort() {
		return m_Port;
	}

	@Override
	public void setPort(short sPort) {
		// Port, order number and alignment are short columns, so callers holding an int must
		// narrow it before calling these setters.
		m_Port = sPort;
		onSetValue();
	}

	@Override
	public short getOrderNum() {
		return m_OrderNum;
	}

	@Override
	public void setOrderNum(short sOrderNum) {
		m_OrderNum = sOrderNum;
		onSetValue();
	}

	@Override
	public short getAlignment() {
		return m_Alignment;
	}

	@Override
	public void setAlignment(short sAlignment) {
		m_Alignment = sAlignment;
		onSetValue();
	}

	@Override
	public int getFlags() {
		return m_Flags;
	}

	@Override
	public void setFlags(int lFlags) {
		// The flags are stored as one int exactly as given; no bits are checked or combined with
		// the earlier value.
		m_Flags = lFlags;
		onSetValue();
	}

	@Override
	public int getXOffset() {
		return m_XOffset;
	}

	@Override
	public void setXOffset(int lXOffset) {
		m_XOffset = lXOffset;
		onSetValue();
	}

	@Override
	public int getYOffset() {
		return m_YOffset;
	}

	@Override
	public void setYOffset(int lYOffset) {
		m_YOffset = lYOffset;
		onSetValue();
	}

}
