/*
 * Marshals ConflictLine to and from CORBA streams and Any values and supplies its struct TypeCode.
 * write and read walk the six fields in one fixed order (component, main instance id, main
 * instance name, the two flags, then the alternatives list), and the TypeCode built in type()
 * lists its members in that same order, so all three must change together. insert and extract
 * route through write and read.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ConflictLineHelper {

	/**
	 * Built on the first type() call and reused on every later call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 * Writes t into a fresh stream from the Any, then reads it back into the Any tagged with this
	 * struct's TypeCode; t must be non-null because write reads its fields.
	 */
	public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.solar.ConflictLine t) {
		org.omg.CORBA.portable.OutputStream out;
		out = a.create_output_stream();
		write(out, t);
		org.omg.CORBA.portable.InputStream in;
		in = out.create_input_stream();
		a.read_value(in, type());
	}

	public static com.quadetro.aris.cltech.common.corba.solar.ConflictLine extract(org.omg.CORBA.Any a) {
		org.omg.CORBA.portable.InputStream in;
		// Refuses any Any whose TypeCode is not equivalent to this struct, throwing BAD_OPERATION
		// instead of misreading the bytes.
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
			org.omg.CORBA.StructMember members[];
			orb = org.omg.CORBA.ORB.init();
			members = new org.omg.CORBA.StructMember[6];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "component";
			members[0].type = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "sMainInstanceId";
			// Both instance strings are wide strings, matching the write_wstring and read_wstring
			// calls below.
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "sMainInstanceName";
			members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "bSelectable";
			members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "bSelected";
			members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "possibleAlternatives";
			members[5].type = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentListHelper.type();
			// The struct TypeCode carries the same repository id that id() returns.
			typeCode_ = orb.create_struct_tc(id(), "ConflictLine", members);
			return typeCode_;
		} else {
			return typeCode_;
		}
	}

	public static java.lang.String id() {
		return "IDL:solar/ConflictLine:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.solar.ConflictLine read(
			org.omg.CORBA.portable.InputStream in) {
		com.quadetro.aris.cltech.common.corba.solar.ConflictLine result =
				new com.quadetro.aris.cltech.common.corba.solar.ConflictLine();
		result.component = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentHelper.read(in);
		result.sMainInstanceId = in.read_wstring();
		result.sMainInstanceName = in.read_wstring();
		// The two flags are read in the order they are written: bSelectable before bSelected.
		result.bSelectable = in.read_boolean();
		result.bSelected = in.read_boolean();
		result.possibleAlternatives = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentListHelper.read(in);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
	                         com.quadetro.aris.cltech.common.corba.solar.ConflictLine s) {
		com.quadetro.aris.cltech.common.corba.solar.LogicalComponentHelper.write(out, s.component);
		out.write_wstring(s.sMainInstanceId);
		out.write_wstring(s.sMainInstanceName);
		out.write_boolean(s.bSelectable);
		out.write_boolean(s.bSelected);
		com.quadetro.aris.cltech.common.corba.solar.LogicalComponentListHelper.write(out, s.possibleAlternatives);
	}
}
