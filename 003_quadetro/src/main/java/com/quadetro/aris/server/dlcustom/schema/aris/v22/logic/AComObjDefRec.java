/*
 * Holds one row carrying a GUID, two ABLOB payloads, a link string and a reorg counter in public
 * fields. The base record accesses these by reflection through 1-based field numbers. A new record
 * receives a fresh GUID in initializeIfNew. Every setter assigns its field and then calls
 * onSetValue. The getters return the stored references unchanged.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IComObjDefRec;

import java.lang.reflect.Field;

public class AComObjDefRec extends AArisRecord implements IComObjDefRec {

	public IGUID				m_GlobalID;
	public ABLOB				m_Data;
	public String				m_Link;
	public ABLOB				m_Metafile;
	public int					m_Reorg;


	private static Field[] g_arrayField	= null;
	static
	{
		try
		{
			// The field numbers follow this order: GlobalID is 2 and Reorg is 6. getField
			// subtracts one, so number 6 reads index 5.
			String[] arrayFieldName = { "ID", "GlobalID", "Data", "Link", "Metafile", "Reorg" };
			g_arrayField	= new Field[arrayFieldName.length];
			for(int nIndex = 0; nIndex < arrayFieldName.length; nIndex++)
				g_arrayField[nIndex]	= AComObjDefRec.class.getField("m_" + arrayFieldName[nIndex]);
		}
		catch (NoSuchFieldException ex) { ex.printStackTrace(); }
	}


	protected Field getField(int nFieldID)
	{
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 27;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
		// The GUID is generated after the base initialisation. It is assigned directly, so unlike
		// setGlobalID this step does not call onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	/* ### GlobalID ### */

	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}

	public void setGlobalID(IGUID globalID)
	{
		// This replaces any GUID generated in initializeIfNew.
		m_GlobalID = globalID;
		onSetValue();
	}

	/* ### Data ### */

	public ABLOB getData()
	{
		return m_Data;
	}

	public void setData(ABLOB data)
	{
		m_Data	= data;
		onSetValue();
	}

	/* ### Link ### */

	public String getLink()
	{
		return m_Link;
	}

	public void setLink(String link)
	{
		m_Link = link;
		onSetValue();
	}

	/* ### Metafile ### */

	public ABLOB getMetafile()
	{
		return m_Metafile;
	}

	public void setMetafile(ABLOB metafile)
	{
		m_Metafile	= metafile;
		onSetValue();
	}

	/* ### Reorg ### */

	public int getReorg()
	{
		return m_Reorg;
	}

	public void setReorg(int reorg)
	{
		m_Reorg = reorg;
		onSetValue();
	}

}
