/*
 * Reads and writes VConfChartDef arrays as a CORBA sequence, a count followed by each element
 * through VConfChartDefHelper. It also moves them in and out of an Any, and both of those paths go
 * through write and read, tagged with the alias TypeCode that type() builds once.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfChartDefList_tHelper
{

	public ConfChartDefList_tHelper()
	{
	}

	public static void insert(Any any, VConfChartDef defs[])
	{
		org.omg.CORBA.portable.OutputStream outputstream = any
				.create_output_stream();
		write(outputstream, defs);
		// read_value copies the bytes just written into the Any under the alias TypeCode, so it
		// has to follow write.
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static VConfChartDef[] extract(Any any)
	{
		// equivalent ignores alias wrapping, so a bare sequence of the same element also matches;
		// any other content raises BAD_OPERATION.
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
			// Created on the ORB.init() singleton on first use and cached in typeCode_; length
			// bound 0 means unbounded.
			typeCode_ = orb.create_alias_tc(id(), "ConfChartDefList_t", orb
					.create_sequence_tc(0, VConfChartDefHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/ConfChartDefList_t:1.0";
	}

	public static VConfChartDef[] read(InputStream inputstream)
	{
		// read_ulong yields an int, so a count above 2^31-1 comes out negative and the array
		// creation throws.
		int length = inputstream.read_ulong();
		VConfChartDef defs[] = new VConfChartDef[length];
		for(int i = 0; i < length; i++)
			defs[i] = VConfChartDefHelper.read(inputstream);

		return defs;
	}

	public static void write(OutputStream outputstream,
			VConfChartDef defs[])
	{
		int length = defs.length;
		outputstream.write_ulong(length);
		for(int i = 0; i < length; i++)
			VConfChartDefHelper.write(outputstream, defs[i]);

	}

	private static TypeCode typeCode_;
}
