/*
 * Marshals CoStringTableEntry for CORBA. write and read stream the two fields, insert and extract
 * move a value into and out of an Any, and type builds the struct TypeCode that both Any
 * operations check against.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoStringTableEntryHelper
{
	/**
	 * Built on the first type() call and reused afterward.
	 */
	private static TypeCode typeCode_;

	public static void insert( Any any, CoStringTableEntry t )
	{
		OutputStream out = any.create_output_stream();
		write( out, t );
		any.read_value( out.create_input_stream(), type() );
	}

	public static CoStringTableEntry extract( Any any )
	{
		// An Any whose TypeCode is not equivalent to this struct's is rejected with BAD_OPERATION
		// instead of being read.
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
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "sId";
			members[0].type = orb.get_primitive_tc( TCKind.tk_wstring );
			members[1] = new StructMember();
			members[1].name = "sValue";
			members[1].type = orb.get_primitive_tc( TCKind.tk_wstring );
			typeCode_ = orb.create_struct_tc( id(), "CoStringTableEntry", members );
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webreportbase/CoStringTableEntry:1.0";
	}

	public static CoStringTableEntry read( InputStream in )
	{
		CoStringTableEntry result = new CoStringTableEntry();
		// The field order, sId then sValue, must match write and the TypeCode member order,
		// because the stream carries no field names.
		result.sId = in.read_wstring();
		result.sValue = in.read_wstring();
		return result;
	}

	public static void write( OutputStream out, CoStringTableEntry s )
	{
		out.write_wstring( s.sId );
		out.write_wstring( s.sValue );
	}

}
