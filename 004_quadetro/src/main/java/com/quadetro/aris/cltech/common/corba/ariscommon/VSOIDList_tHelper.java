/*
 * Marshals the VSOIDList_t sequence as a VSOID array: a ulong count followed by each element
 * through VSOIDHelper. The alias type code is built once and then cached.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class contains generated code.
 */
public final 
class VSOIDList_tHelper
{

	private static TypeCode typeCode_;
	public static void insert(Any a, VSOID[] t)
	{
		OutputStream out = a.create_output_stream();
		write(out, t);
		// Rereads the just-written bytes into the Any so that it carries them under the alias type
		// code.
		a.read_value(out.create_input_stream(), type());
	}

	public static VSOID[] extract(Any a)
	{
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// A bound of 0 makes the sequence unbounded, and the sequence is wrapped in an alias
			// named by id().
			typeCode_ = orb.create_alias_tc(VSOIDList_tHelper.id(), "VSOIDList_t", orb.create_sequence_tc(0, VSOIDHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/VSOIDList_t:1.0";
	}

	public static VSOID[] read(InputStream in)
	{
		VSOID[] t = null;
		// Read and write must agree: the count comes first, then exactly that many elements.
		int _len0 = in.read_ulong();
		t = new VSOID[_len0];
		for (int _o1 = 0;_o1 < t.length; ++_o1)
		{
			t[_o1] = VSOIDHelper.read(in);
		}
		return t;
	}

	public static void write(OutputStream out, VSOID[] t)
	{
		out.write_ulong(t.length);
		for (int _i0 = 0;_i0 < t.length; ++_i0)
		{
			VSOIDHelper.write(out, t[_i0]);
		}
	}

}
