/*
 * Marshals VPositionList_t, an IDL alias for an unbounded sequence of VPosition: write sends an
 * unsigned length and then each element through VPositionHelper, and read reverses those steps.
 * Its TypeCode is built once on first use and then cached.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VPositionList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert( org.omg.CORBA.Any any, VPosition[] value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VPosition[] extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

			// Bound 0 in create_sequence_tc means the sequence has no upper length limit.
			typeCode_ = orb.create_alias_tc(id(), "VPositionList_t", orb.create_sequence_tc(0,	VPositionHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/VPositionList_t:1.0";
	}

	public static VPosition[] read(org.omg.CORBA.portable.InputStream in)
	{
		// The element count comes first on the wire and sizes the array before any element is
		// read.
		int len2 = in.read_ulong();

		VPosition[] array = new VPosition[len2];
		for (int i2 = 0; i2 < len2; i2++)
		{	
			
			array[i2] = VPositionHelper.read(in);
				
		}
		return array;
		
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,	VPosition[] value)
	{
		int len2 = value.length;
		out.write_ulong(len2);	
		for (int i2 = 0; i2 < len2; i2++)
		{	
		
			VPositionHelper.write(out, value[i2]);
			
		}
	}

	
}
