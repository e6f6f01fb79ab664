/*
 * Stores one record made of an owning ID, a string, a short type, an int code, a short accuracy
 * and two int range bounds. A static table maps 1-based columns to these public fields by
 * reflection, so the base record can move values by column. getField relies on that table. Every
 * setter writes its field and then calls onSetValue(). The ID is converted between IOID and IDLOID
 * on each access.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISimpleRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASimpleRatioNodeRec extends AArisRecord implements ISimpleRatioNodeRec {
	
	public IDLOID	m_SheetID;
	public String	m_StringValue;
	public short	m_TypeValue;
	public int	m_OpCode;
	public short	m_CalcAccuracy;
	public int	m_RangeIndexFrom;
	public int	m_RangeIndexTo;
	
	/**
	 * Eight entries in the order of the name list, with m_ID first (inherited). If a name is
	 * missing, the entries after it stay null and getField returns null for those columns.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"SheetID",
				"StringValue",
				"TypeValue",
				"OpCode",
				"CalcAccuracy",
				"RangeIndexFrom",
				"RangeIndexTo",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ASimpleRatioNodeRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// A 1-based column becomes a 0-based index. For example, column 8 gives index 7, which is
		// m_RangeIndexTo. Any value outside 1 to 8 throws ArrayIndexOutOfBoundsException.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 79;
	}
	public void initializeIfNew() {
		super.initializeIfNew();
	}
	public IOID getSheetID() {
		return ADLOIDConversion.toARIS(m_SheetID);
	}
	public void setSheetID(IOID value) {
		m_SheetID = ADLOIDConversion.toDL(value);
		onSetValue();
	}
	public String getStringValue() {
		return m_StringValue;
	}
	public void setStringValue(String value) {
		m_StringValue = value;
		onSetValue();
	}
	public short getTypeValue() {
		return m_TypeValue;
	}
	public void setTypeValue(short value) {
		// The parameter is a short, so an int value must be narrowed by the caller before this is
		// called.
		m_TypeValue = value;
		onSetValue();
	}
	public int getOpCode() {
		return m_OpCode;
	}
	public void setOpCode(int value) {
		m_OpCode = value;
		onSetValue();
	}
	public short getCalcAccuracy() {
		return m_CalcAccuracy;
	}
	public void setCalcAccuracy(short value) {
		m_CalcAccuracy = value;
		onSetValue();
	}
	public int getRangeIndexFrom() {
		return m_RangeIndexFrom;
	}
	public void setRangeIndexFrom(int value) {
		// Each range bound is set on its own, with no check against the other. Updating both
		// bounds therefore calls onSetValue() twice.
		m_RangeIndexFrom = value;
		onSetValue();
	}
	public int getRangeIndexTo() {
		return m_RangeIndexTo;
	}
	public void setRangeIndexTo(int value) {
		m_RangeIndexTo = value;
		onSetValue();
	}
}
