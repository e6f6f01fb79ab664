/*
 * Holds a record with a string FID and a reference kept as IDLOID, plus ID. It exposes the three
 * columns to the AArisRecord base by 1-based position through a Field array that the static block
 * fills once per class load.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISetMemberRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASetMemberRec extends AArisRecord implements ISetMemberRec
{
	// fields
	public String m_FID;
	public IDLOID m_SetDefID;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			String[] fields = new String[]{ "ID", "FID", "SetDefID" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = ASetMemberRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		// getField(2) returns m_FID and getField(3) returns m_SetDefID.
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 42;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public String getFID() { return this.m_FID; }
	public void setFID(String fID) { this.m_FID = fID; onSetValue(); }
	
	public IOID getSetDefID() { return ADLOIDConversion.toARIS(this.m_SetDefID); }
	/**
	 * Converts through toDL before storing, and getSetDefID converts back with toARIS.
	 */
	public void setSetDefID(IOID setDefID) { this.m_SetDefID = ADLOIDConversion.toDL(setDefID); onSetValue(); }
}
