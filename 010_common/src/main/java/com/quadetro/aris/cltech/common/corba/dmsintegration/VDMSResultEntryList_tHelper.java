/*
 * Marshals an unbounded sequence of result entries, aliased as VDMSResultEntryList_t, as a ulong
 * count followed by each entry in the struct helper's encoding. insert and extract go through a
 * stream and check equivalence in the same way as the struct helper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VDMSResultEntryList_tHelper
{
	private static TypeCode typeCode_ = null;
	
	public static void insert(Any any, VDMSResultEntry[] val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static VDMSResultEntry[] extract(Any any)
	{
		if (any.type().equivalent(type()))
		{ return read(any.create_input_stream()); }
		else
		{ throw new BAD_OPERATION(); }
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded; the alias wraps it under the list's repository
			// id.
			typeCode_ = orb.create_alias_tc(id(), "VDMSResultEntryList_t", orb.create_sequence_tc(0, VDMSResultEntryHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:dmsintegration/VDMSResultEntryList_t:1.0";
	}

	public static VDMSResultEntry[] read(org.omg.CORBA.portable.InputStream istream)
	{
		VDMSResultEntry new_one[] = null;
		// The count comes first and sizes the array before any entry is decoded; a count of 0
		// yields an empty array.
		int i0 = istream.read_ulong();
		new_one = new VDMSResultEntry[i0];
		for (int i1 = 0; i1 < i0; i1++) new_one[i1] = VDMSResultEntryHelper.read(istream);

		return new_one;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSResultEntry[] value)
	{
		// The length goes out first so that read can allocate before decoding; e.g. two entries
		// give 2 followed by two encoded structs.
		int i0 = value.length;
		ostream.write_ulong(i0);
		for (int i1 = 0; i1 < i0; i1++) VDMSResultEntryHelper.write(ostream, value[i1]);

	}

}
