/*
 * Holds one attribute value of BLOB type, tied to an attribute type number, the item it belongs
 * to, a language and an optional type GUID. The parent and language columns are kept as IDLOID and
 * pass through ADLOIDConversion on every get and set. The int, GUID and ABLOB columns are stored
 * exactly as given. Each setter assigns first and then calls the inherited onSetValue, and a
 * static table built by reflection gives getField the Field for each 1-based column number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrBlobDefRec extends AArisRecord
	implements IAttrBlobDefRec
{
	// ----------------------------------------------------------------------------------
	// columns
	// ----------------------------------------------------------------------------------

	 /** number of attribute type
	          */ 
	public int m_AttrTypeNum;

	 /** ID of object to which this attibute value is appended
	          */ 
	public IDLOID m_ParentItemID;

	 /** ID of language of the attibute value
	          */ 
	public IDLOID m_LanguageID;

	/** GUID of deletable type (only set if AttrTypeNum is a deletable attr. type) */
	public IGUID m_TypeGUID;

	 /** attribute value
	          */ 
	public ABLOB m_BlobValue;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAttrBlobDefRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Runs once at class load; column numbers follow the list, 1 m_ID through 6 m_BlobValue.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] { 
			   "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "BlobValue" };

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Class.getField resolves only public fields, inherited ones included, which is
				// how m_ID from the base record is found.
				g_arrayField [i] = AAttrBlobDefRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // A missing field is just printed; that slot and the later ones remain null while the
		    // class still loads.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 6 reads slot 5, m_BlobValue; 0 or 7 and above throw
	    // ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 111; }

	@Override
	public void initializeIfNew() {
		// Only base initialisation; no attribute column is given a default here.
		super.initializeIfNew();
	}

	// ----------------------------------------------------------------------------------
	//  nAttrTypeNum getter/setter 
	// ----------------------------------------------------------------------------------

	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	public void setAttrTypeNum( int nAttrTypeNum )	{
		m_AttrTypeNum = nAttrTypeNum;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nParentItemID getter/setter 
	// ----------------------------------------------------------------------------------

    public IOID getParentItemID() {
	   return ADLOIDConversion.toARIS( m_ParentItemID );
	}

    public void setParentItemID( IOID nParentItemID )	{
	   m_ParentItemID = ADLOIDConversion.toDL( nParentItemID );
	   // Converted before storage, and onSetValue runs only once the field holds the result.
	   onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nLanguageID getter/setter 
	// ----------------------------------------------------------------------------------

    public IOID getLanguageID() {
	   return ADLOIDConversion.toARIS( m_LanguageID );
	}

    public void setLanguageID( IOID nLanguageID )	{
	   m_LanguageID = ADLOIDConversion.toDL( nLanguageID );
	   onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  guidTypeGUID getter/setter 
	// ----------------------------------------------------------------------------------

	public IGUID getTypeGUID() {
		return m_TypeGUID;
	}

	public void setTypeGUID( IGUID guidTypeGUID )	{
		// Taken as given; nothing checks that m_AttrTypeNum is a deletable type, so that rule from
		// the field comment rests with the caller.
		m_TypeGUID = guidTypeGUID;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  blobBlobValue getter/setter 
	// ----------------------------------------------------------------------------------

	public ABLOB getBlobValue() {
		return m_BlobValue;
	}

	public void setBlobValue( ABLOB blobBlobValue )	{
		// Keeps the passed ABLOB reference itself, and getBlobValue hands back that same
		// reference.
		m_BlobValue = blobBlobValue;
		onSetValue();
	}
}
