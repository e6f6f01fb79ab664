/*
 * Marshals MethodExtensionList_t, an alias for an unbounded sequence of VMethExtData. read and
 * write carry a ulong count followed by each element, in array order, through VMethExtDataHelper.
 * insert and extract route through them and the cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MethodExtensionList_tHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, VMethExtData[] object)
	{
		OutputStream stream = any.create_output_stream();
		write(stream, object);
		any.read_value(stream.create_input_stream(), type());
	}

	public static VMethExtData[] extract(Any any)
	{
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}

		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		// Built once on first use; the element TypeCode comes from VMethExtDataHelper.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(
				id(),
				"MethodExtensionList_t",
				orb.create_sequence_tc(0, VMethExtDataHelper.type())
			);
		}

		return typeCode_;
	}


	public static String id()
	{
		return "IDL:configcommon/MethodExtensionList_t:1.0";
	}

	public static VMethExtData[] read(InputStream stream)
	{
		VMethExtData[] result;
		int length = stream.read_ulong();
		// The array is sized from the count before any element is read, so the elements are read
		// in the same order in which write emitted them.
		result = new VMethExtData[length];
		for (int i = 0; i < length; i++)
		{
			result[i] = VMethExtDataHelper.read(stream);
		}

		return result;
	}

	public static void write(OutputStream stream, VMethExtData[] object)
	{
		int length = object.length;
		stream.write_ulong(length);
		for (int i = 0; i < length; i++)
		{
			VMethExtDataHelper.write(stream, object[i]);
		}
	}
}
