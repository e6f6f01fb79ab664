/*
 * Marshals a VFormatterArgument array as the IDL alias VFormatterArguments, an unbounded sequence
 * whose elements are encoded by VFormatterArgumentHelper. insert and extract pass values through
 * an Any tagged with the cached TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VFormatterArgumentsHelper {
	private static TypeCode _type;

	public static void insert(Any any, VFormatterArgument[] object) {
		OutputStream output = any.create_output_stream();
		write(output, object);
		any.read_value(output.create_input_stream(), type());
	}

	public static VFormatterArgument[] extract(Any any) {
		// An Any whose TypeCode does not match raises BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (_type == null) {
			ORB orb = ORB.init();
			_type = orb.create_alias_tc(id(), "VFormatterArguments", orb
					.create_sequence_tc(0, VFormatterArgumentHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:simulation/VFormatterArguments:1.0";
	}

	public static VFormatterArgument[] read(InputStream input) {
		VFormatterArgument value[];
		// The element count comes first, so an array of two arguments is read as 2 followed by
		// each union, discriminator first.
		int len0 = input.read_ulong();
		value = new VFormatterArgument[len0];
		for (int i0 = 0; i0 < len0; i0++) {
			value[i0] = VFormatterArgumentHelper.read(input);
		}
		return value;
	}

	public static void write(OutputStream output, VFormatterArgument[] value) {
		// A null array fails here on value.length, and each element must be an initialized union.
		int len0 = value.length;
		output.write_ulong(len0);
		for (int i0 = 0; i0 < len0; i0++) {
			VFormatterArgumentHelper.write(output, value[i0]);
		}
	}
}
