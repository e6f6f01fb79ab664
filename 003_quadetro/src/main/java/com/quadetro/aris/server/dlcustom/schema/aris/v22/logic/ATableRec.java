package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.ITableRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link ITableRec} interface
 */
public class ATableRec extends AArisRecord implements ITableRec
{
	//##### persistent attributes
	
	/**
	 * ID of the group
	 * @see ITableRec#getGroupID()
	 */
	public IDLOID 	m_GroupID;
	
	/**
	 * Type number
	 */
	public int		m_TypeNum;
	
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
			// These are 1-based field numbers: "ID" is 1, "GroupID" 2, "TypeNum" 3 and "GlobalID"
			// 4. Appending an entry keeps the existing numbers, but reordering does not.
			String[]names = new String[] {
				"ID",
				"GroupID",
				"TypeNum",
				"GlobalID",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				// Only public fields resolve. On the first unknown name the loop stops and the
				// remaining slots stay null.
				g_arrayField[nField] = ATableRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// 4 returns g_arrayField[3], which is m_GlobalID. Both 0 and 5 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 50;
	}

	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// The base initialization runs first. The new GUID is then assigned directly, so no
		// onSetValue() notification follows.
		super.initializeIfNew();
		// register new fresh global ID
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}
	
	
	//##### ITableRec implementation
	@Override
	public IOID getGroupID()
	{
		return ADLOIDConversion.toARIS(m_GroupID); // convert to ARIS OID class
	}

	@Override
	public void setGroupID(IOID id)
	{
		m_GroupID = ADLOIDConversion.toDL(id); // convert from ARIS OID class
		onSetValue();
	}
	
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
