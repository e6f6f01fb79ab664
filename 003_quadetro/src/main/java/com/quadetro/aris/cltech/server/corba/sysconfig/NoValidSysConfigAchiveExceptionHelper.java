/*
 * Marshals NoValidSysConfigAchiveException for CORBA: write puts only the repository ID on the
 * stream and read checks it back. Insert and extract move the exception through an Any, using the
 * cached TypeCode from type().
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class NoValidSysConfigAchiveExceptionHelper {

	public static void insert(org.omg.CORBA.Any a, NoValidSysConfigAchiveException that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static NoValidSysConfigAchiveException extract(org.omg.CORBA.Any a) {
		// An Any holding a different type is rejected with BAD_OPERATION instead of being read.
		if (a.type().equivalent(type())) {
			return read(a.create_input_stream());
		}
		else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	private static org.omg.CORBA.TypeCode _tc = null;

	public static org.omg.CORBA.TypeCode
	type() {
		// The TypeCode is built on the first call, with zero members because the exception carries
		// no fields. It is kept in _tc, and later calls return that same object.
		if (_tc == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[0];
			_tc = orb.create_exception_tc(id(), "NoValidSysConfigAchiveException", _members);
		}
		return _tc;
	}

	public static String id() {
		return "IDL:sysconfig/NoValidSysConfigAchiveException:1.0";
	}

	public static NoValidSysConfigAchiveException read(org.omg.CORBA.portable.InputStream istream) {
		// the repository ID must match this exception's ID
		if (!id().equals(istream.read_string())) {
			throw new org.omg.CORBA.MARSHAL();
		}
		return new NoValidSysConfigAchiveException();
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, NoValidSysConfigAchiveException value) {
		// write the repository ID
		ostream.write_string(id());
	}
}
