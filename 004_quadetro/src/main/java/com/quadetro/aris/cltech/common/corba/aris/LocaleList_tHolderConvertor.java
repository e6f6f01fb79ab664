/*
 * Converts locale-list holders between the CORBA and core LocaleList_tHolder types, both ways and
 * for single holders, arrays and two-dimensional arrays. Unlike the session and login holder
 * convertors, the value needs no conversion. The single-holder overloads copy the array reference
 * into a fresh holder.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class LocaleList_tHolderConvertor
{
	public static LocaleList_tHolder[] convert( com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[] p )
	{
		// A null array gives an empty array; null holders inside it stay null.
		if( p == null )
			return new LocaleList_tHolder[0];

		LocaleList_tHolder[] ret = new LocaleList_tHolder[p.length];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static LocaleList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[][] p )
	{
		if( p == null )
			return new LocaleList_tHolder[0][];

		// Each row is converted by the one-dimensional overload, so a null row becomes an empty
		// row.
		LocaleList_tHolder[][] ret = new LocaleList_tHolder[p.length][];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[] convert( LocaleList_tHolder[] p )
	{
		if( p == null )
			return new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[0];

		com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[p.length];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[][] convert( LocaleList_tHolder[][] p )
	{
		if( p == null )
			return new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[0][];

		com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder[p.length][];

		for( int pos = 0; pos < p.length; pos++ )
			ret[pos] = convert( p[pos] );

		return ret;
	}

	public static LocaleList_tHolder convert( com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder p )
	{
		if( p == null )
			return null;

		LocaleList_tHolder ret = new LocaleList_tHolder();

		// Only the reference is copied, so both holders share one int[]; changing an element
		// through either holder shows in the other.
		ret.value = p.value;

		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder convert( LocaleList_tHolder p )
	{
		if( p == null )
			return null;

		com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder ret = new com.quadetro.aris.cltech.common.core.aris.LocaleList_tHolder();

		// The same sharing applies in this direction: the returned core holder points at the CORBA
		// holder's array.
		ret.value = p.value;

		return ret;
	}
}
