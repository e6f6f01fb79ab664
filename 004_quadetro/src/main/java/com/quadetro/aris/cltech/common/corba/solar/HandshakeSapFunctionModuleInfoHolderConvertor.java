/*
 * Converts Streamable holders of SAP function module records between the corba.solar and
 * core.solar packages, in both directions, for single holders, arrays and two-dimensional arrays.
 * A single-holder conversion builds a new holder and converts its value with
 * HandshakeSapFunctionModuleInfoConvertor, so the record inside is a new object while its strings
 * are shared. Array overloads call the single-holder overload slot by slot, and two-dimensional
 * overloads call the array overloads row by row.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeSapFunctionModuleInfoHolderConvertor 
{
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder handshakeSapFunctionModuleInfoHolder )
	{
		// Null in gives null out; inside an array this keeps null slots as null.
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder result = null;
		if ( handshakeSapFunctionModuleInfoHolder != null )
		{
			result =  new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder();
			// The value's static type is a single corba.solar struct, so this picks the
			// single-record overload: a null value stays null instead of becoming an empty record.
			result.value = HandshakeSapFunctionModuleInfoConvertor.convert ( handshakeSapFunctionModuleInfoHolder.value );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder handshakeSapFunctionModuleInfoHolder )
	{
		com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder result = null;
		if ( handshakeSapFunctionModuleInfoHolder != null )
		{
			// Core-to-corba mirror of the holder conversion above, with the same null rules.
			result =  new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder();
			result.value = HandshakeSapFunctionModuleInfoConvertor.convert ( handshakeSapFunctionModuleInfoHolder.value );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ ] handshakeSapFunctionModuleInfoHolder )
	{
		// A null array is answered with a zero-length array, never null.
		if ( handshakeSapFunctionModuleInfoHolder == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ 0 ];
		}
		final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ handshakeSapFunctionModuleInfoHolder.length ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoHolder.length; i++ )
		{
			// The element type decides the overload: this calls the corba-to-core single-holder
			// conversion, giving one fresh holder per slot.
			result [ i ] = convert ( handshakeSapFunctionModuleInfoHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ ] [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ ] [ ] handshakeSapFunctionModuleInfoHolder )
	{
		// Rows go through the one-dimensional overload, so null rows become empty rows. For
		// example, an input of length 3 with a null middle row yields three rows, and the middle
		// one has length 0.
		if ( handshakeSapFunctionModuleInfoHolder == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ 0 ] [ ];
		}
		final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ ] [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ handshakeSapFunctionModuleInfoHolder.length ] [ ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfoHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ ] handshakeSapFunctionModuleInfoHolder )
	{
		// Core-to-corba mirror of the array conversion, with the same null and length rules.
		if ( handshakeSapFunctionModuleInfoHolder == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ 0 ];
		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ handshakeSapFunctionModuleInfoHolder.length ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfoHolder [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ ] [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfoHolder [ ] [ ] handshakeSapFunctionModuleInfoHolder )
	{
		// Core-to-corba mirror of the two-dimensional conversion.
		if ( handshakeSapFunctionModuleInfoHolder == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ 0 ] [ ];

		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ ] [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfoHolder [ handshakeSapFunctionModuleInfoHolder.length ] [ ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfoHolder.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfoHolder [ i ] );
		}
		return result;
	}
}
