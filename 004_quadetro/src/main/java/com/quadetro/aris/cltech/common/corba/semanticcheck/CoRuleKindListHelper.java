/*
 * Marshals CoRuleKind arrays as the CORBA sequence alias named by id(), as a ulong count followed
 * by each element through CoRuleKindHelper. insert and extract move an array through an Any typed
 * by the TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoRuleKindListHelper {

	private static TypeCode typeCode_;

	public static void insert(
			final Any any,
			final CoRuleKind[] kinds) {
		OutputStream outputstream = any.create_output_stream();
		write(outputstream, kinds);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static CoRuleKind[] extract(final Any any) {
		// Only an Any whose TypeCode is equivalent to this alias is decoded; any other raises
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// A sequence bound of 0 means unbounded; the TypeCode is built once with the singleton
			// ORB and then reused from the static field.
			typeCode_ = orb.create_alias_tc(id(), "CoRuleKindList",
					orb.create_sequence_tc(0, CoRuleKindHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:semanticcheck/CoRuleKindList:1.0";
	}

	public static CoRuleKind[] read(final InputStream inputstream) {
		int i = inputstream.read_ulong();
		CoRuleKind[] value = new CoRuleKind[i];
		for (int j = 0; j < i; j++)
			value[j] = CoRuleKindHelper.read(inputstream);
		return value;
	}

	public static void write(
			final OutputStream outputstream,
			final CoRuleKind[] value) {
		// value must be non-null, and the count written here is what read uses to size its array.
		int i = value.length;
		outputstream.write_ulong(i);
		for (int j = 0; j < i; j++)
			CoRuleKindHelper.write(outputstream, value[j]);
	}
}
