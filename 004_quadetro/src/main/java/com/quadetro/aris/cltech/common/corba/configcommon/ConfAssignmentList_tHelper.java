/*
 * Marshals arrays of VConfAssignment as an unbounded CORBA sequence. write sends a length and then
 * each element via VConfAssignmentHelper, and read consumes that layout in the same order. insert
 * and extract carry the array inside an Any tagged with the alias TypeCode that type creates on
 * first use and caches.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** Helper class for : ConfAssignmentList_t
 *
 */
public final class ConfAssignmentList_tHelper
{
	public ConfAssignmentList_tHelper() {}

	private static TypeCode typeCode_;

	public static void insert(Any any, VConfAssignment[] val) 
	{
		OutputStream out = any.create_output_stream();
		ConfAssignmentList_tHelper.write(out, val);

		InputStream in = out.create_input_stream();
		// Round-tripping through a stream is how the Any takes on both the bytes and the
		// ConfAssignmentList_t TypeCode.
		any.read_value(in, ConfAssignmentList_tHelper.type());
	}

	public static VConfAssignment[] extract(Any any)
	{
		if (any.type().equivalent(ConfAssignmentList_tHelper.type()))
		{
			InputStream in = any.create_input_stream();
			return ConfAssignmentList_tHelper.read(in);
		} 
		else
		{
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(ConfAssignmentList_tHelper.id(), "ConfAssignmentList_t", orb.create_sequence_tc(0, VConfAssignmentHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/ConfAssignmentList_t:1.0";
	}

	public static VConfAssignment[] read(InputStream in)
	{
		int _len0 = in.read_ulong();
		VConfAssignment[] _val = new VConfAssignment[_len0];
		for (int _o1 = 0;_o1 < _val.length; ++_o1)
			_val[_o1] = VConfAssignmentHelper.read(in);
		return _val;
	}

	public static void write(OutputStream out, VConfAssignment[] val)
	{
		// A null array throws here, before anything is written to the stream.
		out.write_ulong(val.length);
		for (int _i0 = 0;_i0 < val.length; ++_i0)
			VConfAssignmentHelper.write(out, val[_i0]);
	}

}
