/*
 * Holds a record whose only value besides ID is a reference kept as IDLOID. It exposes both to the
 * AArisRecord base by 1-based column position through a Field array that the static block fills
 * once.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISetInstanceRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASetInstanceRec extends AArisRecord implements ISetInstanceRec
{
	// fields
	public IDLOID m_SetDefID;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			// ID is also looked up by name, so it must be a public field of a supertype for
			// getField to find it.
			String[] fields = new String[]{ "ID", "SetDefID" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = ASetInstanceRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 44;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public IOID getSetDefID() { return ADLOIDConversion.toARIS(this.m_SetDefID); }
	public void setSetDefID(IOID setDefID) { this.m_SetDefID = ADLOIDConversion.toDL(setDefID); onSetValue(); }
}
