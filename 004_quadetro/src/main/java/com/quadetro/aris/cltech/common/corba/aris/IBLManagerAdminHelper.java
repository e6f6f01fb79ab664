/*
 * Static helpers that move IBLManagerAdmin references into and out of CORBA Any values and
 * streams, and narrow plain CORBA objects to this interface. read, narrow and unchecked_narrow
 * each return null for null and return objects that already implement IBLManagerAdmin as they are.
 * Other objects are wrapped in a new _IBLManagerAdminStub that shares the original ORB delegate.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : IBLManagerAdmin
 *  
 */
public final class IBLManagerAdminHelper {

	public static void insert(Any any, IBLManagerAdmin that) {
		any.insert_Object(that, type());
	}

	public static IBLManagerAdmin extract(Any any) {
		// The type codes are compared first, and a mismatch throws BAD_OPERATION; on a match,
		// narrow may still throw BAD_PARAM.
		if (any.type().equivalent(type())) {
			return narrow(any.extract_Object());
		}
		throw new BAD_OPERATION();
	}

	/**
	 * Cached TypeCode, null until type() is first called.
	 */
	private static TypeCode typeCode_;

	/**
	 * Return the IBLManagerAdmin TypeCode
	 */
	public static TypeCode type() {
		// The TypeCode is built with the singleton ORB on first use and reused afterwards.
		if (typeCode_ == null) {
			typeCode_ = ORB.init().create_interface_tc(id(), "IBLManagerAdmin");
		}
		return typeCode_;
	}

	/**
	 * Return the IBLManagerAdmin IDL ID
	 */
	public static String id() {
		return "IDL:aris/IBLManagerAdmin:1.0";
	}

	public static IBLManagerAdmin read(InputStream istream) {
		org.omg.CORBA.Object obj = istream.read_Object();
		if (obj == null) {
			return null;
		}
		else if (obj instanceof IBLManagerAdmin) {
			return (IBLManagerAdmin) obj;
		}
		else {
			// Unlike narrow, read does not ask the object whether it supports id() before wrapping
			// it.
			_IBLManagerAdminStub stub = new _IBLManagerAdminStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}
	}

	public static void write(OutputStream ostream, IBLManagerAdmin value) {
		ostream.write_Object(value);
	}

	/**
	 * Narrow CORBA::Object to IBLManagerAdmin
	 */
	public static IBLManagerAdmin narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		}
		else if (obj instanceof IBLManagerAdmin) {
			return (IBLManagerAdmin) obj;
		}
		else if (obj._is_a(id())) {
			_IBLManagerAdminStub stub = new _IBLManagerAdminStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}
		else {
			throw new BAD_PARAM();
		}
	}

	/**
	 * Unchecked Narrow CORBA::Object to IBLManagerAdmin
	 */
	public static IBLManagerAdmin unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null) {
			return null;
		}
		else if (obj instanceof IBLManagerAdmin) {
			return (IBLManagerAdmin) obj;
		}
		else {
			_IBLManagerAdminStub stub = new _IBLManagerAdminStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}
	}

}
