package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IRelationDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link IRelationDefRec} interface
 */
public class ARelationDefRec extends AArisRecord implements IRelationDefRec
{
	//##### persistent attributes
	
	/**
	 * Global identifier
	 */
	public IGUID		m_GlobalID;
	
	/**
	 * Type number
	 */
	public int		m_TypeNum;
	
	/**
	 * ID of the element from which the current relation originates
	 * @see IRelationDefRec#getFromConnectableID()
	 */
	public IDLOID m_FromConnectableID;

	/**
	 * ID of the element to which the current relation goes
	 * @see IRelationDefRec#getToConnectableID()
	 */
	public IDLOID m_ToConnectableID;
	
	/**
	 * Reorg value
	 */
	public int		m_Reorg;
	
	//##### reflection for persistent attributes
	
	/** array of field descriptions */
	private static Field[] g_arrayField = null;
	static {
		// prepare description array
		try {
			// Position plus one gives the field number: "ID" is 1, "GlobalID" 2, "TypeNum" 3,
			// "FromConnectableID" 4, "ToConnectableID" 5 and "Reorg" 6.
			String[]names = new String[] {
				"ID",
				"GlobalID",
				"TypeNum",
				"FromConnectableID",
				"ToConnectableID",
				"Reorg",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				// Only public fields are found, inherited ones included. An unknown name stops the
				// loop and leaves its slot and all later slots null.
				g_arrayField[nField] = ARelationDefRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// The lookup is 1-based, so 4 returns g_arrayField[3], which is m_FromConnectableID. Both
		// 0 and 7 throw ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 29;
	}
	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// After the base initialization, each new relation gets a fresh GUID. It is written
		// straight to the field, so onSetValue() is not triggered.
		super.initializeIfNew();
		// register new fresh global ID
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}
	
	
	//##### IRelationDefRec implementation
	
	@Override
	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}
	
	@Override
	public void setGlobalID(IGUID guid)
	{
		m_GlobalID = guid;
		// This replaces the GUID assigned when the record was created.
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
	public IOID getFromConnectableID()
	{
		return ADLOIDConversion.toARIS(m_FromConnectableID); // convert to ARIS OID class
	}
	
	@Override
	public void setFromConnectableID(IOID id)
	{
		m_FromConnectableID = ADLOIDConversion.toDL(id); // convert from ARIS OID class
		onSetValue();
	}
	
	@Override
	public IOID getToConnectableID()
	{
		return ADLOIDConversion.toARIS(m_ToConnectableID);
	}
	
	@Override
	public void setToConnectableID(IOID id)
	{
		m_ToConnectableID = ADLOIDConversion.toDL(id); // convert from ARIS OID class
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
