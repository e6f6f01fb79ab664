/*
 * Holds a record with a parent group ID and a global ID, mapped to columns by a reflection array
 * that the static block builds once. getField reads that array with a 1-based index, so 1 yields
 * m_ID and 3 yields m_GlobalID. Setters store the value and then call onSetValue. The parent ID is
 * converted between IOID and IDLOID on every access.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AGroupRec extends AArisRecord implements IGroupRec
{
	public IDLOID m_ParentGroupID;
	public IGUID m_GlobalID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","ParentGroupID","GlobalID" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = AGroupRec.class.getField("m_"+strarrayFieldName[i]);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		} 
	}

	@Override
	protected Field getField(int iIndex)
	{
		return g_arrayField[iIndex-1];
	}
	@Override
	public int getTableID()
	{
		return 20;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
		// Written straight into the field after the base initialization, so onSetValue is not
		// called for it; setGlobalID can still replace it later.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IOID getParentGroupID()
	{
		return ADLOIDConversion.toARIS(m_ParentGroupID);
	}

	@Override
	public void setParentGroupID(IOID ParentGroupID)
	{
		m_ParentGroupID = ADLOIDConversion.toDL(ParentGroupID);
		onSetValue();
	}

	@Override
	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(IGUID GlobalID)
	{
		m_GlobalID = GlobalID;
		onSetValue();
	}

}
