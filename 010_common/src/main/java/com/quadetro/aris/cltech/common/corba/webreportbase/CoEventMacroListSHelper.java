/*
 * Encodes and decodes CoEventMacroS arrays as the CORBA sequence alias CoEventMacroListS, handing
 * each element to CoEventMacroSHelper. insert and extract move such arrays into and out of an Any
 * using the same type code.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoEventMacroListSHelper {

	// type
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, CoEventMacroS[] value) {
		org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
		write(outputstream, value);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static CoEventMacroS[] extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		// The type code is built on the first call and cached. A sequence bound of 0 means
		// unbounded.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orbInstance = org.omg.CORBA.ORB.init();
			typeCode_ = orbInstance.create_alias_tc(id(), "CoEventMacroListS", orbInstance.create_sequence_tc(0, CoEventMacroSHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webreportbase/CoEventMacroListS:1.0";
	}

	public static CoEventMacroS[] read(org.omg.CORBA.portable.InputStream istream) {
		CoEventMacroS[] value = null;
		// The element count comes before the elements, matching what write emits.
		int _len0 = istream.read_ulong();
		value = new CoEventMacroS[_len0];
		for (int _o0 = 0; _o0 < value.length; ++_o0)
			value[_o0] = CoEventMacroSHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, CoEventMacroS[] value) {
		// value must be non-null. An empty array writes only the count 0.
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			CoEventMacroSHelper.write(ostream, value[_i0]);
	}

}
