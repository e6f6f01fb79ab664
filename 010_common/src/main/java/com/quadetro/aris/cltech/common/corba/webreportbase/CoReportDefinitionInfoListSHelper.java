/*
 * Encodes and decodes CoReportDefinitionInfoS arrays as the CORBA sequence alias
 * CoReportDefinitionInfoListS, one element at a time through CoReportDefinitionInfoSHelper. insert
 * writes an array into an Any and tags it with this type code. extract reads it back only if the
 * Any carries an equivalent type.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoReportDefinitionInfoListSHelper {

	// type
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, CoReportDefinitionInfoS[] value) {
		org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
		write(outputstream, value);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static CoReportDefinitionInfoS[] extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type() {
		// The alias wraps an unbounded sequence (bound 0) of the element type. It is built on the
		// first call and cached.
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orbInstance = org.omg.CORBA.ORB.init();
			typeCode_ = orbInstance.create_alias_tc(id(), "CoReportDefinitionInfoListS", orbInstance.create_sequence_tc(0, CoReportDefinitionInfoSHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:webreportbase/CoReportDefinitionInfoListS:1.0";
	}

	public static CoReportDefinitionInfoS[] read(org.omg.CORBA.portable.InputStream istream) {
		CoReportDefinitionInfoS[] value = null;
		int _len0 = istream.read_ulong();
		value = new CoReportDefinitionInfoS[_len0];
		for (int _o0 = 0; _o0 < value.length; ++_o0)
			value[_o0] = CoReportDefinitionInfoSHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, CoReportDefinitionInfoS[] value) {
		// value must not be null. The count goes first so read can size its array, for example 3
		// and then three elements.
		ostream.write_ulong(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			CoReportDefinitionInfoSHelper.write(ostream, value[_i0]);
	}

}
