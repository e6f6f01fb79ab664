/*
 * Holds one row with a global GUID, two BLOB values, a link string, an int and a timestamp,
 * exposed through getters and setters. A reflection table built at class load maps 1-based table
 * indexes to the fields for getField. Unlike the other records here, initializeIfNew also assigns
 * a fresh GUID. Setters end with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;

import java.lang.reflect.Field;

public class AComObjDefRec extends AArisRecord implements IComObjDefRec
{

	public IGUID m_GlobalID;
	public ABLOB m_Data;
	public String m_Link;
	public ABLOB m_Metafile;
	public int m_Reorg;
	public ATimeStamp m_LastUpdated;

	
	/**
	 * Slot i holds the Field for table column i+1, shared by all instances.
	 */
	static private Field[] g_arrayField = null;
	static
	{
		try
		{
			// There are 7 columns: "ID" is 1 and "LastUpdated" is 7. "m_ID" comes from the
			// superclass.
			String[] fieldNameArray = new String[] { "ID", "GlobalID", "Data", "Link", "Metafile", "Reorg", "LastUpdated" };
			g_arrayField = new Field[fieldNameArray.length];
			for(int i = 0; i < fieldNameArray.length; ++i)
				g_arrayField[i] = AComObjDefRec.class.getField("m_" + fieldNameArray[i]);
		}
		catch(NoSuchFieldException x)
		{
			// A missing name leaves that slot and the later ones null.
			x.printStackTrace();
		}
	}

	protected Field getField(int tableFieldIndex)
	{
		// For example, index 2 gives slot 1, which is m_GlobalID. Indexes outside 1..7 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[tableFieldIndex - 1];
	}

	public int getTableID()
	{
		return 27;
	}
	
	
	public void initializeIfNew()
	{
		super.initializeIfNew();
		// Runs after the base initialization and assigns the field directly, so onSetValue is not
		// called for this GUID.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}
	
	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}
	
	public void setGlobalID(IGUID GlobalID)
	{
		m_GlobalID = GlobalID;
		onSetValue();
	}
	
	public ABLOB getData()
	{
		return m_Data;
	}
	
	public void setData(ABLOB Data)
	{
		m_Data = Data;
		onSetValue();
	}
	
	public String getLink()
	{
		return m_Link;
	}
	
	public void setLink(String Link)
	{
		m_Link = Link;
		onSetValue();
	}
	
	public ABLOB getMetafile()
	{
		return m_Metafile;
	}
	
	public void setMetafile(ABLOB Metafile)
	{
		m_Metafile = Metafile;
		onSetValue();
	}
	
	public int getReorg()
	{
		return m_Reorg;
	}
	
	public void setReorg(int Reorg)
	{
		m_Reorg = Reorg;
		onSetValue();
	}
	
	public ATimeStamp getLastUpdated()
	{
		return m_LastUpdated;
	}
	
	public void setLastUpdated(ATimeStamp LastUpdated)
	{
		m_LastUpdated = LastUpdated;
		onSetValue();
	}
	
}
