/*
 * Marshals CoRuleKindRules arrays as the unbounded CORBA sequence alias named by id(), as a ulong
 * count followed by each struct through CoRuleKindRulesHelper. insert and extract pass arrays
 * through an Any typed by type(), which is built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoRuleKindRulesListHelper {

	private static TypeCode typeCode_;

	public static void insert(
			final Any any,
			final CoRuleKindRules[] rulesArray) {
		OutputStream outputstream = any.create_output_stream();
		write(outputstream, rulesArray);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static CoRuleKindRules[] extract(final Any any) {
		// A mismatched TypeCode in the Any raises BAD_OPERATION instead of an attempt to decode
		// the contents.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "CoRuleKindRulesList",
					orb.create_sequence_tc(0, CoRuleKindRulesHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:semanticcheck/CoRuleKindRulesList:1.0";
	}

	public static CoRuleKindRules[] read(final InputStream inputstream) {
		// The count read first sizes the array; for example, a count of 2 reads exactly two
		// structs, each as a wide string followed by a rule list.
		int i = inputstream.read_ulong();
		CoRuleKindRules[] value = new CoRuleKindRules[i];
		for (int j = 0; j < i; j++)
			value[j] = CoRuleKindRulesHelper.read(inputstream);
		return value;
	}

	public static void write(
			final OutputStream outputstream,
			final CoRuleKindRules[] value) {
		int i = value.length;
		outputstream.write_ulong(i);
		for (int j = 0; j < i; j++)
			CoRuleKindRulesHelper.write(outputstream, value[j]);
	}
}
