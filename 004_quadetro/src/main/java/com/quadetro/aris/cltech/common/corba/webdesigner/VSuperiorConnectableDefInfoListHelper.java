/*
 * Marshals arrays of VSuperiorConnectableDefInfo as an aliased CORBA sequence. write puts a ulong
 * count on the stream, then each element through VSuperiorConnectableDefInfoHelper, and read
 * reverses that in the same order. insert and extract wrap the same encoding in an Any. type()
 * builds the alias TypeCode on its first call and caches it in a static field, which insert
 * attaches and extract compares against.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public final class VSuperiorConnectableDefInfoListHelper {
	private static TypeCode __typeCode = null;

	public VSuperiorConnectableDefInfoListHelper() {
	}

	public static void insert(Any any, VSuperiorConnectableDefInfo[] that) {
		OutputStream os = any.create_output_stream();
		write(os, that);
		any.read_value(os.create_input_stream(), type());
	}

	public static VSuperiorConnectableDefInfo[] extract(Any any) {
		// Extraction goes ahead only when the Any carries an equivalent TypeCode; any other
		// content raises BAD_OPERATION instead of being misread as this sequence.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (__typeCode == null) {
			ORB orb = ORB.init();
			// A bound of 0 makes the wrapped sequence unbounded, so read accepts whatever count
			// the stream declares.
			__typeCode = orb.create_alias_tc(
					VSuperiorConnectableDefInfoListHelper.id(),
					"VSuperiorConnectableDefInfoList", orb.create_sequence_tc(
							0, VSuperiorConnectableDefInfoHelper.type()));
		}
		return __typeCode;
	}

	public static String id() {
		return "IDL:webdesigner/VSuperiorConnectableDefInfoList:1.0";
	}

	public static VSuperiorConnectableDefInfo[] read(
			org.omg.CORBA.portable.InputStream istream) {
		VSuperiorConnectableDefInfo value[] = null;
		// Example: a count of 3 on the wire allocates three slots, and each is filled by one
		// element read in stream order.
		int _len0 = istream.read_ulong();
		value = new VSuperiorConnectableDefInfo[_len0];
		for (int _o1 = 0; _o1 < value.length; _o1++)
			value[_o1] = VSuperiorConnectableDefInfoHelper.read(istream);

		return value;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream ostream,
			VSuperiorConnectableDefInfo value[]) {
		int _len0 = value.length;
		ostream.write_ulong(_len0);
		for (int _i0 = 0; _i0 < value.length; _i0++)
			VSuperiorConnectableDefInfoHelper.write(ostream, value[_i0]);

	}
}
