/*
 * Marshals CheckSum_t, an alias of the shared BLOB_t type whose Java form is a byte array. read
 * and write delegate straight to BLOB_tHelper. type() wraps BLOB_tHelper's TypeCode in an alias
 * carrying this file's id, built once and kept in _tc. insert and extract move the bytes through
 * an Any tagged with that alias.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CheckSum_tHelper {
	private static TypeCode _tc;

	public static void insert(Any any, byte val[]) {
		OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Decoding is refused with BAD_OPERATION unless the Any's TypeCode is equivalent to the alias.
	 */
	public static byte[] extract(Any any) {
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (_tc == null) {
			ORB orb = ORB.init();
			_tc = orb.create_alias_tc(id(), "CheckSum_t", com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper
					.type());
		}
		return _tc;
	}

	public static String id() {
		return "IDL:sysconfig/CheckSum_t:1.0";
	}

	public static byte[] read(InputStream _in) {
		byte _result[] = null;
		_result = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.read(_in);
		return _result;
	}

	public static void write(OutputStream _out, byte _s[]) {
		com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.write(_out, _s);
	}
}
