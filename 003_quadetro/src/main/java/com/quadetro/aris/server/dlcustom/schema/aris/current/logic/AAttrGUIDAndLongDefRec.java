/*
 * Holds one attribute row whose value is a GUID paired with an int, alongside the attribute type
 * number, parent item, language and optional type GUID. Parent and language are IDLOID columns
 * converted through ADLOIDConversion on each get and set; both GUID columns and the ints are
 * stored as given. Setters assign and then call the inherited onSetValue, and a static table
 * filled by reflection maps 1-based column numbers to fields for getField.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrGUIDAndLongDefRec extends AArisRecord
	implements IAttrGUIDAndLongDefRec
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
	public IGUID m_GUIDValue;

	 /** attribute value
	          */ 
	public int m_LongValue;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAttrGUIDAndLongDefRec(  )
	{ 
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Filled once at class load; list order is column order, so 6 is m_GUIDValue and 7
	 * m_LongValue.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] { 
			   "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "GUIDValue", "LongValue"
			};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Class.getField finds public fields only, inherited m_ID included, so each column
				// field must stay public.
				g_arrayField [i] = AAttrGUIDAndLongDefRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // Printed and swallowed; the missing slot and the ones after it remain null.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 6 reads slot 5, m_GUIDValue; numbers outside 1 to 7 throw
	    // ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 110; }

	@Override
	public void initializeIfNew() {
		// Only the base initialisation runs; no column gets a starting value here.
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
	   onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nLanguageID getter/setter 
	// ----------------------------------------------------------------------------------

    public IOID getLanguageID() {
	   return ADLOIDConversion.toARIS( m_LanguageID );
	}

    public void setLanguageID( IOID nLanguageID )	{
	   // Stores the storage form first; onSetValue then runs with the new language ID in place.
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
		// m_TypeGUID and m_GUIDValue are separate columns; this one is not checked against
		// m_AttrTypeNum, so its deletable-type rule rests with callers.
		m_TypeGUID = guidTypeGUID;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  guidGUIDValue getter/setter 
	// ----------------------------------------------------------------------------------

	public IGUID getGUIDValue() {
		return m_GUIDValue;
	}

	public void setGUIDValue( IGUID guidGUIDValue )	{
		// The GUID reference is kept as passed and returned unchanged by getGUIDValue; it is
		// independent of m_LongValue.
		m_GUIDValue = guidGUIDValue;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nLongValue getter/setter 
	// ----------------------------------------------------------------------------------

	public int getLongValue() {
		return m_LongValue;
	}

	public void setLongValue( int nLongValue )	{
		// Int parameter, so only int-range values fit; setting it leaves m_GUIDValue as it was.
		m_LongValue = nLongValue;
		onSetValue();
	}
}
