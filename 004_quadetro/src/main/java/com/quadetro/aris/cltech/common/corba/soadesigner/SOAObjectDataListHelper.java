/*
 * Marshals an array of SOAObjectData as a sequence aliased under the name SOAObjectDataList: an
 * unsigned long count, then each element written through SOAObjectDataHelper. insert writes the
 * array to a stream made by the Any and loads it back into the Any with this TypeCode. extract
 * checks the TypeCode and reads the same layout back.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SOAObjectDataListHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any,
			SOAObjectData[] newVal) {
		OutputStream _os = any.create_output_stream();
		write(_os, newVal);
		any.read_value(_os.create_input_stream(), type());
	}

	public static SOAObjectData[] extract(Any any) {
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		} else {
			InputStream _is = any.create_input_stream();
			return read(_is);
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb
					.create_alias_tc(
							id(),
							"SOAObjectDataList",
							orb
									.create_sequence_tc(0,
											SOAObjectDataHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:soadesigner/SOAObjectDataList:1.0";
	}

	public static SOAObjectData[] read(InputStream _is) {
		SOAObjectData[] _val = null;
		// The count read from the stream sets the array size, so it must match the number of
		// elements that write put out.
		int _len1 = _is.read_ulong();
		// A count of zero gives an empty array, not null.
		_val = new SOAObjectData[_len1];
		for (int _i1 = 0; _i1 < _len1; _i1++) {
			_val[_i1] = SOAObjectDataHelper.read(_is);
		}
		return _val;
	}

	public static void write(OutputStream _os,
			SOAObjectData[] _val) {
		int _len1 = _val.length;
		_os.write_ulong(_len1);
		for (int _i1 = 0; _i1 < _len1; _i1++) {
			SOAObjectDataHelper.write(_os, _val[_i1]);
		}
	}
}
