/*
 * Marshals PropertyList_t, an unbounded sequence of KVPair. write sends the element count as an
 * unsigned long, followed by each pair through KVPairHelper. read allocates an array of that count
 * and fills it in order. The TypeCode is an alias over a sequence TypeCode and is built once.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.TypeCode;

/** _IDL:propertyservice/PropertyList_t:1.0 */
public final class PropertyList_tHelper {
	private static TypeCode typeCode_;

	// Constructors

	public PropertyList_tHelper() {
	}

	// Methods

	public static void insert(final org.omg.CORBA.Any any, final KVPair[] that) {
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static KVPair[] extract(final org.omg.CORBA.Any any) {
		if (any.type().equivalent(type()) == false) throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "PropertyList_t", orb
					.create_sequence_tc(0, KVPairHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:propertyservice/PropertyList_t:1.0";
	}

	public static KVPair[] read(final org.omg.CORBA.portable.InputStream _in) {
		KVPair[] that = null;

		// The count read here sizes the array directly. For example, a count of 2 followed by two
		// key/value pairs yields a two-element array.
		final int $len = _in.read_ulong();
		that = new KVPair[$len];
		for (int _o = 0; _o < that.length; _o++) {
			that[_o] = KVPairHelper.read(_in);
		}
		return that;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final KVPair[] that) {
		final int _len = that.length;
		_out.write_ulong(_len);
		for (int _i = 0; _i < _len; _i++) {
			KVPairHelper.write(_out, that[_i]);
		}
	}
}
