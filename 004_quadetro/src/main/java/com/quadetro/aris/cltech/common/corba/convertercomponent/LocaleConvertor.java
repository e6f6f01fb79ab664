/*
 * Converts between this package's Locale and the core convertercomponent Locale by copying the
 * language and country fields into a new object. The single-value methods return null for null
 * input. The array overloads return zero-length arrays for null, keep the input length otherwise,
 * and convert each slot with the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public class LocaleConvertor
{
	public static Locale convert( com.quadetro.aris.cltech.common.core.convertercomponent.Locale loc )
	{
		if( loc == null )
		{
			return null;
		}
		// A new object is built on each call, so changing the result never alters loc.
		Locale simple = new Locale();
		simple.language = loc.language;
		simple.country = loc.country;
		return simple;
	}


	public static com.quadetro.aris.cltech.common.core.convertercomponent.Locale convert( Locale loc )
	{
		if( loc == null )
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.Locale simple = new com.quadetro.aris.cltech.common.core.convertercomponent.Locale();
		simple.language = loc.language;
		simple.country = loc.country;
		return simple;
	}


	public static Locale[] convert( com.quadetro.aris.cltech.common.core.convertercomponent.Locale[] array )
	{
		if( array == null )
		{
			return new Locale[0];
		}
		Locale[] dest = new Locale[array.length];
		// For example, {a, null} becomes {a', null}, where a' has a's language and country.
		for( int i = 0; i < array.length; i++ )
		{
			dest[i] = convert( array[i] );
		}
		return dest;
	}


	public static Locale[][] convert( com.quadetro.aris.cltech.common.core.convertercomponent.Locale[][] array )
	{
		if( array == null )
		{
			return new Locale[0][];
		}
		Locale[][] dest = new Locale[array.length][];
		// A null row becomes an empty row, because the one-dimensional overload turns null into a
		// zero-length array.
		for( int i = 0; i < array.length; i++ )
		{
			dest[i] = convert( array[i] );
		}
		return dest;
	}


	public static com.quadetro.aris.cltech.common.core.convertercomponent.Locale[] convert( Locale[] array )
	{
		if( array == null )
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[0];
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.Locale[] dest = new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[array.length];
		for( int i = 0; i < array.length; i++ )
		{
			dest[i] = convert( array[i] );
		}
		return dest;
	}


	public static com.quadetro.aris.cltech.common.core.convertercomponent.Locale[][] convert( Locale[][] array )
	{
		if( array == null )
		{
			return new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[0][];
		}
		com.quadetro.aris.cltech.common.core.convertercomponent.Locale[][] dest = new com.quadetro.aris.cltech.common.core.convertercomponent.Locale[array.length][];
		// The same row rule holds the other way: a null Locale[] row yields an empty core Locale
		// array.
		for( int i = 0; i < array.length; i++ )
		{
			dest[i] = convert( array[i] );
		}
		return dest;
	}
}
