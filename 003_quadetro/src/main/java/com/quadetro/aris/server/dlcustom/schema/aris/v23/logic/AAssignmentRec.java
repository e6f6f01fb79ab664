/*
 * Implements a record that holds two links, ObjDefID and ModelID, stored as IDLOID and converted
 * to IOID on each read. Its reflection table is built once when the class loads and maps 1-based
 * field numbers to the public fields. Each setter calls onSetValue after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IAssignmentRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAssignmentRec extends AArisRecord implements IAssignmentRec
{
	public IDLOID m_ObjDefID;
	public IDLOID m_ModelID;
	
	//--------------------------------------------------------------------------

	private static Field g_arrayField[] = null;

	static
	{
		try
		{
			// The numbering is 1 for the inherited m_ID, 2 for m_ObjDefID and 3 for m_ModelID.
			String[] arrayFieldNames = { "ID", "ObjDefID", "ModelID" };
			g_arrayField = new Field[arrayFieldNames.length];
			for(int l_i = 0; l_i < arrayFieldNames.length; ++l_i)
				g_arrayField[l_i] = AAssignmentRec.class.getField("m_" + arrayFieldNames[l_i]);
		}
		catch(NoSuchFieldException l_e)
		{
			l_e.printStackTrace();
		}
	}

	//--------------------------------------------------------------------------

	protected Field getField(int l_iFieldNum)
	{
		// getField(3) reads slot 2, m_ModelID, so the valid numbers are 1 to 3.
		return g_arrayField[l_iFieldNum - 1];
	}

	//--------------------------------------------------------------------------

	@Override
	public int getTableID()
	{
		return 39;
	}

	@Override
	public void initializeIfNew()
	{
		// Delegates unchanged, so neither link gets a default here.
		super.initializeIfNew();
	}
	
	public IOID getObjDefID()
	{
		return ADLOIDConversion.toARIS(m_ObjDefID);
	}

	public void setObjDefID(IOID a_ObjDefID)
	{
		this.m_ObjDefID = ADLOIDConversion.toDL(a_ObjDefID);
		onSetValue();
	}

	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}
	
	public void setModelID(IOID a_ModelID)
	{
		this.m_ModelID = ADLOIDConversion.toDL(a_ModelID);
		onSetValue();
	}
	
}
