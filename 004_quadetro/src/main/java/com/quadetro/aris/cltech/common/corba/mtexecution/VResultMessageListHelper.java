/*
 * Marshals a list of result messages as a CORBA sequence. write sends the count as a ulong and
 * then each struct through VResultMessageHelper, and read allocates an array of that count and
 * fills it in order. For example, two messages go out as the ulong 2 followed by two
 * level-and-text pairs.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.BAD_OPERATION;

public final class VResultMessageListHelper {

	public static void insert(org.omg.CORBA.Any a,
			VResultMessage[] that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VResultMessage[] extract(
			org.omg.CORBA.Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The TypeCode is an alias named VResultMessageList over a sequence with bound 0,
			// which CORBA treats as unbounded.
			typeCode_ = orb.create_alias_tc(id(),
					"VResultMessageList", orb
							.create_sequence_tc(0, VResultMessageHelper
									.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:mtexecution/VResultMessageList:1.0";
	}

	public static VResultMessage[] read(
			org.omg.CORBA.portable.InputStream in) {
		VResultMessage[] result;
		int length = in.read_ulong();
		result = new VResultMessage[length];
		for (int i = 0; i < result.length; ++i)
			result[i] = VResultMessageHelper.read(in);
		return result;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream out,
			VResultMessage[] value) {
		out.write_ulong(value.length);
		for (int i = 0; i < value.length; ++i)
			VResultMessageHelper.write(out, value[i]);
	}
}
