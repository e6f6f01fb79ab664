/*
 * Converts CoStringTableEntryHolder objects between this package and the core webreportbase
 * package, in both directions, for single holders and for 1D and 2D arrays. Single-holder
 * overloads wrap the entry converted by CoStringTableEntryConvertor in a new holder. Array
 * overloads loop and call the overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoStringTableEntryHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder convert( CoStringTableEntryHolder arg )
	{
		// A null holder gives null, and a holder whose value is null gives a new holder whose
		// value is also null, because the entry convertor returns null for null.
		if( arg == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder();
		res.value = CoStringTableEntryConvertor.convert( arg.value );
		return res;
	}

	public static CoStringTableEntryHolder convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder arg )
	{
		// The same null rules hold in this reverse direction.
		if( arg == null)
			return null;
		CoStringTableEntryHolder res =  new CoStringTableEntryHolder();
		res.value = CoStringTableEntryConvertor.convert( arg.value );
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[] convert( CoStringTableEntryHolder[] arg )
	{
		// A null array becomes an empty array, and null holders inside it stay null.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[][] convert( CoStringTableEntryHolder[][] arg )
	{
		// Rows pass through the 1D overload, so {{h}, null} becomes {{h'}, {}}, with the null row
		// replaced by an empty array.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[][] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoStringTableEntryHolder[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[] arg )
	{
		if( arg == null)
			return new CoStringTableEntryHolder[0];
		CoStringTableEntryHolder[] res =  new CoStringTableEntryHolder[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoStringTableEntryHolder[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntryHolder[][] arg )
	{
		if( arg == null)
			return new CoStringTableEntryHolder[0][];
		CoStringTableEntryHolder[][] res =  new CoStringTableEntryHolder[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

}
