/*
 * Link record joining one user to one user group, storing both references as DL OIDs and
 * converting them to and from ARIS OIDs on each get and set. Its reflected field table holds m_ID,
 * m_UserID and m_UserGroupID. Unlike the user and user group records, it assigns no global ID when
 * new.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IUserToUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserToUserGroupRec extends AArisRecord implements IUserToUserGroupRec
{
	public IDLOID m_UserID;
	public IDLOID m_UserGroupID;
		
	private static Field g_arrayField[];
	
	static
	{
		g_arrayField = null;
		try
		{
			String a_fieldIdDesc[] = { "ID", "UserID", "UserGroupID" };
			g_arrayField = new Field[ a_fieldIdDesc.length ];
			for (int i = 0; i < a_fieldIdDesc.length; i++)
			{
				String fieldName = "m_" + a_fieldIdDesc[i];
				Field field = AUserToUserGroupRec.class.getField( fieldName );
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
		// Field number 3 resolves to m_UserGroupID at slot 2.
		return g_arrayField[fieldNum-1];
	}

	public int getTableID()
	{
		return 16;
	}
	
	public void initializeIfNew()
    {
		super.initializeIfNew();
    }
	
	/*
	 * IUserToUserGroupRec
	 */	
	public IOID getUserID()
	{
		return ADLOIDConversion.toARIS( m_UserID );
	}
	
	public void setUserID( IOID id )
	{
		m_UserID = ADLOIDConversion.toDL( id );
		onSetValue();
	}
	
	public IOID getUserGroupID()
	{
		return ADLOIDConversion.toARIS( m_UserGroupID );
	}
	
	public void setUserGroupID( IOID id )
	{
		m_UserGroupID = ADLOIDConversion.toDL( id );
		onSetValue();
	}
}
