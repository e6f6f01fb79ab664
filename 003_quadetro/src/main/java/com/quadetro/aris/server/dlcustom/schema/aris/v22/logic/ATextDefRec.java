package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ITextDefRec;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link ITextDefRec} interface
 */
public class ATextDefRec extends AArisRecord implements ITextDefRec
{
	//##### persistent attributes
	
	/**
	 * Global identifier
	 */
	public	IGUID			m_GlobalID;
	
	/**
	 * Reorg value
	 */
	public	int			m_Reorg;
	
	//##### reflection for persistent attributes
	
	/** array of field descriptions */
	private static Field[] g_arrayField = null;
	static {
		// prepare description array
		try {
			// The list order gives the 1-based field numbers: "ID" is 1, "GlobalID" 2 and "Reorg"
			// 3.
			String[]names = new String[] {
				"ID",
				"GlobalID",
				"Reorg",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				// A name without a public "m_" field stops the loop and leaves the later slots
				// null.
				g_arrayField[nField] = ATextDefRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// 3 returns g_arrayField[2], which is m_Reorg. Both 0 and 4 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 28;
	}
	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// Each new text definition gets a fresh GUID after the base initialization, written
		// without onSetValue().
		super.initializeIfNew();
		// register new fresh global ID
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}
	
	
	//##### ITextDefRec implementation
	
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
	
	@Override
	public int getReorg()
	{
		return m_Reorg;
	}
	
	@Override
	public void setReorg(int nReorg)
	{
		m_Reorg = nReorg;
		onSetValue();
	}
}
