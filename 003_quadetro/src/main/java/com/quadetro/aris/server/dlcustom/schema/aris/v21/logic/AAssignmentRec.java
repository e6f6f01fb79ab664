/*
 * Implements the assignment record, which pairs an object-definition reference with a model
 * reference, both stored as public IDLOID fields. The static block resolves the fields by name
 * once per class, getField hands them to the base record by 1-based field ID, and the accessors
 * convert to and from IOID around each read and write.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IAssignmentRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAssignmentRec extends AArisRecord implements IAssignmentRec
{
	public IDLOID m_ObjDefID;
	public IDLOID m_ModelID;

	
	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			// Entry i is field ID i+1: ID 2 is m_ObjDefID and ID 3 is m_ModelID.
			String[] astrField = new String[]
			{
				"ID",
				"ObjDefID",
				"ModelID",
			};
			
			g_arrayField = new Field[astrField.length];
			for (int i = 0; i < astrField.length; i++)
				g_arrayField[i] = AAssignmentRec.class.getField("m_" + astrField[i]);				
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nRefTableFieldID)
	{
		return g_arrayField[nRefTableFieldID - 1];
	}
	
	public int getTableID() 
	{
		return 39;
	}

	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	public IOID getObjDefID()
	{
		return ADLOIDConversion.toARIS(m_ObjDefID);
	}

	public void setObjDefID(IOID objDefID)
	{
		// The value is converted first and onSetValue is called after it, so the base class sees
		// the stored value.
		m_ObjDefID = ADLOIDConversion.toDL(objDefID);
		onSetValue();
	}

	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}

	public void setModelID(IOID modelID)
	{
		m_ModelID = ADLOIDConversion.toDL(modelID);
		onSetValue();
	}
}
