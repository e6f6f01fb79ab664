/*
 * Marshals the CORBA exServiceNotExists exception, which goes on the stream as nothing but its
 * repository id. write emits that id string, read checks it and returns a fresh instance, and
 * insert and extract move the value into and out of an Any through those two methods. type builds
 * the member-less exception TypeCode on first use and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class exServiceNotExistsHelper {

	private static TypeCode typeCode_;

	public exServiceNotExistsHelper() {
	}

	public static void insert(Any any, exServiceNotExists e) {
		OutputStream outputstream = any.create_output_stream();
		write(outputstream, e);
		org.omg.CORBA.portable.InputStream inputstream = outputstream.create_input_stream();
		// Writing to a scratch stream and reading it back leaves the Any holding the encoded value
		// tagged with this TypeCode.
		any.read_value(inputstream, type());
	}

	public static exServiceNotExists extract(Any any) {
		if (!any.type().equivalent(type())) {
			throw new BAD_OPERATION();
		} else {
			org.omg.CORBA.portable.InputStream inputstream = any.create_input_stream();
			return read(inputstream);
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			StructMember structmember[] = new StructMember[0];
			typeCode_ = orb.create_exception_tc(id(), "exServiceNotExists", structmember);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:adminagent/exServiceNotExists:1.0";
	}

	public static exServiceNotExists read(InputStream inputstream) {
		exServiceNotExists e = new exServiceNotExists();
		// Any string other than the exact repository id raises MARSHAL, and the instance created
		// above is dropped.
		if (!id().equals(inputstream.read_string()))
			throw new MARSHAL();
		else
			return e;
	}

	public static void write(OutputStream outputstream, exServiceNotExists e) {
		outputstream.write_string(id());
	}
}
