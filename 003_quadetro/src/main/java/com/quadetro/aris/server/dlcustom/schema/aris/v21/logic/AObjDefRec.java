/*
 * Holds one object definition row: its type, its model group, and an optional reference object
 * given both as a DL ID and as a GUID. The static block resolves six columns into a shared Field
 * array, and getField maps 1-based column numbers onto that array. The ID fields go through
 * ADLOIDConversion on every get and set, and each setter finishes with onSetValue. New records get
 * a GlobalID from AGUIDGenerator after the superclass initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IObjDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjDefRec extends AArisRecord implements IObjDefRec {
	// ObjectIDs
	public IDLOID m_GroupID; // ID of object's model group
	/**
	 * Shared by all instances and indexed by column number minus one.
	 */
	private static Field[] g_arrayField = null;
	public IDLOID m_RefID; // ID of reference object
	public IGUID m_GlobalID; // universal database ID
	public IGUID m_RefGlobalID; // universal DB ID of reference object
	public int m_TypeNum; // object type number


	public AObjDefRec()
	{
	}


	static 
	{
		try 
		{ // prepare reflection
			// The columns run ID, GlobalID, TypeNum, GroupID, RefGlobalID, RefID. For example,
			// getField(5) returns m_RefGlobalID.
			String[] arrayFieldName = new String[]{"ID", 
	            "GlobalID", 
	            "TypeNum", 
	            "GroupID", 
	            "RefGlobalID", 
	            "RefID"}; 
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; ++i) 
			{
				g_arrayField[i] = AObjDefRec.class.getField("m_" + arrayFieldName[i]);
			}
		} 
		catch (NoSuchFieldException e) 
		{
			e.printStackTrace();
		}
	}


	protected Field getField(int pIndex) 
	{
		return g_arrayField[pIndex - 1];
	}


	public int getTableID() 
	{
		return 25;
	}


	public void initializeIfNew() 
	{
		super.initializeIfNew();
		// Called after super.initializeIfNew, so this value wins over anything the superclass set.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}


	public IGUID getGlobalID() 
	{
		return m_GlobalID;
	}


	public void setGlobalID(IGUID pValue) 
	{
		m_GlobalID = pValue;
		onSetValue();
	}


	public int getTypeNum() 
	{
		return m_TypeNum;
	}


	public void setTypeNum(int pValue) 
	{
		m_TypeNum = pValue;
		onSetValue();
	}


	public IOID getGroupID() 
	{
	    return ADLOIDConversion.toARIS (m_GroupID);
	}


	public void setGroupID(IOID pValue) 
	{
		m_GroupID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}


	public IGUID getRefGlobalID() 
	{
		return m_RefGlobalID;
	}


	public void setRefGlobalID(IGUID pValue) 
	{
		m_RefGlobalID = pValue;
		onSetValue();
	}


	public IOID getRefID() 
	{
	    return ADLOIDConversion.toARIS (m_RefID);
	}


	public void setRefID(IOID pValue) 
	{
		// Only m_RefID changes here. m_RefGlobalID stays as it was until setRefGlobalID is called.
		m_RefID = ADLOIDConversion.toDL (pValue);
		onSetValue();
	}
}
