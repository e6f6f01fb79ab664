/*
 * Marshals ProcessComponentList, a sequence of ProcessComponent, for CORBA: write sends the
 * element count as an unsigned long followed by each element through ProcessComponentHelper, read
 * rebuilds the array from that count, and insert and extract wrap them around an Any checked
 * against the alias TypeCode built once in type.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ProcessComponentListHelper
{

	public ProcessComponentListHelper()
	{
	}

	public static void insert(Any a, ProcessComponent that[])
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static ProcessComponent[] extract(Any a)
	{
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
			// Sequence bound 0 makes the sequence unbounded, and the alias keeps the list's own
			// repository id.
			typeCode_ = orb.create_alias_tc(id(), "ProcessComponentList", orb.create_sequence_tc(0, ProcessComponentHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webconnectivity/ProcessComponentList:1.0";
	}

	public static ProcessComponent[] read(InputStream istream)
	{
		// The count is read into a Java int, and the array is sized from it before any element is
		// read.
		int len0 = istream.read_ulong();
		ProcessComponent new_one[] = new ProcessComponent[len0];
		for(int i0 = 0; i0 < len0; i0++)
			new_one[i0] = ProcessComponentHelper.read(istream);

		return new_one;
	}

	public static void write(OutputStream ostream, ProcessComponent value[])
	{
		int len0 = value.length;
		ostream.write_ulong(len0);
		for(int i0 = 0; i0 < len0; i0++)
			ProcessComponentHelper.write(ostream, value[i0]);

	}
}
