/*
 * Copies SAP function module records between the corba.solar struct and the core.solar class of
 * the same name, in both directions, for single records, arrays and two-dimensional arrays.
 * Single-record overloads copy the three fields into a new object; array overloads loop over the
 * single-record overload, and two-dimensional overloads loop over the array overloads. The
 * overload that runs is picked by the static type of the argument, which is also how the holder
 * and list holder convertors reach these methods.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class HandshakeSapFunctionModuleInfoConvertor 
{
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo handshakeSapFunctionModuleInfo )
	{
		// Null in gives null out, so null slots inside arrays stay null after conversion.
		com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo result = null;
		if ( handshakeSapFunctionModuleInfo != null )
		{
			result =  new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo();
			// The boolean is copied by value, while both String fields are assigned by reference,
			// not copied. A field added to the struct must be added here and in the reverse
			// overload, or it is silently dropped.
			result.m_bActive = handshakeSapFunctionModuleInfo.m_bActive;
			result.m_sNameOfSapFunctionModule = handshakeSapFunctionModuleInfo.m_sNameOfSapFunctionModule;
			result.m_sSapTransportRequest = handshakeSapFunctionModuleInfo.m_sSapTransportRequest;
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo handshakeSapFunctionModuleInfo )
	{
		com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo result = null;
		if ( handshakeSapFunctionModuleInfo != null )
		{
			// Core-to-corba mirror of the copy above; the same three fields in the same order.
			result =  new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo();
			result.m_bActive = handshakeSapFunctionModuleInfo.m_bActive;
			result.m_sNameOfSapFunctionModule = handshakeSapFunctionModuleInfo.m_sNameOfSapFunctionModule;
			result.m_sSapTransportRequest = handshakeSapFunctionModuleInfo.m_sSapTransportRequest;
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ ] handshakeSapFunctionModuleInfo )
	{
		// A null array yields a zero-length array, never null.
		if ( handshakeSapFunctionModuleInfo == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ 0 ];
		}
		final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ handshakeSapFunctionModuleInfo.length ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfo.length; i++ )
		{
			// The element's static type is the corba.solar struct, so each slot gets a fresh
			// core.solar record from the single-record overload above.
			result [ i ] = convert ( handshakeSapFunctionModuleInfo [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ ] [ ] convert ( final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ ] [ ] handshakeSapFunctionModuleInfo )
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row rather
		// than null. For example, an input of length 2 whose second row is null gives two rows,
		// the second of length 0.
		if ( handshakeSapFunctionModuleInfo == null )
		{
			return new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ 0 ] [ ];
		}
		final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ ] [ ] result = new com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ handshakeSapFunctionModuleInfo.length ] [ ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfo.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfo [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ ] handshakeSapFunctionModuleInfo )
	{
		// Core-to-corba mirror of the array conversion, with the same null and length rules.
		if ( handshakeSapFunctionModuleInfo == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ 0 ];
		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ handshakeSapFunctionModuleInfo.length ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfo.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfo [ i ] );
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ ] [ ] convert ( final com.quadetro.aris.cltech.common.core.solar.HandshakeSapFunctionModuleInfo [ ] [ ] handshakeSapFunctionModuleInfo )
	{
		// Core-to-corba mirror of the two-dimensional conversion; null rows become empty rows here
		// as well.
		if ( handshakeSapFunctionModuleInfo == null )
		{
			return new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ 0 ] [ ];
		}
		final com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ ] [ ] result = new com.quadetro.aris.cltech.common.corba.solar.HandshakeSapFunctionModuleInfo [ handshakeSapFunctionModuleInfo.length ] [ ];
		for ( int i = 0; i < handshakeSapFunctionModuleInfo.length; i++ )
		{
			result [ i ] = convert ( handshakeSapFunctionModuleInfo [ i ] );
		}
		return result;
	}
}
