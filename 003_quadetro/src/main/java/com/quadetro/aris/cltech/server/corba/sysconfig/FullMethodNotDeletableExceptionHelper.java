/*
 * Marshals FullMethodNotDeletableException in CORBA form. The exception has no members, so write
 * puts only the repository id string on the stream, and read checks that string before it builds a
 * fresh exception. insert and extract carry the same encoding into and out of an Any. type()
 * builds an exception type code with an empty member list on first use and caches it.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FullMethodNotDeletableExceptionHelper {

	/**
	 * Cached exception type code; it stays null until type() first runs.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(final Any a, final FullMethodNotDeletableException that) {
		final OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static FullMethodNotDeletableException extract(final Any a) {
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			final ORB orb = ORB.init();
			StructMember structMembers[] = new StructMember[0];
			typeCode_ = orb.create_exception_tc(id(), "FullMethodNotDeletableException", structMembers);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sysconfig/FullMethodNotDeletableException:1.0";
	}
	
	public static FullMethodNotDeletableException read(final InputStream in) {
		String _id = in.read_string();
		// A different id means the stream holds some other exception, so reading stops with
		// MARSHAL.
		if (!id().equals(_id)) {
			throw new MARSHAL();
		}
		return new FullMethodNotDeletableException();
	}

	public static void write(final OutputStream out, final FullMethodNotDeletableException that) {
		// Only the id is written, so read consumes exactly one string.
		out.write_string(id());
	}

}
