/*
 * Copies CoStringTableEntry data between this package's struct and the core webreportbase class of
 * the same name, in both directions, for single entries and for 1D and 2D arrays. Single-entry
 * overloads create a new object and copy the two string references. Array overloads call the
 * overload one dimension lower for each slot.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoStringTableEntryConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry convert( CoStringTableEntry arg )
	{
		// Null maps to null, and the strings are shared rather than duplicated, since only
		// references are assigned.
		if( arg == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry();
		res.sId = arg.sId;
		res.sValue = arg.sValue;
		return res;
	}

	public static CoStringTableEntry convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry arg )
	{
		if( arg == null)
			return null;
		CoStringTableEntry res =  new CoStringTableEntry();
		res.sId = arg.sId;
		res.sValue = arg.sValue;
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[] convert( CoStringTableEntry[] arg )
	{
		// A null array becomes a zero-length array, while a null element stays null in the result
		// at the same index.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[][] convert( CoStringTableEntry[][] arg )
	{
		// Each row goes through the 1D overload, so a null row comes back as an empty array: {{e},
		// null} gives {{e'}, {}}.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[][] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoStringTableEntry[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[] arg )
	{
		if( arg == null)
			return new CoStringTableEntry[0];
		CoStringTableEntry[] res =  new CoStringTableEntry[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoStringTableEntry[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoStringTableEntry[][] arg )
	{
		if( arg == null)
			return new CoStringTableEntry[0][];
		CoStringTableEntry[][] res =  new CoStringTableEntry[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

}
