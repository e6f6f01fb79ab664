/*
 * Holds a record with a global GUID, a prefix reference and a GUID filter array. The base record
 * class reaches these by 1-based column number through a reflection table built at class load. New
 * records receive a generated GUID in initializeIfNew, and setters store their value and then call
 * onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.IUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserGroupRec extends AArisRecord implements IUserGroupRec
{

		///////////////	Fields

	public IGUID m_GlobalID;
	public IDLOID m_PrefixID;
	/**
	 * The accessors copy this array in and out, so their callers do not share it. The copy is
	 * shallow, so the IGUID elements themselves are shared.
	 */
	public IGUID[] m_Filters;
	private static Field[] g_arrayField = null;


		// static initialisation
	static
	{
		try
		{
			final String[]	arrFieldName = {
				"ID",
				"GlobalID",
				"PrefixID",
				"Filters" };
			int nCount;

			g_arrayField = new Field[arrFieldName.length];
			for	(nCount = 0; nCount < arrFieldName.length; ++nCount)
			{
				g_arrayField[nCount] = AUserGroupRec.class.getField("m_" + arrFieldName[nCount]);
			}
		}
		catch (NoSuchFieldException ex)
		{
			ex.printStackTrace();
		}
	}


		///////////////	Accessors

	protected Field getField (int nColID)
	{
		// nColID 4 gives index 3, m_Filters. Out-of-range values throw.
		return g_arrayField[nColID - 1];
	}


	public int getTableID()
	{
		return 15;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}


    
    public IGUID getGlobalID() { return m_GlobalID; }
    
    public void setGlobalID( IGUID val ) {
        m_GlobalID = val;
        onSetValue();
    }
    
    
    public IOID getPrefixID() { return ADLOIDConversion.toARIS(m_PrefixID); }
    
    public void setPrefixID( IOID val ) {
        m_PrefixID = ADLOIDConversion.toDL( val );
        onSetValue();
    }
    
    
    public IGUID[] getFilters() { return m_Filters == null ? null : m_Filters.clone(); }
    
    public void setFilters( IGUID[] val ) {
        // A null value stays null rather than becoming an empty array.
        m_Filters = val == null ? null : val.clone();
        onSetValue();
    }
    
}
