/*
 * Marshals dataElementInfoList, an unbounded sequence of dataElementInfo structs. write puts a
 * ulong length and then each element through dataElementInfoHelper, and read takes the same layout
 * back. insert, extract and type() cover the Any and TypeCode side.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.ORB;

public final class dataElementInfoListHelper {

	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public dataElementInfoListHelper() {
	}

	public static void insert(org.omg.CORBA.Any _any, dataElementInfo[] _t) {
		org.omg.CORBA.portable.OutputStream outS = _any.create_output_stream();
		write(outS, _t);
		_any.read_value(outS.create_input_stream(), type());
	}

	public static dataElementInfo[] extract(org.omg.CORBA.Any _any) {
		if (_any.type().equivalent(type())) {
			return read(_any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// A bound of 0 in create_sequence_tc means the sequence is unbounded; the alias gives
			// the sequence its own repository id and name.
			typeCode_ = orb.create_alias_tc(id(), "dataElementInfoList", orb.create_sequence_tc(0, dataElementInfoHelper
					.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:soadesigner/dataElementInfoList:1.0";
	}

	public static dataElementInfo[] read(org.omg.CORBA.portable.InputStream istream) {
		// The length prefix sizes the array before any element is decoded: a stream that starts
		// with 2 yields a two-element array, read in order.
		int _len0 = istream.read_ulong();
		dataElementInfo[] value = new dataElementInfo[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = dataElementInfoHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, dataElementInfo[] value) {
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			dataElementInfoHelper.write(ostream, value[_i0]);
	}

}
