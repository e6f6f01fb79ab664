/*
 * IDL helper for IResultProgress object references. It marshals references to and from streams and
 * Any values and builds the interface type code on first use. It also narrows generic CORBA object
 * references by copying their delegate into a local _IResultProgressStub, so calls on the result
 * travel over the same connection.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IResultProgressHelper {
	/**
	 * Cached type code, created on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any any, IResultProgress that) {
		any.insert_Object(that, type());
	}

	public static IResultProgress extract(Any a) {
		// Extraction succeeds only when the Any carries an equivalent type code; anything else
		// raises BAD_OPERATION.
		if (a.type().equivalent(type())) {
			return narrow(a.extract_Object());
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "IResultProgress");
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:bpelexport/IResultProgress:1.0";
	}

	public static IResultProgress read(InputStream is) {
		// A null object reference on the stream yields null.
		org.omg.CORBA.Object obj = is.read_Object();
		if (obj != null) {
			if (obj instanceof IResultProgress) {
				return (IResultProgress) obj;
			} else {
				org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl) obj;
				_IResultProgressStub stub = new _IResultProgressStub();
				stub._set_delegate(_obj._get_delegate());
				return (IResultProgress) stub;
			}
		}
		return null;
	}

	public static void write(OutputStream os, IResultProgress val) {
		os.write_Object((org.omg.CORBA.Object) val);
	}

	public static IResultProgress narrow(org.omg.CORBA.Object obj) {
		if (obj != null) {
			if (obj instanceof IResultProgress) {
				return (IResultProgress) obj;
			} else if (obj._is_a(id())) {
				_IResultProgressStub stub = new _IResultProgressStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
				return (IResultProgress) stub;
			} else {
				throw new BAD_PARAM();
			}
		}
		return null;
	}

	/**
	 * Like narrow but without the _is_a check, so a wrong type only shows up when a method is
	 * invoked on the stub.
	 */
	public static IResultProgress unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj != null) {
			if (obj instanceof IResultProgress) {
				return (IResultProgress) obj;
			} else {
				_IResultProgressStub stub = new _IResultProgressStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
				return (IResultProgress) stub;
			}
		}
		return null;
	}
}
