/*
 * Marshals the VTransaction struct for CORBA. Write and read put its single 64-bit transaction ID
 * on a stream, and insert and extract move a value into and out of an Any through those same
 * methods. Type builds the struct type code once and reuses it after that.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * corba helper for webdesigner/VTransaction
 */
public final class VTransactionHelper
{
	public VTransactionHelper()
	{
	}

	public static void insert( Any any, VTransaction val )
	{
		OutputStream out = any.create_output_stream();
		write( out, val );
		// Reading the bytes just written back under type() leaves the Any holding the value tagged
		// with the struct's type code.
		any.read_value( out.create_input_stream(), type() );
	}

	public static VTransaction extract( Any any )
	{
		// Only an Any whose type code is equivalent to this struct's is read; anything else raises
		// BAD_OPERATION.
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
			StructMember[] _members = new StructMember[ 1 ];
			_members[ 0 ] = new StructMember();
			_members[ 0 ].name  = "m_transactionID";
			_members[ 0 ].type  = _orb.get_primitive_tc( TCKind.tk_longlong );
			typeCode_ = _orb.create_struct_tc( id(), "VTransaction", _members );
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webdesigner/VTransaction:1.0";
	}

	public static VTransaction read( InputStream in )
	{
		VTransaction _return = new VTransaction();
		_return.m_transactionID                 = in.read_longlong();

		return _return;
	}

	public static void write( OutputStream out, VTransaction _return )
	{
		out.write_longlong( _return.m_transactionID                 );
	}
}
