/*
 * Holds one row linking a group to a user or model together with an integer access right. The two
 * ID columns are kept in the storage layer's IDLOID form. ADLOIDConversion turns them into IOID on
 * every read and back on every write, and each setter then calls the inherited onSetValue. A
 * static table built by reflection maps 1-based column numbers to the public column fields,
 * starting with the inherited m_ID, and getField serves the base record from it.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class  AAccessRightRec extends AArisRecord
	implements IAccessRightRec
{
	// ----------------------------------------------------------------------------------
	// columns
	// ----------------------------------------------------------------------------------

	 /** group({@link ATableID#T_GROUP}) of this group to user base connection
	          */ 
	public IDLOID m_GroupID;

	 /** the user({@link ATableID#T_USER}) or model({@link ATableID#T_MODEL}) for which 
	  * a rights are defined by this connection
	          */ 
	public IDLOID m_UserBaseID;

	 /** see {@link IAccessRights#ACC_RIGHT}*/ 
	public int m_AccessRight;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAccessRightRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Runs once at class load; the order in arrayName fixes the column numbers: 1 m_ID, 2
	 * m_GroupID, 3 m_UserBaseID, 4 m_AccessRight.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] {
			    "ID", "GroupID", "UserBaseID", "AccessRight"};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Class.getField sees only public fields, inherited ones included, so each column
				// must stay public and keep the m_ prefix.
				g_arrayField [i] = AAccessRightRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e ) {
		    // A missing field is only printed: the slots filled before it stay set and the rest
		    // stay null.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	   // Column 3 reads slot 2, m_UserBaseID; 0 or any number above 4 throws
	   // ArrayIndexOutOfBoundsException.
	   return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 21; }

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
	}

	// ----------------------------------------------------------------------------------
	//  group getter/setter 
	// ----------------------------------------------------------------------------------

    public IOID getGroupID() {
	   return ADLOIDConversion.toARIS( m_GroupID );
	}

    public void setGroupID( IOID nGroupID )	{
	   m_GroupID = ADLOIDConversion.toDL( nGroupID );
	   // Called after the assignment so the base record sees the new value.
	   onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  userBase getter/setter 
	// ----------------------------------------------------------------------------------

    public IOID getUserBaseID() {
	   return ADLOIDConversion.toARIS( m_UserBaseID );
	}

    public void setUserBaseID( IOID nUserBaseID )	{
	   m_UserBaseID = ADLOIDConversion.toDL( nUserBaseID );
	   onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nAccessRight getter/setter 
	// ----------------------------------------------------------------------------------

	public int getAccessRight() {
		return m_AccessRight;
	}

	public void setAccessRight( int nAccessRight )	{
		this.m_AccessRight = nAccessRight;
		onSetValue();
	}

}
