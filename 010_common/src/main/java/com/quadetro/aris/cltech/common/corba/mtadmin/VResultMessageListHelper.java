/*
 * Marshals VResultMessageList, an unbounded sequence of VResultMessage structs aliased under its
 * own repository id. On the stream it is an unsigned long count followed by that many structs,
 * each written and read by VResultMessageHelper. insert and extract wrap the same form in an Any.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VResultMessageListHelper {
	private static String _id = "IDL:mtadmin/VResultMessageList:1.0";

	public static void insert(org.omg.CORBA.Any any, VResultMessage[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VResultMessage[] extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = VResultMessageHelper.type();
			// Bound 0 makes the sequence unbounded.
			_tcOf_members0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members0);
			_tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(
					VResultMessageListHelper.id(), "VResultMessageList", _tcOf_members0);
			__typeCode = _tcOf_members0;
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static VResultMessage[] read(org.omg.CORBA.portable.InputStream istream) {
		VResultMessage value[] = null;
		// The unsigned count is held in an int, so a count above 2147483647 turns negative and the
		// array allocation throws NegativeArraySizeException.
		int length = istream.read_ulong();
		value = new VResultMessage[length];
		for (int i = 0; i < value.length; ++i)
			value[i] = VResultMessageHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, VResultMessage[] value) {
		ostream.write_ulong(value.length);
		for (int i = 0; i < value.length; ++i)
			VResultMessageHelper.write(ostream, value[i]);
	}

}
