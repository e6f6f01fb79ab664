/*
 * Holds a record with a group ID, a global ID and a ShortcutForID, exposed through
 * IModelShortcutRec. The static block maps m_ID and these three fields into a 4-slot reflection
 * array. getField reads it with a 1-based index, so 4 yields m_ShortcutForID. Both object IDs are
 * kept in DL form and converted on every get and set, and each setter assigns the value and then
 * calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IModelShortcutRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AModelShortcutRec extends AArisRecord implements IModelShortcutRec
{
	public IDLOID m_GroupID;
	public IGUID m_GlobalID;
	public IDLOID m_ShortcutForID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","GroupID","GlobalID","ShortcutForID" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = AModelShortcutRec.class.getField("m_"+strarrayFieldName[i]);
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
		return 45;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
		// A new GUID is assigned directly after the base initialization, so no onSetValue call
		// follows it.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IOID getGroupID()
	{
		return ADLOIDConversion.toARIS(m_GroupID);
	}

	@Override
	public void setGroupID(IOID GroupID)
	{
		m_GroupID = ADLOIDConversion.toDL(GroupID);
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

	@Override
	public IOID getShortcutForID()
	{
		return ADLOIDConversion.toARIS(m_ShortcutForID);
	}

	@Override
	public void setShortcutForID(IOID ShortcutForID)
	{
		m_ShortcutForID = ADLOIDConversion.toDL(ShortcutForID);
		onSetValue();
	}

}
