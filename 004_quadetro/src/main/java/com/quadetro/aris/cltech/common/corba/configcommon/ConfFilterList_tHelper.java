/*
 * Encodes VConfFilter arrays as a CORBA sequence, a count then each element via VConfFilterHelper,
 * and carries them inside an Any. Both the Any paths reuse write and read, and the Any is labelled
 * with the alias TypeCode that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfFilterList_tHelper
{

	public ConfFilterList_tHelper()
	{
	}

	public static void insert(Any any, VConfFilter filters[])
	{
		org.omg.CORBA.portable.OutputStream outputstream = any
				.create_output_stream();
		write(outputstream, filters);
		// The just-written bytes become the Any's content under the alias TypeCode, so the write
		// call must come first.
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static VConfFilter[] extract(Any any)
	{
		// equivalent disregards alias wrappers, so a bare sequence of the same element also
		// matches; otherwise BAD_OPERATION is thrown.
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Made once from the ORB.init() singleton and cached; sequence bound 0 means
			// unbounded.
			typeCode_ = orb.create_alias_tc(id(), "ConfFilterList_t", orb
					.create_sequence_tc(0, VConfFilterHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/ConfFilterList_t:1.0";
	}

	public static VConfFilter[] read(InputStream inputstream)
	{
		// The unsigned count is stored in an int; a count above 2^31-1 becomes negative and the
		// allocation throws.
		int length = inputstream.read_ulong();
		VConfFilter filters[] = new VConfFilter[length];
		for(int i = 0; i < length; i++)
			filters[i] = VConfFilterHelper.read(inputstream);

		return filters;
	}

	public static void write(OutputStream outputstream,
			VConfFilter filters[])
	{
		int length = filters.length;
		outputstream.write_ulong(length);
		for(int i = 0; i < length; i++)
			VConfFilterHelper.write(outputstream, filters[i]);

	}

	private static TypeCode typeCode_;
}
