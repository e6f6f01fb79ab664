/*
 * Persistent user record carrying the same global ID, prefix and filter fields as the user group
 * record, plus a password string and a system flag. The static block binds the six names to public
 * fields by reflection, in the order that getField's 1-based numbers expect. Every setter stores
 * its value and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IUserRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserRec extends AArisRecord implements IUserRec
{
	public IGUID m_GlobalID;
	public IDLOID m_PrefixID;
	public IGUID[] m_Filters;
	public String m_Password;
	public boolean m_System;
	
	private static Field g_arrayField[];
	
	static
	{
		g_arrayField = null;
		try
		{
			// Slot 5 is m_Password and slot 6 is m_System; reordering this list renumbers the
			// fields that getField hands to the base class.
			String a_fieldIdDesc[] = { "ID", "GlobalID", "PrefixID", "Filters", "Password", "System" };
			g_arrayField = new Field[ a_fieldIdDesc.length ];
			for (int i = 0; i < a_fieldIdDesc.length; i++)
			{
				String fieldName = "m_" + a_fieldIdDesc[i];
				Field field = AUserRec.class.getField( fieldName );
				g_arrayField[i] = field;
			}
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}	

	protected Field getField( int fieldNum )
	{
		// Subtracting one maps field number 1 to m_ID at slot 0.
		return g_arrayField[fieldNum-1];
	}

	public int getTableID()
	{
		return 14;
	}
	
	public void initializeIfNew()
    {
		super.initializeIfNew();
		// Base initialization runs first, then a new GUID from the shared generator replaces any
		// global ID the record held.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }
	
	/*
	 * IUserRec
	 */
	public IGUID getGlobalID()
	{
		return m_GlobalID;
	}
	
	public void setGlobalID( IGUID guid )
	{
		m_GlobalID = guid;
		onSetValue();
	}
	
	public IOID getPrefixID()
	{
		return ADLOIDConversion.toARIS( m_PrefixID );
	}
	
	public void setPrefixID( IOID id )
	{
		m_PrefixID = ADLOIDConversion.toDL( id );
		onSetValue();
	}
	
	public IGUID[] getFilters()
	{
		return m_Filters == null ? null : m_Filters.clone();
	}
	
	public void setFilters( IGUID[] guids )
	{
		// Null clears the filters; otherwise a shallow copy is kept, so later edits to the
		// caller's array do not reach the record.
		m_Filters = guids == null ? null : guids.clone();
		onSetValue();
	}
	
	public String getPassword()
	{
		return m_Password;
	}
	
	public void setPassword( String password )
	{
		m_Password = password;
		onSetValue();
	}
	
	public boolean isSystem()
	{
		return m_System;
	}
	
	public void setSystem( boolean system )
	{
		m_System = system;
		onSetValue();
	}	
}
