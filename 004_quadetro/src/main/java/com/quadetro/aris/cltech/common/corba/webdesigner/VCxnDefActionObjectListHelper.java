/*
 * Marshals an unbounded sequence of VCxnDefActionObject values from the webactionobject package
 * under the webdesigner alias VCxnDefActionObjectList. Elements go through
 * VCxnDefActionObjectHelper, and insert and extract round-trip an Any through write and read.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject;

		public final class VCxnDefActionObjectListHelper {

	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VCxnDefActionObject[] s) {
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out, s);
		any.read_value(_out.create_input_stream(), VCxnDefActionObjectListHelper.type());
	}

	public static VCxnDefActionObject[] extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(VCxnDefActionObjectListHelper.type()))
			return read(any.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	}


	/**
	 * Created once and cached; the sequence bound 0 means no maximum length.
	 */
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.TypeCode _tc0 = orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectHelper.type());
			typeCode_ = orb.create_alias_tc(VCxnDefActionObjectListHelper.id(), "VCxnDefActionObjectList", _tc0);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webdesigner/VCxnDefActionObjectList:1.0";
	}

	public static VCxnDefActionObject[] read(org.omg.CORBA.portable.InputStream istream) {
		// The count is read as a ulong into an int, so a count above Integer.MAX_VALUE becomes
		// negative and array creation throws NegativeArraySizeException; a count of 0 gives an
		// empty array.
		int _len0 = istream.read_ulong();
		VCxnDefActionObject ret[] = new VCxnDefActionObject[_len0];
		for (int _o1 = 0;_o1 < ret.length; ++_o1)
			ret[_o1] = com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectHelper.read(istream);
		return ret;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VCxnDefActionObject[] s) {
		// The count is written before the elements and must match the number that follow, which
		// read relies on; a null array throws at s.length.
		int _len0 = s.length;
		ostream.write_ulong(_len0);
		for (int _i0 = 0; _i0 < _len0; ++_i0)
			com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectHelper.write(ostream, s[_i0]);
	}
}
