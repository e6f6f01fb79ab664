/*
 * Marshals GroupPathList, an unbounded sequence of GroupPath sequences registered as an alias.
 * Each inner path is written through GroupPathHelper as its own length followed by its entries.
 * For example, {{a, b}, {}} is written as 2, 2, a, b, 0. The outer TypeCode wraps the GroupPath
 * TypeCode, so it depends on GroupPathHelper.type() and is cached after the first build.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GroupPathListHelper {
	public static void insert(Any a, GroupEntry[][] that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static GroupEntry[][] extract(Any a) {
		if (!a.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// The element type is the GroupPath alias, not a bare GroupEntry sequence, so the
			// element TypeCode keeps the GroupPath repository id.
			org.omg.CORBA.TypeCode _seq0 = orb.create_sequence_tc(0, GroupPathHelper.type());
			org.omg.CORBA.TypeCode _alias0 = orb.create_alias_tc(GroupPathListHelper.id(), "GroupPathList", _seq0);
			typeCode_ = _alias0;
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webexplorer/GroupPathList:1.0";
	}

	public static GroupEntry[][] read(InputStream istream) {
		GroupEntry value[][] = null;
		int _len0 = istream.read_ulong();
		// Only the outer dimension is allocated; each row gets its own length from the nested
		// read.
		value = new GroupEntry[_len0][];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = GroupPathHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, GroupEntry[][] value) {
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			GroupPathHelper.write(ostream, value[_i0]);
	}
}
