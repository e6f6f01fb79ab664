/*
 * Marshals an array of VFontStyle values as a CORBA sequence with a repository id and an alias
 * type code. write emits an unsigned length and then each element through VFontStyleHelper, and
 * read takes them back in the same order. insert and extract carry the same encoding through an
 * Any, and extract throws BAD_OPERATION for an Any whose type code is not equivalent. The type
 * code is built on the first call to type() and reused after that.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FontStyleList_tHelper {

	/**
	 * Cached alias type code; it stays null until type() first runs.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(final Any a, final VFontStyle[] that) {
		final OutputStream out = a.create_output_stream();
		write(out, that);
		// The Any reads the written bytes back under this type code, so its contents and type
		// match what extract checks for.
		a.read_value(out.create_input_stream(), type());
	}

	public static VFontStyle[] extract(final Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			final ORB orb = ORB.init();
			// A bound of 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(id(), "FontStyleList_t", orb.create_sequence_tc(0, VFontStyleHelper.type()));
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sysconfig/FontStyleList_t:1.0";
	}
	
	public static VFontStyle[] read(final InputStream in) {
		final int length = in.read_ulong();
		final VFontStyle[] value = new VFontStyle[length];
		for (int i = 0; i < length; i++) {
			value[i] = VFontStyleHelper.read(in);
		}
		return value;
	}

	public static void write(final OutputStream out, final VFontStyle[] value) {
		// The length goes first so that read knows how many elements to allocate before it decodes
		// them.
		final int length = value.length;
		out.write_ulong(length);
		for (int i = 0; i < length; i++) {
			VFontStyleHelper.write(out, value[i]);
		}
	}



}
