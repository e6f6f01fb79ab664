/*
 * Holds one row tying a connectable object's definition to the model it is defined in. Both
 * columns are IDLOID values kept in storage form. Getters convert them to IOID with
 * ADLOIDConversion.toARIS on each call, and setters convert with toDL and then call the inherited
 * onSetValue. A static table, filled by reflection at class load, maps 1-based column numbers to
 * fields for getField.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAssignmentRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class  AAssignmentRec extends AArisRecord
	implements IAssignmentRec
{
	// ----------------------------------------------------------------------------------
	// columns
	// ----------------------------------------------------------------------------------

	 /** reference to the definition of this connectable object (obj-, occ-, loc-def)
	          */ 
	public IDLOID m_ConnectableDefID;

	 /** the model (model) in which this connectable object is defined
	          */ 
	public IDLOID m_ModelID;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAssignmentRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Column order here sets the numbers: 1 m_ID, 2 m_ConnectableDefID, 3 m_ModelID.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] {
			    "ID", "ConnectableDefID", "ModelID"};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Uses Class.getField, which resolves public fields including the inherited m_ID.
				g_arrayField [i] = AAssignmentRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // Failure is only printed; the slots from the missing name on stay null.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 2 reads slot 1; 0 or 4 and up throw ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 39; }

	@Override
	public void initializeIfNew() {
		// Only the base initialisation runs for a new record; neither ID column is set here.
		super.initializeIfNew();
	}

	// ----------------------------------------------------------------------------------
	//  connectable getter/setter 
	// ----------------------------------------------------------------------------------

    public IOID getConnectableDefID() {
	   return ADLOIDConversion.toARIS( m_ConnectableDefID );
	}

    public void setConnectableDefID( IOID nConnectableDefID )	{
	   m_ConnectableDefID = ADLOIDConversion.toDL( nConnectableDefID );
	   // The hook runs after the converted value is stored, so it sees the new reference.
	   onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  model getter/setter 
	// ----------------------------------------------------------------------------------

    public IOID getModelID() {
	   return ADLOIDConversion.toARIS( m_ModelID );
	}

    public void setModelID( IOID nModelID )	{
	   m_ModelID = ADLOIDConversion.toDL( nModelID );
	   // Same order as for the definition: convert, store, then notify.
	   onSetValue();
	}

}
