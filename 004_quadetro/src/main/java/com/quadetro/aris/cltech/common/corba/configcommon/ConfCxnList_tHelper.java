/*
 * Marshals VConfCxn arrays as a CORBA sequence, a length followed by each element through
 * VConfCxnHelper, and wraps them in an Any. insert and extract both go through write and read, and
 * the alias TypeCode from type() labels the result.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfCxnList_tHelper
{

	public ConfCxnList_tHelper()
	{
	}

	public static void insert(Any any, VConfCxn cxns[])
	{
		org.omg.CORBA.portable.OutputStream outputstream = any
				.create_output_stream();
		write(outputstream, cxns);
		// The Any is filled from the freshly written bytes and labelled with the alias TypeCode;
		// this relies on write having run first.
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static VConfCxn[] extract(Any any)
	{
		// equivalent sees through the alias, so a plain sequence of the same element also passes;
		// anything else raises BAD_OPERATION.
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
			// Built lazily on the ORB.init() singleton and kept in typeCode_; bound 0 means no
			// length limit.
			typeCode_ = orb.create_alias_tc(id(), "ConfCxnList_t", orb
					.create_sequence_tc(0, VConfCxnHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/ConfCxnList_t:1.0";
	}

	public static VConfCxn[] read(InputStream inputstream)
	{
		// An unsigned count above 2^31-1 arrives negative and the allocation below throws.
		int length = inputstream.read_ulong();
		VConfCxn cxns[] = new VConfCxn[length];
		for(int i = 0; i < length; i++)
			cxns[i] = VConfCxnHelper.read(inputstream);

		return cxns;
	}

	public static void write(OutputStream outputstream, VConfCxn cxns[])
	{
		int length = cxns.length;
		outputstream.write_ulong(length);
		for(int i = 0; i < length; i++)
			VConfCxnHelper.write(outputstream, cxns[i]);

	}

	private static TypeCode typeCode_;
}
