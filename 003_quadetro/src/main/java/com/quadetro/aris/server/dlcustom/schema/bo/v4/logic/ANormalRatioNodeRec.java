/*
 * Holds one ratio node record with nine columns counting ID: a sheet reference, a string value, a
 * short type value, an int op code, a short accuracy, an int index range and a KPI reference. The
 * AArisRecord base reaches them by 1-based position through a Field array that the static block
 * fills once per class load. References are kept as IDLOID and converted by ADLOIDConversion on
 * every get and set. Each setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.INormalRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ANormalRatioNodeRec extends AArisRecord implements INormalRatioNodeRec
{
	// fields
	public IDLOID m_SheetID;
	public String m_StringValue;
	public short m_TypeValue;
	public int m_OpCode;
	public short m_CalcAccuracy;
	public int m_RangeIndexFrom;
	public int m_RangeIndexTo;
	public IDLOID m_KPIID;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			// Slot i holds column i+1: slot 0 is ID, column 1, and slot 8 is KPIID, column 9.
			String[] fields = new String[]{ "ID", "SheetID", "StringValue", "TypeValue", "OpCode", "CalcAccuracy", "RangeIndexFrom", "RangeIndexTo", "KPIID" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = ANormalRatioNodeRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		// getField(9) returns g_arrayField[8], which is m_KPIID. An index of 0 or 10 throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 78;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public IOID getSheetID() { return ADLOIDConversion.toARIS(this.m_SheetID); }
	public void setSheetID(IOID sheetID) { this.m_SheetID = ADLOIDConversion.toDL(sheetID); onSetValue(); }
	
	public String getStringValue() { return this.m_StringValue; }
	public void setStringValue(String stringValue) { this.m_StringValue = stringValue; onSetValue(); }
	
	public short getTypeValue() { return this.m_TypeValue; }
	public void setTypeValue(short typeValue) { this.m_TypeValue = typeValue; onSetValue(); }
	
	public int getOpCode() { return this.m_OpCode; }
	public void setOpCode(int opCode) { this.m_OpCode = opCode; onSetValue(); }
	
	public short getCalcAccuracy() { return this.m_CalcAccuracy; }
	public void setCalcAccuracy(short calcAccuracy) { this.m_CalcAccuracy = calcAccuracy; onSetValue(); }
	
	public int getRangeIndexFrom() { return this.m_RangeIndexFrom; }
	public void setRangeIndexFrom(int rangeIndexFrom) { this.m_RangeIndexFrom = rangeIndexFrom; onSetValue(); }
	
	public int getRangeIndexTo() { return this.m_RangeIndexTo; }
	public void setRangeIndexTo(int rangeIndexTo) { this.m_RangeIndexTo = rangeIndexTo; onSetValue(); }
	
	public IOID getKPIID() { return ADLOIDConversion.toARIS(this.m_KPIID); }
	/**
	 * Stores the IDLOID produced by toDL, so getKPIID goes through toARIS on that stored value.
	 */
	public void setKPIID(IOID kPIID) { this.m_KPIID = ADLOIDConversion.toDL(kPIID); onSetValue(); }
}
