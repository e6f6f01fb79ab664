/*
 * Implements the root record as public fields reached by reflection through getField, which maps
 * 1-based field IDs onto the Field array built once in the static block. Only RootGroupID is
 * converted between IDLOID and IOID; the filter GUID, the flag and the number are stored as given.
 * Each setter calls onSetValue after the store.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IArisRootRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AArisRootRec extends AArisRecord implements IArisRootRec
{
	public IGUID m_DefaultFilter;
	public boolean m_IdAuto;
	public int m_IdNum;
	public IDLOID m_RootGroupID;


	private static Field[] g_arrayField = null;

	static
	{
		try
		{
			// Index order fixes the field IDs: ID 1 is the inherited m_ID found by getField's
			// superclass search, and ID 5 is m_RootGroupID.
			String[] astrField = new String[] 
			{
				"ID",
				"DefaultFilter",
				"IdAuto",
				"IdNum",
				"RootGroupID",
			};
		
			g_arrayField = new Field[astrField.length];
			for (int i = 0; i < astrField.length; i++)
				g_arrayField[i] = AArisRootRec.class.getField("m_" + astrField[i]);				
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected Field getField(int nRefTableFieldID)
	{
		// Valid IDs run from 1 to 5; any other value throws ArrayIndexOutOfBoundsException.
		return g_arrayField[nRefTableFieldID - 1];
	}
	
	public int getTableID()
	{
		return 22;
	}

	@Override
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	public IGUID getDefaultFilter()
	{
		return m_DefaultFilter;
	}
	
	public void setDefaultFilter(IGUID defaultFilter)
	{
		m_DefaultFilter = defaultFilter;
		onSetValue();
	}
	
	public boolean isIdAuto()
	{
		return m_IdAuto;
	}

	public void setIdAuto(boolean idAuto)
	{
		m_IdAuto = idAuto;
		onSetValue();
	}

	public int getIdNum()
	{
		return m_IdNum;
	}

	public void setIdNum(int idNum)
	{
		m_IdNum = idNum;
		onSetValue();
	}

	public IOID getRootGroupID()
	{
		return ADLOIDConversion.toARIS(m_RootGroupID);		
	}

	public void setRootGroupID(IOID rootGroupID) 
	{
		m_RootGroupID = ADLOIDConversion.toDL(rootGroupID);
		onSetValue();
	}

}
