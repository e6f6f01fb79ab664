/*
 * Marshals CoRuleKindRules as a CORBA struct: a wide-string rule kind, then the rule list through
 * CoRuleListHelper. type() describes the same two members in the same order. insert and extract
 * move a struct through an Any, and extract checks the Any against that TypeCode, raising
 * BAD_OPERATION when it does not match.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoRuleKindRulesHelper {

	private static TypeCode typeCode_;

	public static void insert(
			final Any any,
			final CoRuleKindRules rules) {
		OutputStream outputstream = any.create_output_stream();
		write(outputstream, rules);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static CoRuleKindRules extract(final Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			// i is post-incremented when each member's type is set, so the members fill slots 0
			// and 1; adding a field means growing the array to match.
			int i = 0;
			ORB orb = ORB.init();
			final StructMember[] astructmember = new StructMember[2];
			astructmember[i] = new StructMember();
			(astructmember[i]).name = "m_sRuleKind";
			(astructmember[i++]).type = orb
					.get_primitive_tc(TCKind.tk_wstring);
			astructmember[i] = new StructMember();
			(astructmember[i]).name = "m_aRules";
			(astructmember[i++]).type = CoRuleListHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "CoRuleKindRules",
					astructmember);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:semanticcheck/CoRuleKindRules:1.0";
	}

	public static CoRuleKindRules read(final InputStream inputstream) {
		CoRuleKindRules value = new CoRuleKindRules();
		// Fields are read in the order write emits them, and the wire format on both ends depends
		// on that order matching.
		value.m_sRuleKind = inputstream.read_wstring();
		value.m_aRules = CoRuleListHelper.read(inputstream);
		return value;
	}

	public static void write(
			final OutputStream outputstream,
			final CoRuleKindRules value) {
		outputstream.write_wstring(value.m_sRuleKind);
		CoRuleListHelper.write(outputstream, value.m_aRules);
	}
}
