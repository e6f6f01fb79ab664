/*
 * Marshals the VSimParameters struct to and from CORBA streams and Any values. read, write and the
 * members built in type() all use the same order: start/end, detail interval, step interval,
 * animation flag, statistic IDs, then locale. Any reordering must change all three together, or
 * reads will misparse the stream.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimParametersHelper
{
	/**
	 * Built once, on the first type() call.
	 */
	private static TypeCode typeCode_;
	
	/**
	 * Writes the struct into a scratch stream, then loads that stream back into the Any along with
	 * the struct TypeCode.
	 */
	public static void insert(Any any, VSimParameters that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		InputStream in = out.create_input_stream();
		any.read_value(in, type());
	}
	
	public static VSimParameters extract(Any any)
	{
		// Rejects an Any whose TypeCode is not equivalent to this struct by throwing
		// BAD_OPERATION.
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
			// Six members, in the same order as the struct's fields and the stream layout.
			StructMember members[] = new StructMember[6];
			members[0] = new StructMember();
			members[0].name = "m_SimStartEnd";
			members[0].type = VSimStartEndHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_detailStatisticInterval";
			// ulonglong maps to a Java long, so only the bit pattern survives for values above
			// Long.MAX_VALUE.
			members[1].type = orb.get_primitive_tc(TCKind.tk_ulonglong);
			members[2] = new StructMember();
			members[2].name = "m_stepInterval";
			members[2].type = orb.get_primitive_tc(TCKind.tk_ulonglong);
			members[3] = new StructMember();
			members[3].name = "m_IsModelAnimated";
			members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[4] = new StructMember();
			members[4].name = "m_statisticIDs";
			members[4].type = VSimStatisticIDsHelper.type();
			members[5] = new StructMember();
			members[5].name = "m_locale";
			// A wide string, matching write_wstring and read_wstring for m_locale.
			members[5].type = orb.get_primitive_tc(TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(), "VSimParameters", members);
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:simulation/VSimParameters:1.0";
	}
	
	public static VSimParameters read(InputStream in)
	{
		// Fields are filled in stream order, so each read consumes exactly what the matching write
		// produced.
		VSimParameters that = new VSimParameters();
		that.m_SimStartEnd = VSimStartEndHelper.read(in);
		that.m_detailStatisticInterval = in.read_ulonglong();
		that.m_stepInterval = in.read_ulonglong();
		that.m_IsModelAnimated = in.read_boolean();
		that.m_statisticIDs = VSimStatisticIDsHelper.read(in);
		that.m_locale = in.read_wstring();
		return that;
	}
	
	public static void write(OutputStream out, VSimParameters that)
	{
		// A null that throws NullPointerException on its first field access.
		VSimStartEndHelper.write(out, that.m_SimStartEnd);
		out.write_ulonglong(that.m_detailStatisticInterval);
		out.write_ulonglong(that.m_stepInterval);
		out.write_boolean(that.m_IsModelAnimated);
		VSimStatisticIDsHelper.write(out, that.m_statisticIDs);
		out.write_wstring(that.m_locale);
	}
}
