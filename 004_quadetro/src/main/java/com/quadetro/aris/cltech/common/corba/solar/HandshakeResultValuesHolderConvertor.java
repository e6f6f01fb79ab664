/*
 * Translates handshake result holders between the corba.solar and core.solar packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. A single-holder conversion
 * creates a new holder of the target package and passes its value through
 * HandshakeResultValuesConvertor.convert. Array overloads loop over the single-holder overload of
 * the same direction, and two-dimensional overloads loop over the array overloads. Null handling
 * therefore differs by level: a null holder stays null, but a null array comes back as an empty
 * one.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeResultValuesHolderConvertor 
{
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder handshakeResultValuesHolder )
	{
		// Stays null when the input holder is null, so a null slot inside an array stays null in
		// the converted array too.
		com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder result = null;
		if ( handshakeResultValuesHolder != null )
		{
			result =  new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder();
			// The holder is new, but its value comes from HandshakeResultValuesConvertor.convert,
			// and the overload picked there depends on the static type of the source value.
			result.value = HandshakeResultValuesConvertor.convert ( handshakeResultValuesHolder.value );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder handshakeResultValuesHolder )
	{
		com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder result = null;
		if ( handshakeResultValuesHolder != null )
		{
			// Core-to-corba mirror of the conversion above, with the same null rule.
			result =  new com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder();
			result.value = HandshakeResultValuesConvertor.convert ( handshakeResultValuesHolder.value );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ ] handshakeResultValuesHolder )
	{
		// A null array yields a zero-length array rather than null, so callers can loop over the
		// result without a null check.
		if ( handshakeResultValuesHolder == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ 0 ];
		}
		// The result keeps the input length and order: output slot i comes from input slot i.
		final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ handshakeResultValuesHolder.length ];
		for ( int i = 0; i < handshakeResultValuesHolder.length; i++ )
		{
			// The element's static type is the corba.solar holder, so this resolves to the
			// corba-to-core single-holder overload; changing a parameter type would silently
			// re-route this call.
			result [ i ] = convert ( handshakeResultValuesHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ ] [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ ] [ ] handshakeResultValuesHolder )
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row, not
		// null. Example: rows {h, null} and null give {{h', null}, {}}.
		if ( handshakeResultValuesHolder == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ 0 ] [ ];
		}
		final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ ] [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ handshakeResultValuesHolder.length ] [ ];
		for ( int i = 0; i < handshakeResultValuesHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeResultValuesHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ ] handshakeResultValuesHolder )
	{
		// Core-to-corba mirror of the array conversion, with the same null and length rules.
		if ( handshakeResultValuesHolder == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ 0 ];
		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ handshakeResultValuesHolder.length ];
		for ( int i = 0; i < handshakeResultValuesHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeResultValuesHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ ] [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeResultValuesHolder [ ] [ ] handshakeResultValuesHolder )
	{
		// Core-to-corba mirror of the two-dimensional conversion; null rows again become empty
		// rows.
		if ( handshakeResultValuesHolder == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ 0 ] [ ];
		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ ] [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeResultValuesHolder [ handshakeResultValuesHolder.length ] [ ];
		for ( int i = 0; i < handshakeResultValuesHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeResultValuesHolder [ i ] );
		}
		return result;
	}
}
