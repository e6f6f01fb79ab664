/*
 * Holds one attribute row with an int value, plus the attribute type number, owning item, language
 * and optional type GUID. The parent and language columns are IDLOID values passed through
 * ADLOIDConversion on every read and write; the remaining columns are stored as given. Each setter
 * assigns first and then calls the inherited onSetValue. getField answers column-number lookups
 * from a static table that reflection fills at class load.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrLongDefRec extends AArisRecord
	implements IAttrLongDefRec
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
	public int m_LongValue;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAttrLongDefRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * The list order fixes the 6 column numbers, from 1 m_ID to 6 m_LongValue.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] { 
			   "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "LongValue"
			};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Each name is prefixed with m_ and resolved by Class.getField, which finds public
				// fields, inherited m_ID among them.
				g_arrayField [i] = AAttrLongDefRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // Only printed; the class still loads, with null in the missing slot and all later
		    // ones.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 2 reads slot 1, m_AttrTypeNum; 0 or 7 and above throw
	    // ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 106; }

	@Override
	public void initializeIfNew() {
		// Base initialisation only; m_LongValue and the other columns get no starting value here.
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
	   // Converted with toDL before storing; getParentItemID converts back with toARIS on each
	   // call.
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
	   // Same convert, store, notify order as the parent ID.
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
		// Stored without checking m_AttrTypeNum, so the deletable-type rule on the field is kept
		// by callers.
		m_TypeGUID = guidTypeGUID;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nLongValue getter/setter 
	// ----------------------------------------------------------------------------------

	public int getLongValue() {
		return m_LongValue;
	}

	public void setLongValue( int nLongValue )	{
		// Int parameter, so values beyond the int range must be narrowed before the call;
		// onSetValue follows the store.
		m_LongValue = nLongValue;
		onSetValue();
	}

}
