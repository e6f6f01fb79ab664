/*
 * Marshals Key_t, the string alias used for property keys and patterns. read and write are plain
 * string operations on the stream. type() caches an alias TypeCode, so an Any holding a key is
 * tagged as Key_t rather than as a bare string.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.TypeCode;

/** _IDL:propertyservice/Key_t:1.0 */
public final class Key_tHelper {
	private static TypeCode typeCode_;

	// Constructors

	public Key_tHelper() {
	}

	// Methods

	public static void insert(final org.omg.CORBA.Any any, final String that) {
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static String extract(final org.omg.CORBA.Any any) {
		if (any.type().equivalent(type()) == false) throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The alias wraps the primitive string TypeCode under this id and the name Key_t.
			typeCode_ = orb.create_alias_tc(id(), "Key_t", orb.get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:propertyservice/Key_t:1.0";
	}

	public static String read(final org.omg.CORBA.portable.InputStream _in) {
		String that = null;

		that = _in.read_string();
		return that;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream _out, final String that) {
		_out.write_string(that);
	}
}
