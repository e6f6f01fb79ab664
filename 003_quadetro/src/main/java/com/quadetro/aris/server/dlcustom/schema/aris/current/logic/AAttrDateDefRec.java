/*
 * Holds one date-valued attribute: the attribute type number, the item the value belongs to, its
 * language, an optional type GUID and the ADate value itself. Parent and language are IDLOID
 * columns converted through ADLOIDConversion on each get and set; the other columns are stored as
 * passed. Setters assign and then call the inherited onSetValue, and a reflection-built static
 * table lets getField map a 1-based column number to its public field.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDateDefRec extends AArisRecord
	implements IAttrDateDefRec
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

	 /** GUID of deletable type (only set if AttrTypeNum is a deletable attr. type)
	          */ 
	public IGUID m_TypeGUID;

	 /** attribute value
	          */ 
	public ADate m_DateValue;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAttrDateDefRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Fills the table once per class load; the list order is the column order, from 1 m_ID to 6
	 * m_DateValue.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] { 
			   "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "DateValue"
			};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Each name gets the m_ prefix and is looked up with Class.getField, which finds
				// public fields only, inherited m_ID included.
				g_arrayField [i] = AAttrDateDefRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // Printed and swallowed: the class still loads, with null in the slot of the missing
		    // name and after it.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 5 reads slot 4, m_TypeGUID; numbers outside 1 to 6 throw
	    // ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 102; }

	@Override
	public void initializeIfNew() {
		// Adds nothing beyond the base version; no column defaults are set here.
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
	   // onSetValue follows the store so the base record sees the converted parent ID.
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
		// No check against m_AttrTypeNum is made here, so leaving this unset for types that are
		// not deletable is up to the caller.
		m_TypeGUID = guidTypeGUID;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  dtDateValue getter/setter 
	// ----------------------------------------------------------------------------------

	public ADate getDateValue() {
		return m_DateValue;
	}

	public void setDateValue( ADate dtDateValue )	{
		// The ADate reference is stored as passed and returned as is by getDateValue.
		m_DateValue = dtDateValue;
		onSetValue();
	}
 
}
