/*
 * Converts session holders between the CORBA and core ISessionHolder types, in both directions and
 * for single holders, arrays and two-dimensional arrays. Each single conversion makes a fresh
 * holder whose value goes through ISessionConvertor. A CORBA session is therefore wrapped in an
 * adapter, and a core session is unwrapped to its stub.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class ISessionHolderConvertor
{
	public static ISessionHolder[] convert( com.quadetro.aris.cltech.common.core.aris.ISessionHolder[] p )
	{
		// A null array gives an empty array; a null holder at any index stays null.
		if( p == null )
			return new ISessionHolder[0];

		ISessionHolder[] ret = new ISessionHolder[p.length];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static ISessionHolder[][] convert( com.quadetro.aris.cltech.common.core.aris.ISessionHolder[][] p )
	{
		if( p == null )
			return new ISessionHolder[0][];

		// Rows are filled by the one-dimensional overload, so a null row turns into an empty row
		// rather than null.
		ISessionHolder[][] ret = new ISessionHolder[p.length][];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ISessionHolder[] convert( ISessionHolder[] p )
	{
		if( p == null )
			return new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[0];

		com.quadetro.aris.cltech.common.core.aris.ISessionHolder[] ret = new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[p.length];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ISessionHolder[][] convert( ISessionHolder[][] p )
	{
		if( p == null )
			return new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[0][];

		com.quadetro.aris.cltech.common.core.aris.ISessionHolder[][] ret = new com.quadetro.aris.cltech.common.core.aris.ISessionHolder[p.length][];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static ISessionHolder convert( com.quadetro.aris.cltech.common.core.aris.ISessionHolder p )
	{
		if( p == null )
			return null;

		ISessionHolder ret = new ISessionHolder();

		// The core value must be null or an AAdapter whose stub is an ISession, since
		// ISessionConvertor casts it to reach the stub.
		ret.value = ISessionConvertor.convert( p.value );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.ISessionHolder convert( ISessionHolder p )
	{
		if( p == null )
			return null;

		com.quadetro.aris.cltech.common.core.aris.ISessionHolder ret = new com.quadetro.aris.cltech.common.core.aris.ISessionHolder();

		ret.value = ISessionConvertor.convert( p.value );

		return ret;
	}
}
