/*
 * Marshals a VTransactionList, an alias for an unbounded sequence of VTransaction, as a plain Java
 * array. On the stream it is an unsigned element count followed by each struct in order. Insert,
 * extract and type work as they do in the single-struct helper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * corba helper for webdesigner/VTransactionList
 */
public final class VTransactionListHelper
{
	public VTransactionListHelper()
	{
	}

	public static void insert( Any any, VTransaction[] val )
	{
		OutputStream out = any.create_output_stream();
		write( out, val );
		any.read_value( out.create_input_stream(), type() );
	}

	public static VTransaction[] extract( Any any )
	{
		if( any.type().equivalent( type() ) )
		{
			return read( any.create_input_stream() );
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}

	private static TypeCode typeCode_ = null;
	public static org.omg.CORBA.TypeCode type()
	{
		if ( typeCode_ == null )
		{
			ORB _orb = ORB.init();
			// A sequence bound of 0 means unbounded. The alias wraps the sequence so the list has
			// its own repository id.
			typeCode_ = _orb.create_alias_tc( id(), "VTransactionList", _orb.create_sequence_tc(0, VTransactionHelper.type() ) );
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webdesigner/VTransactionList:1.0";
	}

	public static VTransaction[] read( InputStream in )
	{
		// The array is sized from the count read first, so an empty list reads as a zero-length
		// array with no structs after it.
		VTransaction  _return[] = new VTransaction[ in.read_ulong() ];
		for ( int i = 0; i < _return.length; i++ )
			_return[ i ] = VTransactionHelper.read( in );

		return _return;
	}

	public static void write( OutputStream out, VTransaction[] _return )
	{
		int size = _return.length;
		out.write_ulong( size );
		for ( int i = 0; i < size; i++ )
			VTransactionHelper .write( out, _return[ i ] );
	}
}
