/*
 * Static CORBA helper that moves IBOImport references into and out of Any values and ORB streams,
 * and turns generic object references into typed IBOImport references. insert, extract and
 * IBOImportHolder share one cached TypeCode, built from the repository id and the interface name.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IBOImportHelper {

	private static TypeCode typeCode_;

	public static void insert(Any any, IBOImport zis) {
		any.insert_Object(zis, type());
	}

	/**
	 * An Any whose TypeCode is not equivalent to this interface's TypeCode causes BAD_OPERATION.
	 */
	public static IBOImport extract(Any any) {
		if (any.type().equivalent(type()))
			return narrow(any.extract_Object());
		throw new BAD_OPERATION();
	}

	/**
	 * Built on first use through the singleton ORB from ORB.init() and cached in typeCode_.
	 */
	public static TypeCode type() {
		if (typeCode_ == null)
			typeCode_ = ORB.init().create_interface_tc(id(), "IBOImport");
		return typeCode_;
	}

	public static String id() {
		return "IDL:boimport/IBOImport:1.0";
	}

	/**
	 * A nil reference reads as null. A reference that is not already an IBOImport is wrapped in a
	 * new _IBOImportStub that shares its delegate, without the _is_a check that narrow makes.
	 */
	public static IBOImport read(InputStream _is) {
		org.omg.CORBA.Object _jobj = _is.read_Object();
		IBOImport _jret = null;
		if (_jobj == null) return null;
		if (_jobj instanceof IBOImport) {
			_jret = (IBOImport) _jobj;
		} else {
			_IBOImportStub _jstub = new _IBOImportStub();
			_jstub._set_delegate(((ObjectImpl) _jobj)._get_delegate());
			_jret = _jstub;
		}
		return _jret;
	}

	public static void write(OutputStream _os, IBOImport zis) {
		_os.write_Object(zis);
	}

	/**
	 * _is_a checks whether the object supports this repository id; if it does not, BAD_PARAM is
	 * thrown.
	 */
	public static IBOImport narrow(org.omg.CORBA.Object obj) {
		IBOImport _jret = null;
		if (obj == null) return null;
		if (obj instanceof IBOImport) {
			_jret = (IBOImport) obj;
		} else if (obj._is_a(id())) {
			_IBOImportStub stub = new _IBOImportStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			_jret = (IBOImport) stub;
		} else {
			throw new BAD_PARAM();
		}
		return _jret;
	}

	/**
	 * Wraps any non-null reference as an IBOImport without calling _is_a.
	 */
	public static IBOImport unchecked_narrow(org.omg.CORBA.Object obj) {
		IBOImport _jret = null;
		if (obj == null) return null;
		if (obj instanceof IBOImport) {
			_jret = (IBOImport) obj;
		} else {
			_IBOImportStub stub = new _IBOImportStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			_jret = (IBOImport) stub;
		}
		return _jret;
	}

}
