/*
 * Marshals SAPBusinessObject structs for CORBA: write sends oid through VSOIDHelper and then
 * businessObjectName as a wide string, and read takes them back in that same order. insert and
 * extract move a struct into or out of an Any under the TypeCode that type builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SAPBusinessObjectHelper
{

	public SAPBusinessObjectHelper()
	{
	}

	public static void insert(Any a, SAPBusinessObject that)
	{
		// The struct is written to a new stream and then read back into the Any together with
		// type(), which sets both the Any's value and its TypeCode.
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SAPBusinessObject extract(Any a)
	{
		// An Any whose TypeCode is not equivalent to type() fails with BAD_OPERATION before
		// anything is read.
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		else
			return read(a.create_input_stream());
	}

	private static TypeCode typeCode_;

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			StructMember members[] = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "oid";
			members[0].type = VSOIDHelper.type();
			members[1] = new StructMember();
			members[1].name = "businessObjectName";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "SAPBusinessObject", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/SAPBusinessObject:1.0";
	}

	public static SAPBusinessObject read(InputStream istream)
	{
		SAPBusinessObject new_one = new SAPBusinessObject();
		new_one.oid = VSOIDHelper.read(istream);
		new_one.businessObjectName = istream.read_wstring();
		return new_one;
	}

	public static void write(OutputStream ostream, SAPBusinessObject value)
	{
		VSOIDHelper.write(ostream, value.oid);
		ostream.write_wstring(value.businessObjectName);
	}
}
