/*
 * Marshals a list of lock entries as a CORBA unbounded sequence, aliased under its own repository
 * id, and passes each element to VLockEntryHelper.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLockEntryList_tHelper
{

	private static TypeCode typeCode_;

	public static void insert(Any any, VLockEntry [] value)
	{
		OutputStream stream = any.create_output_stream();
		write(stream, value);
		any.read_value(stream.create_input_stream(), type());
	}

	public static VLockEntry [] extract(Any any)
	{
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// A bound of 0 in create_sequence_tc means the sequence has no length limit.
			typeCode_ = orb.create_alias_tc(id(), "VLockEntryList_t", orb.create_sequence_tc(0, VLockEntryHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:locking/VLockEntryList_t:1.0";
	}

	public static VLockEntry [] read(InputStream stream)
	{
		// The wire format is a ulong count followed by that many structs; two entries give the
		// count 2 and then two VLockEntry bodies.
		int length = stream.read_ulong();
		VLockEntry [] sequence = new VLockEntry[length];
		for (int i = 0; i < sequence.length; ++i)
			sequence[i] = VLockEntryHelper.read(stream);
		return sequence;
	}

	public static void write(OutputStream stream, VLockEntry [] value)
	{
		// The count is written before any element, so read can size the array up front.
		int length = value.length;
		stream.write_ulong(length);
		for (int i = 0; i < value.length; ++i)
			VLockEntryHelper.write(stream, value[i]);
	}
}
