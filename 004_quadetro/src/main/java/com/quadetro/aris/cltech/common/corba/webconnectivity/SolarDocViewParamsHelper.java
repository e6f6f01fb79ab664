/*
 * Marshals the one-member SolarDocViewParams struct to and from CORBA streams and Any values.
 * type() builds and caches a struct TypeCode whose single member is a wide string. insert
 * serialises with write() and loads the bytes into the Any under that TypeCode. extract checks
 * that TypeCode for equivalence before decoding with read().
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The helper class of the SolarDocViewParams struct.
 */ 
public final class SolarDocViewParamsHelper
{
	/**
	 * Cached TypeCode; type() builds it on first use and returns the same instance afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, SolarDocViewParams val)
	{
		OutputStream os = any.create_output_stream();
		write(os, val);
		any.read_value(os.create_input_stream(), type());
	}

	public static SolarDocViewParams extract(Any any)
	{
		// An Any holding a different type raises BAD_OPERATION instead of returning null.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The no-argument ORB.init() yields the singleton ORB, which is used here only as a
			// TypeCode factory.
			ORB orb = ORB.init();

			StructMember[] members = new StructMember[1];
			members[0] = new StructMember();
			members[0].name = "m_sDocId";
			members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

			typeCode_ = orb.create_struct_tc(id(), "SolarDocViewParams", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/SolarDocViewParams:1.0";
	}

	public static SolarDocViewParams read(InputStream in)
	{
		SolarDocViewParams val = new SolarDocViewParams();
		val.m_sDocId = in.read_wstring();
		return val;
	}

	public static void write(OutputStream out, SolarDocViewParams val)
	{
		// The single wstring written here is exactly what read() consumes, so the two methods must
		// change together.
		out.write_wstring(val.m_sDocId);
	}
}
