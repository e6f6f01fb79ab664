/*
 * Marshals VValueList, an alias for an unbounded sequence of wide strings, on the wire as a ulong
 * count followed by each string. Inserting into an Any writes the array to a temporary stream and
 * reads it back under the alias type code. Extracting reads the array back out after checking that
 * the type codes are equivalent.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.Any;
import java.io.IOException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VValueListHelper
{
	public static void insert(Any a, String that[])
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Reading the stream back stores the marshalled bytes with the alias type code, which
		// extract later compares.
		a.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(Any a)
	{
		if (a.type().equivalent(type()))
		{
			InputStream in = a.create_input_stream();
			return read(in);
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "VValueList", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_wstring)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webchangemanagement/VValueList:1.0";
	}

	public static String[] read(InputStream in)
	{
		// checkLength throws MARSHAL for a negative count, which is how a ulong above 2147483647
		// arrives, or for a count larger than a positive available() figure.
		int length = checkLength(in, in.read_ulong());
		String aValue[] = new String[length];
		for (int i = 0; i < length; i++)
			aValue[i] = in.read_wstring();

		return aValue;
	}

	public static void write(OutputStream out, String that[])
	{
		int length = that.length;
		out.write_ulong(length);
		for (int i = 0; i < length; i++)
			out.write_wstring(that[i]);

	}

	private static int checkLength(InputStream in, int length)
	{
		if (length < 0)
			throw new MARSHAL();
		try
		{
			int available = in.available();
			if (available > 0 && length > available)
				throw new MARSHAL();
		}
		catch (IOException e)
		{
		}
		return length;
	}

	public VValueListHelper()
	{
	}

	private static TypeCode typeCode_;
}
