/*
 * Marshals the VLockedModelInfo struct for CORBA: read and write stream the identifier first and
 * the owner string second. insert and extract move the struct into and out of an Any by way of
 * those two methods. type() builds the struct TypeCode on first use and keeps it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLockedModelInfoHelper
{

	public static void insert( Any any, VLockedModelInfo s )
	{
		OutputStream out = any.create_output_stream();
		write( out, s );
		any.read_value(out.create_input_stream(), type());
	}

	public static VLockedModelInfo extract( Any any )
	{
		// Only an Any whose TypeCode is equivalent to this struct's is read; any other raises
		// BAD_OPERATION.
		if( any.type().equivalent( type() ) )
		{
			return read( any.create_input_stream() );
		}
		throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB _orb = ORB.init();
			// The member order here must match the order that read and write use on the wire.
			StructMember[] _struct_members = new StructMember[2];
			_struct_members[0] = new StructMember();
			_struct_members[0].name = "m_OID";
			_struct_members[0].type = VSOIDHelper.type();
			_struct_members[1] = new StructMember();
			_struct_members[1].name = "m_LockOwner";
			_struct_members[1].type = _orb.get_primitive_tc(TCKind.tk_string);
			typeCode_ = _orb.create_struct_tc(id(), "VLockedModelInfo", _struct_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:graphicsprovider/VLockedModelInfo:1.0";
	}

	public static VLockedModelInfo read( InputStream istream )
	{
		VLockedModelInfo s = new VLockedModelInfo();
		s.m_OID = VSOIDHelper.read(istream);
		s.m_LockOwner = istream.read_string();
		return s;
	}

	public static void write( OutputStream ostream, VLockedModelInfo s )
	{
		VSOIDHelper.write(ostream, s.m_OID);
		ostream.write_string( s.m_LockOwner );
	}
}
