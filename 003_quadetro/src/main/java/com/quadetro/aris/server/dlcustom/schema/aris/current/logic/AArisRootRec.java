/*
 * Holds the settings of a root record: a default filter GUID, automatic ID numbering with its
 * highest used number, and the ID of the root group. Only the root group column is an IDLOID,
 * converted through ADLOIDConversion on each get and set; the GUID, boolean and int columns are
 * stored exactly as passed. Every setter calls the inherited onSetValue after assigning, and a
 * reflection-built static table maps column numbers to fields for getField.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IArisRootRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class  AArisRootRec extends AArisRecord
	implements IArisRootRec
{
	// ----------------------------------------------------------------------------------
	// columns
	// ----------------------------------------------------------------------------------

	 /** GUID of the filter that is used to open the Master Data tree struct. at the 
	  * root level
	          */ 
	public IGUID m_DefaultFilter;

	 /** automatic numbering for ID
	          */ 
	public boolean m_IdAuto;

	 /** maximum number which is used for ID
	          */ 
	public int m_IdNum;

	/** root of GUID node tree */
	public IDLOID m_RootGroupID;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AArisRootRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Builds the column table once at class load; positions give the 1-based numbers, so 1 is m_ID
	 * and 5 is m_RootGroupID.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] {
			    "ID", "DefaultFilter", "IdAuto", "IdNum", "RootGroupID"};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Class.getField finds public fields only, inherited m_ID among them; renaming a
				// column field or making it non-public breaks this lookup.
				g_arrayField [i] = AArisRootRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // On a missing name the exception is only printed, leaving that slot and all later
		    // ones null while the class still loads.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 4 gives slot 3, m_IdNum; numbers below 1 or above 5 throw
	    // ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 22; }

	@Override
	public void initializeIfNew() {
		// Only delegates, so a new root record gets the base initialisation and no column of this
		// class is given a value here.
		super.initializeIfNew();
	}

	// ----------------------------------------------------------------------------------
	//  guidDefaultFilter getter/setter 
	// ----------------------------------------------------------------------------------

	public IGUID getDefaultFilter() {
		return m_DefaultFilter;
	}

	public void setDefaultFilter( IGUID guidDefaultFilter )	{
		m_DefaultFilter = guidDefaultFilter;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  bIdAuto getter/setter 
	// ----------------------------------------------------------------------------------

	public boolean isIdAuto() {
		return m_IdAuto;
	}

	public void setIdAuto( boolean bIdAuto )	{
		m_IdAuto = bIdAuto;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nIdNum getter/setter 
	// ----------------------------------------------------------------------------------

	public int getIdNum() {
		return m_IdNum;
	}

	public void setIdNum( int nIdNum )	{
		// The value is stored unchecked; nothing here compares it with earlier numbers or with
		// m_IdAuto.
		m_IdNum = nIdNum;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  guid-nodetree getter/setter 
	// ----------------------------------------------------------------------------------

	public IOID getRootGroupID() {
	   return ADLOIDConversion.toARIS( m_RootGroupID );
	}

	public void setRootGroupID( IOID rootGroupID )	{
	   m_RootGroupID = ADLOIDConversion.toDL( rootGroupID );
	   onSetValue();
	}
}
