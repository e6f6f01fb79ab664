/*
 * Marshals a CoStringTableEntryList, an array of CoStringTableEntry, as a CORBA sequence: a ulong
 * count followed by each entry written by CoStringTableEntryHelper. type() wraps that sequence in
 * an alias TypeCode, and insert and extract use it to move arrays through an Any.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoStringTableEntryListHelper
{
	private static TypeCode typeCode_;

	public static void insert( Any any, CoStringTableEntry[] t )
	{
		OutputStream out = any.create_output_stream();
		write( out, t );
		any.read_value( out.create_input_stream(), type() );
	}

	public static CoStringTableEntry[] extract( Any any )
	{
		if( any.type().equivalent( type() ) )
		{
			return read( any.create_input_stream() );
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if( typeCode_ == null )
		{
			ORB orb = ORB.init();
			// A bound of 0 makes the sequence unbounded, and the element TypeCode comes from the
			// entry helper.
			typeCode_ = orb.create_alias_tc( id(), "CoStringTableEntryList", orb.create_sequence_tc( 0, CoStringTableEntryHelper.type() ) );
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webreportbase/CoStringTableEntryList:1.0";
	}

	public static CoStringTableEntry[] read( InputStream in )
	{
		CoStringTableEntry[] result;
		int len0 = in.read_ulong();
		result = new CoStringTableEntry[len0];
		for( int i0 = 0; i0 < len0; i0++ )
		{
			result[i0] = CoStringTableEntryHelper.read( in );
		}
		return result;
	}

	public static void write( OutputStream out, CoStringTableEntry[] s )
	{
		int len0 = s.length;
		// For two entries the stream holds the count 2 and then four wide strings, the sId and
		// sValue of each entry in turn.
		out.write_ulong( len0 );
		for( int i0 = 0; i0 < len0; i0++ )
		{
			CoStringTableEntryHelper.write( out, s[i0] );
		}
	}

}
