/*
 * Holds one attribute row that carries both a double and an int value, next to the attribute type
 * number, parent item, language and optional type GUID. The parent and language columns are IDLOID
 * values converted through ADLOIDConversion on every get and set; the numeric and GUID columns are
 * stored as passed. The two value columns are set independently, each setter calling the inherited
 * onSetValue after its assignment. A static reflection table lets getField resolve 1-based column
 * numbers.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrDoubleAndLongDefRec extends AArisRecord
	implements IAttrDoubleAndLongDefRec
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

	 /** attribute value
	          */ 
	public int m_LongValue;

	// ----------------------------------------------------------------------------------
	// constructor
	// ----------------------------------------------------------------------------------

	public AAttrDoubleAndLongDefRec(  )
	{
		
	}

	// ----------------------------------------------------------------------------------
	// create field list
	// ----------------------------------------------------------------------------------

	private static Field [] g_arrayField = null;

	/**
	 * Runs at class load; the list order gives 7 columns, 1 m_ID up to 6 m_DoubleValue and 7
	 * m_LongValue.
	 */
	static
	{
		try
		{
			// m_ID is inherited from the base record
			String [] arrayName = new String [] { 
			   "ID", "AttrTypeNum", "ParentItemID", "LanguageID", "TypeGUID", "DoubleValue", "LongValue"
			};

			g_arrayField = new Field [arrayName.length];

			for( int i=0; i < arrayName.length; i++ )
			{
				String n = arrayName [i];
				// Class.getField returns public fields, inherited ones too, so m_ID resolves from
				// the base record.
				g_arrayField [i] = AAttrDoubleAndLongDefRec.class.getField( "m_"+n );
			}
		}
		catch( NoSuchFieldException e )
		{
		    // Only printed; a missing name leaves its slot and every later slot null while the
		    // class still loads.
		    e.printStackTrace();
		}
	}

	protected Field getField( int no ) {
	    // Column 7 reads slot 6, m_LongValue; 0 or 8 and above throw
	    // ArrayIndexOutOfBoundsException.
	    return g_arrayField [no-1];
	}

	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------

	public int getTableID()	{ return 108; }

	@Override
	public void initializeIfNew() {
		// Only the base initialisation runs; this class sets no starting values for the columns.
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
	   // Converted and stored before onSetValue runs, so the hook sees the new language ID.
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
		// Accepted without comparing to m_AttrTypeNum; the deletable-type rule on the field is
		// left to callers.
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
		// Setting the double leaves m_LongValue untouched; callers that need both update them with
		// two calls, each firing onSetValue.
		m_DoubleValue = dDoubleValue;
		onSetValue();
	}

	// ----------------------------------------------------------------------------------
	//  nLongValue getter/setter 
	// ----------------------------------------------------------------------------------

	public int getLongValue() {
		return m_LongValue;
	}

	public void setLongValue( int nLongValue )	{
		// Takes an int, so the column holds values in the int range only.
		m_LongValue = nLongValue;
		onSetValue();
	}
}
