/*
 * Persistent user group record exposing a global GUID, a prefix OID and an array of filter GUIDs
 * through IUserGroupRec. A static reflection table maps the base record's 1-based field numbers to
 * the public fields, and each setter stores its value and then calls onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserGroupRec extends AArisRecord implements IUserGroupRec
{
	public IGUID m_GlobalID;
	public IDLOID m_PrefixID;
	public IGUID[] m_Filters;
	
	private static Field g_arrayField[];
	
	static
	{
		g_arrayField = null;
		try
		{
			// This order fixes the numbering: field 1 is m_ID, which Class.getField finds even in
			// a superclass, and field 4 is m_Filters; a missing name stops the loop and leaves
			// that and later slots null.
			String a_fieldIdDesc[] = { "ID", "GlobalID", "PrefixID", "Filters" };
			g_arrayField = new Field[ a_fieldIdDesc.length ];
			for (int i = 0; i < a_fieldIdDesc.length; i++)
			{
				String fieldName = "m_" + a_fieldIdDesc[i];
				Field field = AUserGroupRec.class.getField( fieldName );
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
		// Numbers start at 1, so getField(2) returns m_GlobalID.
		return g_arrayField[fieldNum-1];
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
	
	/*
	 * IUserGroupRec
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
		// The array is cloned on the way in and out, so callers never change the stored array,
		// though the IGUID elements are shared.
		return m_Filters == null ? null : m_Filters.clone();
	}
	
	public void setFilters( IGUID[] guids )
	{
		m_Filters = guids == null ? null : guids.clone();
		onSetValue();
	}
	
	
}
