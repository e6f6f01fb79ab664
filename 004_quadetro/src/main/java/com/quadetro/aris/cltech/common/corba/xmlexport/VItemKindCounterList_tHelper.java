/*
 * Marshals the sequence alias of VItemKindCounter through CORBA streams and Any values. write
 * emits the element count as an unsigned long and then each element through
 * VItemKindCounterHelper, and read takes them back in that order. insert and extract go through
 * those two methods, and type builds the alias type code once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL alias "VItemKindCounterList_t"
 */


public final class VItemKindCounterList_tHelper
{
	/**
	 * Filled on the first call to type and reused by insert and extract afterwards.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, VItemKindCounter[] that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// The Any takes the written bytes back in under this alias type code, so a later extract
		// finds a matching type.
		any.read_value(out.create_input_stream(), type());
	}

	public static VItemKindCounter[] extract(Any any)
	{
		// A different type code raises BAD_OPERATION instead of reading.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// An unbounded sequence, bound 0, of the element type from VItemKindCounterHelper,
			// wrapped in the named alias.
			typeCode_ = orb.create_alias_tc(id(), "VItemKindCounterList_t",
						orb.create_sequence_tc(0, VItemKindCounterHelper.type())
					);
		}
	
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:xmlexport/VItemKindCounterList_t:1.0";
	}

	public static VItemKindCounter[] read(InputStream in)
	{
		VItemKindCounter[] that;
		int size;
		// The count comes first on the wire, so read and write must keep this order.
		size = in.read_ulong();
		that = new VItemKindCounter[size];
		for (int i = 0; i < size; i++)
		{
			that[i] = VItemKindCounterHelper.read(in);
		}
		return that;
	}

	public static void write(OutputStream out, VItemKindCounter[] that)
	{
		// that must be non-null, because its length is written before any element.
		out.write_ulong(that.length);
		for (int i = 0; i < that.length; i++)
		{
			VItemKindCounterHelper.write(out, that[i]);
		}
	}
}
