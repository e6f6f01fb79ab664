/*
 * Marshals IXMLImport object references for CORBA. It builds and caches the interface TypeCode,
 * moves references into and out of Any values and streams, and turns plain CORBA objects into
 * typed IXMLImport stubs. Each path that wraps a foreign object copies that object's delegate into
 * a new _IXMLImportStub.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : IXMLImport
 */
public final class IXMLImportHelper {
	
	private static TypeCode typeCode_;


	public static void insert(Any a, IXMLImport that) {
		a.insert_Object(that, type());
	}


	public static IXMLImport extract(Any a) {
		// A mismatched TypeCode throws BAD_OPERATION before anything is extracted.
		if (a.type().equivalent(type())) {
			return narrow(a.extract_Object());
		}
		else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	
	public static TypeCode type() {
		// The TypeCode is created from the singleton ORB on the first call and kept in the static
		// field for later calls.
		if (typeCode_ == null) {
			typeCode_ = ORB.init().create_interface_tc(id(), "IXMLImport");
		}
		return typeCode_;
	}


	public static String id() {
		return "IDL:xmlimport/IXMLImport:1.0";
	}
	
	
	public static IXMLImport read(InputStream is) {
		IXMLImport that = null;
		org.omg.CORBA.Object obj = is.read_Object();
		if (obj != null) {
			if (obj instanceof IXMLImport) {
				that = (IXMLImport) obj;
			}
			else {
				// Unlike narrow, this path makes no _is_a check. The delegate is reused as it is,
				// and an object that is not an ObjectImpl fails on this cast.
				ObjectImpl impl = (ObjectImpl) obj;
				_IXMLImportStub stub = new _IXMLImportStub();
				stub._set_delegate(impl._get_delegate());
				that = (IXMLImport) stub;
			}
		}
		return that;
	}


	public static void write(OutputStream os, IXMLImport that) {
		os.write_Object(that);
	}


	public static IXMLImport narrow(org.omg.CORBA.Object obj) {
		IXMLImport result;
		if (obj != null) {
			if (obj instanceof IXMLImport) {
				result = (IXMLImport) obj;
			}
			else {
				// _is_a asks whether the object supports this repository ID, which may require
				// contacting the object; a negative answer throws BAD_PARAM.
				if (obj._is_a(id())) {
					_IXMLImportStub stub = new _IXMLImportStub();
					stub._set_delegate(((ObjectImpl) obj)._get_delegate());
					result = stub;
				}
				else {
					throw new org.omg.CORBA.BAD_PARAM();
				}
			}
		}
		else {
			result = null;
		}
		return result;
	}


	public static IXMLImport unchecked_narrow(org.omg.CORBA.Object obj) {
		IXMLImport result;
		if (obj != null) {
			if (obj instanceof IXMLImport) {
				result = (IXMLImport) obj;
			}
			else {
				// There is no type check here, so a mismatch only shows up when an operation is
				// invoked.
				_IXMLImportStub stub = new _IXMLImportStub();
				stub._set_delegate(((ObjectImpl) obj)._get_delegate());
				result = stub;
			}
		}
		else {
			result = null;
		}
		return result;
	}

}
