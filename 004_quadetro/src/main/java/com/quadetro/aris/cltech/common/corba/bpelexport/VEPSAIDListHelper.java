/*
 * Marshals the VEPSAIDList IDL type, an alias for an unbounded sequence of 32-bit longs, as a Java
 * int array. It also builds the alias type code on first use, and the insert, extract and holder
 * code all reuse that one cached type code.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VEPSAIDListHelper {
	private static TypeCode typeCode_;

	/**
	 * Writes the array to a temporary stream and then loads those bytes into the Any together with
	 * the alias type code.
	 */
	public static void insert(Any any, int[] that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 marks the sequence as unbounded.
			typeCode_ = orb.create_alias_tc(id(), "VEPSAIDList", orb.create_sequence_tc(0,
					orb.get_primitive_tc(TCKind.tk_long)));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bpelexport/VEPSAIDList:1.0";
	}

	public static int[] read(InputStream in) {
		int[] that;
		// The wire format is a length prefix followed by the elements: {5, 7} travels as ulong 2,
		// then longs 5 and 7. A count above Integer.MAX_VALUE arrives as a negative int, and the
		// array allocation then throws.
		int len0 = in.read_ulong();
		that = new int[len0];
		in.read_long_array(that, 0, len0);
		return that;
	}

	public static void write(OutputStream out, int[] that) {
		out.write_ulong(that.length);
		out.write_long_array(that, 0, that.length);
	}
}
