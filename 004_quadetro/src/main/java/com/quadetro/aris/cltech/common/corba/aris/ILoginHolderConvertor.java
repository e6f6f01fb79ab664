/*
 * Converts login holders between the CORBA-side ILoginHolder and the core ILoginHolder, in both
 * directions and for single holders, arrays and two-dimensional arrays. The array overloads loop
 * and delegate to the single-holder overloads. Those build a fresh holder and pass its value
 * through ILoginConvertor.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class ILoginHolderConvertor
{
	public static ILoginHolder[] convert( com.quadetro.aris.cltech.common.core.aris.ILoginHolder[] p )
	{
		// A null array yields an empty array rather than null, so callers can loop without a null
		// check; a null element inside a non-null array stays null at the same index.
		if( p == null )
			return new ILoginHolder[0];

		ILoginHolder[] ret = new ILoginHolder[p.length];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static ILoginHolder[][] convert( com.quadetro.aris.cltech.common.core.aris.ILoginHolder[][] p )
	{
		if( p == null )
			return new ILoginHolder[0][];

		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes an empty row rather than null.
		ILoginHolder[][] ret = new ILoginHolder[p.length][];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ILoginHolder[] convert( ILoginHolder[] p )
	{
		if( p == null )
			return new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[0];

		com.quadetro.aris.cltech.common.core.aris.ILoginHolder[] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[p.length];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ILoginHolder[][] convert( ILoginHolder[][] p )
	{
		if( p == null )
			return new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[0][];

		com.quadetro.aris.cltech.common.core.aris.ILoginHolder[][] ret = new com.quadetro.aris.cltech.common.core.aris.ILoginHolder[p.length][];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static ILoginHolder convert( com.quadetro.aris.cltech.common.core.aris.ILoginHolder p )
	{
		if( p == null )
			return null;

		ILoginHolder ret = new ILoginHolder();

		ret.value = ILoginConvertor.convert( p.value );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ILoginHolder convert( ILoginHolder p )
	{
		if( p == null )
			return null;

		com.quadetro.aris.cltech.common.core.aris.ILoginHolder ret = new com.quadetro.aris.cltech.common.core.aris.ILoginHolder();

		ret.value = ILoginConvertor.convert( p.value );

		return ret;
	}
}
