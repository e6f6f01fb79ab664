/*
 * Converts CoStringTableEntryListHolder objects between this package and the core webreportbase
 * package, in both directions, for single holders and for 1D and 2D arrays. A single holder gets a
 * new holder whose array is converted entry by entry through the array overload of
 * CoStringTableEntryConvertor. Array overloads loop and call the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoStringTableEntryListHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder convert( CoStringTableEntryListHolder arg )
	{
		if( arg == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder();
		// Because the array overload returns an empty array for null, a holder with a null value
		// converts to a holder with a zero-length array, never a null one.
		res.value = CoStringTableEntryConvertor.convert( arg.value );
		return res;
	}

	public static CoStringTableEntryListHolder convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder arg )
	{
		if( arg == null)
			return null;
		CoStringTableEntryListHolder res =  new CoStringTableEntryListHolder();
		// The same rule applies in reverse: a null core array arrives here as an empty array.
		res.value = CoStringTableEntryConvertor.convert( arg.value );
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[] convert( CoStringTableEntryListHolder[] arg )
	{
		// A null array of holders becomes an empty array, and null holders inside it stay null.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[][] convert( CoStringTableEntryListHolder[][] arg )
	{
		// Rows go through the 1D overload, so {{h}, null} becomes {{h'}, {}}.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[][] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoStringTableEntryListHolder[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[] arg )
	{
		if( arg == null)
			return new CoStringTableEntryListHolder[0];
		CoStringTableEntryListHolder[] res =  new CoStringTableEntryListHolder[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoStringTableEntryListHolder[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryListHolder[][] arg )
	{
		if( arg == null)
			return new CoStringTableEntryListHolder[0][];
		CoStringTableEntryListHolder[][] res =  new CoStringTableEntryListHolder[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

}
