/*
 * Marshals VStringArray, an unbounded sequence of wide strings aliased under its own repository
 * id. Its stream form is an unsigned long count followed by that many wide strings. insert and
 * extract put the same form into an Any tagged with type().
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VStringArrayHelper {
	private static String _id = "IDL:mtadmin/VStringArray:1.0";

	public static void insert(org.omg.CORBA.Any any, String[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		// The type code is created once through the ORB and then cached.
		if (__typeCode == null) {
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_wstring);
			_tcOf_members0 = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members0);
			_tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(VStringArrayHelper.id(),
					"VStringArray", _tcOf_members0);
			__typeCode = _tcOf_members0;
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static String[] read(org.omg.CORBA.portable.InputStream istream) {
		String value[] = null;
		// A count above 2147483647 reads as a negative int, and the allocation throws
		// NegativeArraySizeException.
		int length = istream.read_ulong();
		value = new String[length];
		for (int i = 0; i < value.length; ++i)
			value[i] = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value) {
		// The count comes first so that read knows how many strings follow.
		ostream.write_ulong(value.length);
		for (int i = 0; i < value.length; ++i)
			ostream.write_wstring(value[i]);
	}

}
