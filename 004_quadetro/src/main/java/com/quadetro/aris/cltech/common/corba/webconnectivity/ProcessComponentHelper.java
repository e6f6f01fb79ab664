/*
 * Marshals ProcessComponent structs for CORBA: write puts oid through VSOIDHelper and then
 * processName as a wide string, read takes them back in that order, and insert and extract wrap
 * these around an Any checked against the struct TypeCode that type builds once and caches.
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

public final class ProcessComponentHelper
{

	public ProcessComponentHelper()
	{
	}

	public static void insert(Any a, ProcessComponent that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ProcessComponent extract(Any a)
	{
		// An Any whose TypeCode is not equivalent to type() is rejected with BAD_OPERATION before
		// any bytes are read.
		if(!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		else
			return read(a.create_input_stream());
	}

	/**
	 * Null until the first type() call builds it.
	 */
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
			members[1].name = "processName";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "ProcessComponent", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/ProcessComponent:1.0";
	}

	/**
	 * Field order must match write exactly; a swap would shift every later read on the stream.
	 */
	public static ProcessComponent read(InputStream istream)
	{
		ProcessComponent new_one = new ProcessComponent();
		new_one.oid = VSOIDHelper.read(istream);
		new_one.processName = istream.read_wstring();
		return new_one;
	}

	public static void write(OutputStream ostream, ProcessComponent value)
	{
		VSOIDHelper.write(ostream, value.oid);
		ostream.write_wstring(value.processName);
	}
}
