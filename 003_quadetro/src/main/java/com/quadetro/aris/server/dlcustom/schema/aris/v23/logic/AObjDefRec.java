/*
 * Holds a record's values as public fields exposed through IObjDefRec. Only GroupID is an object
 * ID kept in DL form and converted with ADLOIDConversion on each access; GlobalID, RefGlobalID and
 * SymbolGUID are GUIDs stored as given. A static block resolves m_ID and the eight fields into
 * g_arrayField by reflection, and getField returns them with a 1-based index. Every setter assigns
 * the value and then calls onSetValue, and initializeIfNew gives a new record a fresh global ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjDefRec extends AArisRecord implements IObjDefRec
{
	public IGUID m_GlobalID;
	public int m_TypeNum;
	public IDLOID m_GroupID;
	public IGUID m_RefGlobalID;
	public int m_Reorg;
	public int m_SubTypeNum;
	public int m_DefSymbolNum;
	public IGUID m_SymbolGUID;

	/**
	 * Nine slots, with m_ID first and m_SymbolGUID last. A missing name prints its stack trace and
	 * leaves that slot and the later ones null.
	 */
	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			String[] strarrayFieldName = new String[] { "ID","GlobalID","TypeNum","GroupID","RefGlobalID","Reorg","SubTypeNum","DefSymbolNum","SymbolGUID" };
			g_arrayField = new Field[strarrayFieldName.length];
			for (int i = 0; i < strarrayFieldName.length; i++)
				g_arrayField[i] = AObjDefRec.class.getField("m_"+strarrayFieldName[i]);
		}
		catch(NoSuchFieldException ex)
		{
			ex.printStackTrace();
		} 
	}

	@Override
	protected Field getField(int iIndex)
	{
		// getField(9) reads slot 8, which is m_SymbolGUID; getField(0) throws
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[iIndex-1];
	}
	@Override
	public int getTableID()
	{
		return 25;
	}
	
	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
		// Only m_GlobalID is generated here; m_SymbolGUID and m_RefGlobalID are not touched, and
		// this assignment skips onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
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
	public int getTypeNum()
	{
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(int TypeNum)
	{
		m_TypeNum = TypeNum;
		onSetValue();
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
	public IGUID getRefGlobalID()
	{
		return m_RefGlobalID;
	}

	@Override
	public void setRefGlobalID(IGUID RefGlobalID)
	{
		m_RefGlobalID = RefGlobalID;
		onSetValue();
	}

	@Override
	public int getReorg()
	{
		return m_Reorg;
	}

	@Override
	public void setReorg(int Reorg)
	{
		m_Reorg = Reorg;
		onSetValue();
	}

	@Override
	public int getSubTypeNum()
	{
		return m_SubTypeNum;
	}

	@Override
	public void setSubTypeNum(int SubTypeNum)
	{
		m_SubTypeNum = SubTypeNum;
		onSetValue();
	}

	@Override
	public int getDefSymbolNum() {
		return m_DefSymbolNum;
	}

	@Override
	public void setDefSymbolNum(int defSymbol) {
		m_DefSymbolNum = defSymbol;
        onSetValue();		
	}

	@Override
    public IGUID getSymbolGUID() {
        return m_SymbolGUID;
    }

    @Override
    public void setSymbolGUID(IGUID aSymbolGUID) {
        m_SymbolGUID = aSymbolGUID;
        onSetValue();
    }
}
