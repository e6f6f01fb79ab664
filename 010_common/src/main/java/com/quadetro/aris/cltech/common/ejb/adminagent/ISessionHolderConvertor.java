/*
 * Copies session holders between the core-package ISessionHolder and this package's
 * ISessionHolder. The held value is converted with ISessionConvertor, so an ISessionBI becomes a
 * StubHolder and back. Each call creates a new holder rather than reusing the argument. The array
 * overloads map element by element, and the two-level ones reuse the one-level ones for each row.
 */
package com.quadetro.aris.cltech.common.ejb.adminagent;

public class ISessionHolderConvertor
{
	public static ISessionHolder convert( com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder h )
	{
		// A null holder gives null, but a holder whose value is null gives a new holder with a
		// null value, since ISessionConvertor also maps null to null.
		if( h == null ) return null ;
		ISessionHolder eh = new ISessionHolder() ;
		eh.value = ISessionConvertor.convert( h.value ) ;
		return eh ;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder convert( ISessionHolder eh )
	{
		if( eh == null ) return null ;
		com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder h = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder() ;
		h.value = ISessionConvertor.convert( eh.value ) ;
		return h ;
	}

	public static ISessionHolder[] convert( com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[] hs )
	{
		// Null arrays become empty arrays, so callers get no null back for an array argument.
		if( hs == null ) return new ISessionHolder[0] ;
		ISessionHolder[] ehs = new ISessionHolder[hs.length] ;
		for( int i = 0; i < hs.length; ++i ) ehs[i] = convert( hs[i] ) ;
		return ehs ;
	}

	public static ISessionHolder[][] convert( com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[][] hss )
	{
		// Each inner row is converted separately, so a null row becomes an empty row rather than
		// null.
		if( hss == null ) return new ISessionHolder[0][] ;
		ISessionHolder[][] ehss = new ISessionHolder[hss.length][] ;
		for( int i = 0; i < hss.length; ++i ) ehss[i] = convert( hss[i] ) ;
		return ehss ;
	}
	
	public static com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[] convert( ISessionHolder[] ehs )
	{
		if( ehs == null ) return new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[0] ;
		com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[] hs = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[ehs.length] ;
		for( int i = 0; i < ehs.length; ++i ) hs[i] = convert( ehs[i] ) ;
		return hs ;
	}

	public static com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[][] convert( ISessionHolder[][] ehss )
	{
		if( ehss == null ) return new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[0][] ;
		com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[][] hss = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[ehss.length][] ;
		for( int i = 0; i < ehss.length; ++i ) hss[i] = convert( ehss[i] ) ;
		return hss ;
	}
}
