/*
 * Holds a record linking two referenced objects, stored as IDLOID, with a short order number. It
 * exposes its four columns to the AArisRecord base by 1-based position. Each access converts the
 * references with ADLOIDConversion, toARIS on get and toDL on set, so callers only handle IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IKPIDefinitionSymbolRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionSymbolRec extends AArisRecord implements IKPIDefinitionSymbolRec
{
	// fields
	public IDLOID m_KPIDefinitionID;
	public IDLOID m_SymbolID;
	public short m_OrderNum;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			String[] fields = new String[]{ "ID", "KPIDefinitionID", "SymbolID", "OrderNum" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = AKPIDefinitionSymbolRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		// Subtracts one because column numbers start at 1, so getField(4) returns slot 3,
		// m_OrderNum.
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 57;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public IOID getKPIDefinitionID() { return ADLOIDConversion.toARIS(this.m_KPIDefinitionID); }
	/**
	 * The value is converted before onSetValue runs, so that call sees the stored IDLOID form.
	 */
	public void setKPIDefinitionID(IOID kPIDefinitionID) { this.m_KPIDefinitionID = ADLOIDConversion.toDL(kPIDefinitionID); onSetValue(); }
	
	public IOID getSymbolID() { return ADLOIDConversion.toARIS(this.m_SymbolID); }
	public void setSymbolID(IOID symbolID) { this.m_SymbolID = ADLOIDConversion.toDL(symbolID); onSetValue(); }
	
	public short getOrderNum() { return this.m_OrderNum; }
	public void setOrderNum(short orderNum) { this.m_OrderNum = orderNum; onSetValue(); }
}
