/*
 * Marshals a VSimFactor array as an IDL sequence: first a ulong count, then each element through
 * VSimFactorHelper. type() builds a cached alias TypeCode for that sequence the first time it is
 * called. insert and extract move arrays into and out of an Any using that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimFactorsHelper
{
	/**
	 * Filled on the first call to type(), then reused.
	 */
	private static TypeCode typeCode_;
	
	public static void insert(Any any, VSimFactor[] that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		InputStream in = out.create_input_stream();
		any.read_value(in, type());
	}
	
	public static VSimFactor[] extract(Any any)
	{
		// Throws BAD_OPERATION unless the Any holds a TypeCode equivalent to this sequence alias.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}
		
	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// A bound of 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(id(), "VSimFactors", orb.create_sequence_tc(0, VSimFactorHelper.type()));
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:simulation/VSimFactors:1.0";
	}
	
	public static VSimFactor[] read(InputStream in)
	{
		// The count comes first because write emits the length before the elements. A stream
		// holding 3 yields a 3-slot array that is filled in order.
		int nLength = in.read_ulong();
		VSimFactor[] that;
		that = new VSimFactor[nLength];
		for (int i = 0; i < nLength; i++)
			that[i] = VSimFactorHelper.read(in);
		return that;
	}
	
	public static void write(OutputStream out, VSimFactor[] that)
	{
		// A null array throws NullPointerException on that.length.
		out.write_ulong(that.length);
		for (int i = 0; i < that.length; i++)
			VSimFactorHelper.write(out, that[i]);
	}
}
