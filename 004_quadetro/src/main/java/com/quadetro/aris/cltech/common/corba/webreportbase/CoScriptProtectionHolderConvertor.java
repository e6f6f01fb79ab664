/*
 * Converts CoScriptProtectionHolder objects between this package's type and the same-named type in
 * the core webreportbase package. It works in both directions, for single objects and for one- and
 * two-dimensional arrays. Each single-object overload builds a fresh holder and passes its value
 * through CoScriptProtectionConvertor. Each array overload loops over its input and calls the
 * overload one dimension lower, so a 2D call reaches the single-object method through the 1D one.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptProtectionHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder convert( CoScriptProtectionHolder arg )
	{
		// A null holder maps to null, not to an empty holder.
		if( arg == null)
			return null;
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder();
		res.value = CoScriptProtectionConvertor.convert( arg.value );
		return res;
	}

	public static CoScriptProtectionHolder convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder arg )
	{
		if( arg == null)
			return null;
		CoScriptProtectionHolder res =  new CoScriptProtectionHolder();
		res.value = CoScriptProtectionConvertor.convert( arg.value );
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[] convert( CoScriptProtectionHolder[] arg )
	{
		// A null array yields an empty array rather than null, while null elements inside a
		// non-null array still become null through the single-object overload.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[0];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[][] convert( CoScriptProtectionHolder[][] arg )
	{
		// Rows are converted by the 1D overload, so a null row becomes an empty row: for example
		// {{h}, null} turns into {{h'}, {}}.
		if( arg == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[0][];
		com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[][] res =  new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoScriptProtectionHolder[] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[] arg )
	{
		if( arg == null)
			return new CoScriptProtectionHolder[0];
		CoScriptProtectionHolder[] res =  new CoScriptProtectionHolder[arg.length];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

	public static CoScriptProtectionHolder[][] convert( com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtectionHolder[][] arg )
	{
		if( arg == null)
			return new CoScriptProtectionHolder[0][];
		CoScriptProtectionHolder[][] res =  new CoScriptProtectionHolder[arg.length][];
		for( int idx=0; idx<arg.length; idx++)
		{
			res[idx] = convert( arg[idx] );
		}
		return res;
	}

}
