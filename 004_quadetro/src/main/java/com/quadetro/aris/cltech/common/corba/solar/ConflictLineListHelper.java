/*
 * Marshals arrays of ConflictLine as a length-prefixed sequence and provides their TypeCode, an
 * alias named ConflictLineList over an unbounded sequence of the ConflictLine struct. read and
 * write both hand each element to ConflictLineHelper, in array order.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ConflictLineListHelper {

	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.solar.ConflictLine t[]) {
		org.omg.CORBA.portable.OutputStream out;
		out = a.create_output_stream();
		write(out, t);
		org.omg.CORBA.portable.InputStream in;
		in = out.create_input_stream();
		a.read_value(in, type());
	}

	public static com.quadetro.aris.cltech.common.corba.solar.ConflictLine[] extract(org.omg.CORBA.Any a) {
		org.omg.CORBA.portable.InputStream in;
		if (!a.type().equivalent(type())) {
			throw new org.omg.CORBA.BAD_OPERATION();
		} else {
			in = a.create_input_stream();
			return read(in);
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb;
			orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "ConflictLineList",
			                                orb.create_sequence_tc(0, ConflictLineHelper.type()));
			return typeCode_;
		} else {
			return typeCode_;
		}
	}

	public static java.lang.String id() {
		return "IDL:solar/ConflictLineList:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.solar.ConflictLine[] read(
			org.omg.CORBA.portable.InputStream in) {
		com.quadetro.aris.cltech.common.corba.solar.ConflictLine result[];
		// The count comes first as an unsigned long; a count above Integer.MAX_VALUE arrives as a
		// negative int and the array allocation throws NegativeArraySizeException.
		int len = in.read_ulong();
		result = new com.quadetro.aris.cltech.common.corba.solar.ConflictLine[len];
		for (int i = 0; i < len; i++) {
			result[i] = ConflictLineHelper.read(in);
		}
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
	                         com.quadetro.aris.cltech.common.corba.solar.ConflictLine s[]) {
		// s and each of its elements must be non-null, since the length and every element's fields
		// are read.
		int len = s.length;
		out.write_ulong(len);
		for (int i = 0; i < len; i++) {
			ConflictLineHelper.write(out, s[i]);

		}
	}
}
