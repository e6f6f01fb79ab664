/*
 * Converts holders of SAP function module record arrays between the corba.solar and core.solar
 * packages, in both directions, for single holders, arrays of holders and two-dimensional arrays.
 * A single-holder conversion creates a new holder and converts the whole record array with the
 * array overloads of HandshakeSapFunctionModuleInfoConvertor. Array and two-dimensional overloads
 * loop down to the single-holder overload. Null handling therefore differs by level: a null holder
 * stays null, but a null record array inside a holder comes back as an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeSapFunctionModuleInfoListHolderConvertor 
{
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder handshakeSapFunctionModuleInfoListHolder )
	{
		// Null holder in gives null out, which keeps null slots in holder arrays as null.
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder result = null;
		if ( handshakeSapFunctionModuleInfoListHolder != null )
		{
			result =  new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder();
			// The value is an array, so this resolves to the array overload of
			// HandshakeSapFunctionModuleInfoConvertor. A holder whose value is null yields a
			// holder with a zero-length array, and a value {r1, null} yields {r1', null}.
			result.value = HandshakeSapFunctionModuleInfoConvertor.convert ( handshakeSapFunctionModuleInfoListHolder.value );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder handshakeSapFunctionModuleInfoListHolder )
	{
		com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder result = null;
		if ( handshakeSapFunctionModuleInfoListHolder != null )
		{
			result =  new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder();
			// Only the core-to-corba array overload returns a corba.solar record array, so this
			// direction follows the same rules: a null value becomes an empty array.
			result.value = HandshakeSapFunctionModuleInfoConvertor.convert ( handshakeSapFunctionModuleInfoListHolder.value );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ ] handshakeSapFunctionModuleInfoListHolder )
	{
		// A null array of holders gives a zero-length array, never null.
		if ( handshakeSapFunctionModuleInfoListHolder == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ 0 ];
		}
		final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ handshakeSapFunctionModuleInfoListHolder.length ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoListHolder.length; i++ )
		{
			// Each slot gets its own new holder from the single-holder overload above.
			result [ i ] = convert ( handshakeSapFunctionModuleInfoListHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ ] [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ ] [ ] handshakeSapFunctionModuleInfoListHolder )
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row rather
		// than null.
		if ( handshakeSapFunctionModuleInfoListHolder == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ 0 ] [ ];
		}
		final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ ] [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ handshakeSapFunctionModuleInfoListHolder.length ] [ ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoListHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfoListHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ ] handshakeSapFunctionModuleInfoListHolder )
	{
		// Core-to-corba mirror of the array conversion, with the same null and length rules.
		if ( handshakeSapFunctionModuleInfoListHolder == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ 0 ];
		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ handshakeSapFunctionModuleInfoListHolder.length ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoListHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfoListHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ ] [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoListHolder [ ] [ ] handshakeSapFunctionModuleInfoListHolder )
	{
		// Core-to-corba mirror of the two-dimensional conversion; null rows again become empty
		// rows.
		if ( handshakeSapFunctionModuleInfoListHolder == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ 0 ] [ ];
		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ ] [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoListHolder [ handshakeSapFunctionModuleInfoListHolder.length ] [ ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoListHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfoListHolder [ i ] );
		}
		return result;
	}
}
