/*
 * Marshals arrays of VGUID as the IDL sequence VGUIDList. Its type code is an alias over an
 * unbounded sequence (bound 0) of the aliased VGUID type. read and write use the standard sequence
 * layout: an unsigned long count followed by each element via this package's VGUIDHelper. insert
 * and extract go through a scratch stream in the same way as the struct helpers.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VGUIDListHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, VGUID vguids[])
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, vguids);
		any.read_value(out.create_input_stream(), type());
	}

	public static VGUID[] extract(Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		} else
		{
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			TypeCode aliastc = orb.create_alias_tc(id(), "VGUIDList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.georchestration.VGUIDHelper.type()));
			typeCode_ = aliastc;
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:georchestration/VGUIDList:1.0";
	}

	public static VGUID[] read(InputStream instream)
	{
		// read_ulong comes back as a Java int, so the count sizes the array directly: a count of 3
		// gives a three-element array that is filled in order.
		int length = instream.read_ulong();
		VGUID vguids[] = new VGUID[length];
		for(int j = 0; j < length; j++)
		{
			vguids[j] = com.quadetro.aris.cltech.common.corba.georchestration.VGUIDHelper.read(instream);
		}

		return vguids;
	}

	public static void write(OutputStream outstream, VGUID vguids[])
	{
		int length = vguids.length;
		outstream.write_ulong(length);
		for(int j = 0; j < length; j++)
		{
			com.quadetro.aris.cltech.common.corba.georchestration.VGUIDHelper.write(outstream, vguids[j]);
		}
	}
}
