/*
 * Holds one attribute row with a double value, together with the attribute type number, the owning
 * item, the language and an optional type GUID. Only the parent and language columns are IDLOID
 * and pass through ADLOIDConversion on each access; the int, GUID and double columns are stored as
 * given. Each setter assigns and then calls the inherited onSetValue, and getField serves the base
 * record from a reflection-built table keyed by 1-based column number.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleDefRec extends AArisRecord
	implements IAttrDoubleDefRec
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
	public double m_DoubleValue;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAttrDoubleDefRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Built once at class load; the list order fixes 6 columns, m_ID first and m_DoubleValue last.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] { 
			   "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "DoubleValue"
			};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Lookup by the m_ prefixed name with Class.getField, which sees public fields
				// including inherited m_ID.
				g_arrayField [i] = AAttrDoubleDefRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // The exception is printed only; slots from the missing name onward stay null.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 1 reads slot 0, m_ID; 0 or 7 and up throw ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 107; }

	@Override
	public void initializeIfNew() {
		// Delegates only, so a new record gets the base initialisation and nothing more from here.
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
		// No range check on the type number; the notification follows the store.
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
	   // toDL runs before the store, so the field keeps the storage form that getParentItemID
	   // converts back with toARIS.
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
		// Not checked against m_AttrTypeNum; callers keep to the deletable-type rule in the field
		// comment.
		m_TypeGUID = guidTypeGUID;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  dDoubleValue getter/setter 
	// ----------------------------------------------------------------------------------

	public double getDoubleValue() {
		return m_DoubleValue;
	}

	public void setDoubleValue( double dDoubleValue )	{
		// Any double is stored as is, NaN and infinities included, followed by onSetValue.
		m_DoubleValue = dDoubleValue;
		onSetValue();
	}

}
