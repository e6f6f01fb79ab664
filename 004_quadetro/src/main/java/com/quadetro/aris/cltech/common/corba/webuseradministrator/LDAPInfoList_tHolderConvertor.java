/*
 * Converts LDAPInfoList_t holders between the CORBA package and the core package, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each array overload allocates
 * a result of the same length and fills it by calling the next smaller overload. That chain ends
 * in a single-holder overload that copies value through VLDAPInfoConvertor.convert. Null input
 * yields null for a single holder but an empty array for the array overloads.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Holder converter class
 */
public class LDAPInfoList_tHolderConvertor{
	/*------------------------------------------------------------------------------------------
	 * Converting an VO holder to DTO holder
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder convert( LDAPInfoList_tHolder aOpsLDAPInfoList_tHolder )
	{
		// A missing holder stays missing, so a null element inside an array maps to a null element
		// in the result.
		if( aOpsLDAPInfoList_tHolder == null )
			return null;
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder tDtoLDAPInfoList_tHolder = new com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder();
		// Only the wrapped array is converted; the new holder is otherwise empty.
		tDtoLDAPInfoList_tHolder.value=VLDAPInfoConvertor.convert(aOpsLDAPInfoList_tHolder.value);
		return tDtoLDAPInfoList_tHolder;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an DTO holder to VO holder
	 */
	public static LDAPInfoList_tHolder convert( com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder aDtoLDAPInfoList_tHolder )
	{
		if( aDtoLDAPInfoList_tHolder == null )
			return null;
		
		LDAPInfoList_tHolder tOpsLDAPInfoList_tHolder = new LDAPInfoList_tHolder();
		// The VLDAPInfo array is mapped back through VLDAPInfoConvertor, the same converter used
		// for the forward direction.
		tOpsLDAPInfoList_tHolder.value=VLDAPInfoConvertor.convert(aDtoLDAPInfoList_tHolder.value);
		return tOpsLDAPInfoList_tHolder;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array of VO holder to array of DTO holder
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[] convert( LDAPInfoList_tHolder[] aOpsLDAPInfoList_tHolderArray )
	{
		// Null input gives an empty array, not null, so callers can iterate the result without a
		// check.
		if( aOpsLDAPInfoList_tHolderArray == null )
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[0];
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[] tDtoLDAPInfoList_tHolderArray =
			new com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[aOpsLDAPInfoList_tHolderArray.length];

		for( int i=0; i<aOpsLDAPInfoList_tHolderArray.length; i++ )
		{
			// Overload resolution picks the single-holder convert from the element's static type,
			// so order and length carry over one-for-one.
			tDtoLDAPInfoList_tHolderArray[i]=convert(aOpsLDAPInfoList_tHolderArray[i]);
		}

		return tDtoLDAPInfoList_tHolderArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array (2) of VO holder to array (2)of DTO holder
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[][] convert( LDAPInfoList_tHolder[][] aOpsLDAPInfoList_tHolderArray )
	{
		// Null gives a zero-length outer array with no rows allocated.
		if( aOpsLDAPInfoList_tHolderArray == null )
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[0][];
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[][] tDtoLDAPInfoList_tHolderArray =
			new com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[aOpsLDAPInfoList_tHolderArray.length][];

		for( int i=0; i<aOpsLDAPInfoList_tHolderArray.length; i++ )
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row: {{h}, null} converts to {{h'}, {}}.
			tDtoLDAPInfoList_tHolderArray[i]=convert(aOpsLDAPInfoList_tHolderArray[i]);
		}

		return tDtoLDAPInfoList_tHolderArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array of DTO holder to array of VO holder
	 */
	public static LDAPInfoList_tHolder[] convert( com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[] aDtoLDAPInfoList_tHolderArray )
	{
		// The reverse direction keeps the same rule: a null input gives an empty CORBA-side array.
		if( aDtoLDAPInfoList_tHolderArray == null )
			return new LDAPInfoList_tHolder[0];
		
		LDAPInfoList_tHolder[] tOpsLDAPInfoList_tHolderArray =
			new LDAPInfoList_tHolder[aDtoLDAPInfoList_tHolderArray.length];

		for( int i=0; i<aDtoLDAPInfoList_tHolderArray.length; i++ )
		{
			tOpsLDAPInfoList_tHolderArray[i]=convert(aDtoLDAPInfoList_tHolderArray[i]);
		}

		return tOpsLDAPInfoList_tHolderArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array (2) of DTO holder to array (2) of VO holder
	 */
	public static LDAPInfoList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.webuseradministrator.LDAPInfoList_tHolder[][] aDtoLDAPInfoList_tHolderArray )
	{
		// As in the other direction, a null row in the input comes back as an empty row rather
		// than null.
		if( aDtoLDAPInfoList_tHolderArray == null )
			return new LDAPInfoList_tHolder[0][];
		
		LDAPInfoList_tHolder[][] tOpsLDAPInfoList_tHolderArray =
			new LDAPInfoList_tHolder[aDtoLDAPInfoList_tHolderArray.length][];

		for( int i=0; i<aDtoLDAPInfoList_tHolderArray.length; i++ )
		{
			tOpsLDAPInfoList_tHolderArray[i]=convert(aDtoLDAPInfoList_tHolderArray[i]);
		}

		return tOpsLDAPInfoList_tHolderArray;
	}	
}
