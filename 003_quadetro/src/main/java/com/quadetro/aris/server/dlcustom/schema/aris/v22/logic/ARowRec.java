package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IRowRec;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link IRowRec} interface
 */
public class ARowRec extends AArisRecord implements IRowRec
{
	//##### persistent attributes
	
	/**
	 * Type number
	 */
	public int	m_TypeNum;
	
	/**
	 * Global identifier
	 */
	public IGUID	m_GlobalID;
	
	//##### reflection for persistent attributes
	
	/** array of field descriptions */
	private static Field[] g_arrayField = null;
	static {
		// prepare description array
		try {
			// The order defines 1-based field numbers: "ID" is 1, "TypeNum" 2 and "GlobalID" 3.
			String[]names = new String[] {
				"ID",
				"TypeNum",
				"GlobalID",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				// Each name needs a public "m_" field, inherited or declared here. A miss leaves
				// its slot and the later entries null.
				g_arrayField[nField] = ARowRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// 2 returns m_TypeNum. Both 0 and 4 throw ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 51;
	}

	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// The fresh GUID is set after the base initialization and does not call onSetValue().
		super.initializeIfNew();
		// register new fresh global ID
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}
	
	
	//##### IRowRec implementation
	
	@Override
	public int getTypeNum()
	{
		return m_TypeNum;
	}

	@Override
	public void setTypeNum(int typeNum)
	{
		m_TypeNum = typeNum;
		onSetValue();
	}
	
	@Override
	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}
	
	
	@Override
	public void setGlobalID(IGUID guid)
	{
		m_GlobalID = guid;
		onSetValue();
	}
}
