/*
 * Carries DataTransferType over CORBA as its numeric code: write sends value() as an unsigned
 * long, and read maps it back through from_int. type() declares an enum type code whose member
 * names are listed in code order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of enum "DataTransferType"
 */

public final class DataTransferTypeHelper
{
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, DataTransferType s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static DataTransferType extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The names must stay in index order 0 to 2 so that their positions line up with the
			// codes used by from_int.
			String[] _members = new String[3];
			_members[0] = "CREATE";
			_members[1] = "ADMIN_SYNC";
			_members[2] = "FULL_SYNC";
			typeCode_ = orb.create_enum_tc(id(),"DataTransferType",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:transfer/DataTransferType:1.0";
	}

	public static DataTransferType read(org.omg.CORBA.portable.InputStream in)
	{
		// An unknown code surfaces here as BAD_PARAM from from_int.
		return DataTransferType.from_int(in.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, DataTransferType s)
	{
		out.write_ulong(s.value());
	}

}
