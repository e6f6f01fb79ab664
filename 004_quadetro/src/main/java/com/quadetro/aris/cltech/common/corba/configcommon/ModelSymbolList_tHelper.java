/*
 * Marshals ModelSymbolList_t, an alias for an unbounded sequence of VConfAssignModelToSymbol. read
 * and write carry a ulong count and then each element through VConfAssignModelToSymbolHelper.
 * insert and extract route through them and the cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ModelSymbolList_tHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, VConfAssignModelToSymbol[] object)
	{
		// The array is written into a scratch stream and read back under type(), so the Any holds
		// the value with this alias TypeCode.
		OutputStream stream = any.create_output_stream();
		write(stream, object);
		any.read_value(stream.create_input_stream(), type());
	}

	public static VConfAssignModelToSymbol[] extract(Any any)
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
			typeCode_ = orb.create_alias_tc(
				id(),
				"ModelSymbolList_t",
				orb.create_sequence_tc(0, VConfAssignModelToSymbolHelper.type())
			);
		}

		return typeCode_;
	}


	public static String id()
	{
		return "IDL:configcommon/ModelSymbolList_t:1.0";
	}

	public static VConfAssignModelToSymbol[] read(InputStream stream)
	{
		VConfAssignModelToSymbol[] result;
		int length = stream.read_ulong();
		result = new VConfAssignModelToSymbol[length];
		for (int i = 0; i < length; i++)
		{
			result[i] = VConfAssignModelToSymbolHelper.read(stream);
		}

		return result;
	}

	public static void write(OutputStream stream, VConfAssignModelToSymbol[] object)
	{
		// object must be non-null, since its length is taken first; each element is handed to the
		// element helper as it is.
		int length = object.length;
		stream.write_ulong(length);
		for (int i = 0; i < length; i++)
		{
			VConfAssignModelToSymbolHelper.write(stream, object[i]);
		}
	}
}
