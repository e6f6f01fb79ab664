/*
 * Marshals StringList, an IDL alias for an unbounded sequence of wide strings that maps to
 * String[]. write emits an unsigned length followed by each element. read takes that length,
 * allocates an array of that size and reads the elements in order. insert and extract route
 * through these methods and the cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The helper class of the StringList type.
 */ 
public final class StringListHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, String[] val)
	{
		OutputStream os = any.create_output_stream();
		write(os, val);
		any.read_value(os.create_input_stream(), type());
	}

	public static String[] extract(Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();

			// A bound of 0 marks the sequence as unbounded. The alias wrapper makes an Any carry
			// the StringList name and repository id rather than a bare sequence.
			typeCode_ = orb.create_alias_tc(id(), "StringList",
				orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_wstring)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/StringList:1.0";
	}

	public static String[] read(InputStream in)
	{
		// The unsigned count arrives as a Java int, so counts above 2147483647 read as negative
		// and the array allocation throws NegativeArraySizeException.
		int len = in.read_ulong();
		String[] seq = new String[len];
		for (int i = 0; i < len; i++)
			seq[i] = in.read_wstring();
		return seq;
	}

	public static void write(OutputStream out, String[] seq)
	{
		int len = seq.length;
		// The length prefix comes first, because read depends on it; for example, {"a", "b"} is
		// sent as ulong 2 followed by two wstrings.
		out.write_ulong(len);
		for (int i = 0; i < len; i++)
			out.write_wstring(seq[i]);
	}
}
