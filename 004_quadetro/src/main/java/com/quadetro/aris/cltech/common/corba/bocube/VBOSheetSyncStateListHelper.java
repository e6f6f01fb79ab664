/*
 * Marshals arrays of VBOSheetSyncState as a CORBA sequence. write sends an element count and then
 * each element through VBOSheetSyncStateHelper, read consumes the same layout, and type()
 * describes it as an alias of an unbounded sequence.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public final class VBOSheetSyncStateListHelper {
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, VBOSheetSyncState[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out,that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VBOSheetSyncState[] extract(org.omg.CORBA.Any a)
	{
		if (!(a.type().equivalent(type())))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded; the alias carries this list's own
			// repository id.
			typeCode_ = orb.create_alias_tc(id(),"VBOSheetSyncStateList",orb.create_sequence_tc(0,VBOSheetSyncStateHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:bocube/VBOSheetSyncStateList:1.0";
	}

	public static VBOSheetSyncState[] read(org.omg.CORBA.portable.InputStream in)
	{
		VBOSheetSyncState[] value;
		int length=in.read_ulong();
		value = new VBOSheetSyncState[length];
		for (int i=0; i<value.length; i++)
		{
			value[i] = VBOSheetSyncStateHelper.read(in);
		}
		return value;
	}

	/**
	 * Neither that nor any of its elements may be null, because the length is read and each
	 * element's fields are dereferenced while writing.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VBOSheetSyncState[] that)
	{
		out.write_ulong(that.length);
		for (int i=0; i<that.length; i++) {
			VBOSheetSyncStateHelper.write(out, that[i]);
		}
	}
}
