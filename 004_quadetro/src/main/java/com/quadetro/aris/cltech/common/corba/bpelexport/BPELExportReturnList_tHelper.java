/*
 * Marshals arrays of BPELExportReturn as the IDL alias BPELExportReturnList_t, an unbounded
 * sequence whose TypeCode is built once and cached. On the wire a sequence is an unsigned 32-bit
 * count followed by that many structs, each handled by BPELExportReturnHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

public final class BPELExportReturnList_tHelper {
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any any, BPELExportReturn[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}
	public static BPELExportReturn[] extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "BPELExportReturnList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.bpelexport.BPELExportReturnHelper.type()));
		}
		return typeCode_;
	}
	public static String id() {
		return "IDL:bpelexport/BPELExportReturnList_t:1.0";
	}
	public static BPELExportReturn[] read(org.omg.CORBA.portable.InputStream in) {
		BPELExportReturn[] that;
		// The count sizes the array before any element is read, so a count of 0 gives an empty
		// array.
		int _len0 = in.read_ulong();
		that = new BPELExportReturn[_len0];
		for (int _o1 = 0; _o1 < that.length; ++_o1)
			that[_o1] = com.quadetro.aris.cltech.common.corba.bpelexport.BPELExportReturnHelper.read(in);
		return that;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, BPELExportReturn[] that) {
		// that must be non-null because its length is written first. Its elements must be non-null
		// too, since the struct helper reads their fields.
		out.write_ulong(that.length);
		for (int _i0 = 0; _i0 < that.length; ++_i0)
			com.quadetro.aris.cltech.common.corba.bpelexport.BPELExportReturnHelper.write(out, that[_i0]);
	}
}
