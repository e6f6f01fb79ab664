/*
 * Marshals CheckSum_t, an IDL alias of BLOB_t, as a Java byte array. read and write pass the work
 * to BLOB_tHelper, so the wire format is the same as for BLOB_t. type() wraps BLOB_t's TypeCode in
 * an alias TypeCode once, and insert and extract use it to tag and check Any values.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;

public final class CheckSum_tHelper {
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any_, byte[] that_) {
		org.omg.CORBA.portable.OutputStream _out = any_.create_output_stream();
		write(_out, that_);
		any_.read_value(_out.create_input_stream(), type());
	}

	public static byte[] extract(org.omg.CORBA.Any any_) {
		// TypeCode.equivalent ignores aliases, so an Any typed as plain BLOB_t is accepted here as
		// well.
		if (any_.type().equivalent(type()))
			return read(any_.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb_;
			orb_ = org.omg.CORBA.ORB.init();
			typeCode_ = orb_.create_alias_tc(id(), "CheckSum_t",
					BLOB_tHelper.type());
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:configservice/CheckSum_t:1.0";
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream in_) {
		return BLOB_tHelper.read(in_);
	}

	public static void write(org.omg.CORBA.portable.OutputStream out_,
			byte[] that_) {
		BLOB_tHelper.write(out_, that_);
	}

}
