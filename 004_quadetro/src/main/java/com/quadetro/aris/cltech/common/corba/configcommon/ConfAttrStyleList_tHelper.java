/*
 * Converts VConfAttrStyle arrays to and from a CORBA sequence of a count followed by the elements,
 * each element handed to VConfAttrStyleHelper. insert and extract both go through write and read,
 * so those two methods alone fix the wire format, and type() supplies the cached alias TypeCode
 * that labels the Any.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfAttrStyleList_tHelper
{

	public ConfAttrStyleList_tHelper()
	{
	}

	public static void insert(Any any, VConfAttrStyle styles[])
	{
		org.omg.CORBA.portable.OutputStream outputstream = any
				.create_output_stream();
		write(outputstream, styles);
		// The Any takes its content from the bytes just written and labels them with the alias
		// TypeCode, so write must run before read_value.
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static VConfAttrStyle[] extract(Any any)
	{
		// equivalent looks through aliases, so an Any holding the plain sequence of the same
		// element type also passes; any other type raises BAD_OPERATION.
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
			// Built once on the ORB.init() singleton and then reused from typeCode_; bound 0 makes
			// the sequence unbounded.
			typeCode_ = orb.create_alias_tc(id(), "ConfAttrStyleList_t", orb
					.create_sequence_tc(0, VConfAttrStyleHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/ConfAttrStyleList_t:1.0";
	}

	public static VConfAttrStyle[] read(InputStream inputstream)
	{
		// The count is unsigned on the wire but lands in an int, so a count above 2^31-1 turns
		// negative and the allocation below throws.
		int length = inputstream.read_ulong();
		VConfAttrStyle styles[] = new VConfAttrStyle[length];
		for(int i = 0; i < length; i++)
			styles[i] = VConfAttrStyleHelper.read(inputstream);

		return styles;
	}

	public static void write(OutputStream outputstream,
			VConfAttrStyle styles[])
	{
		int length = styles.length;
		outputstream.write_ulong(length);
		for(int i = 0; i < length; i++)
			VConfAttrStyleHelper.write(outputstream, styles[i]);

	}

	private static TypeCode typeCode_;
}
