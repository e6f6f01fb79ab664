/*
 * Maps the IWSDLImportComponent interface onto CORBA. It builds and caches the interface TypeCode,
 * stores references in and takes them out of Any values, marshals them through portable streams,
 * and narrows plain object references to the interface. A reference that already implements the
 * interface locally is returned as it is. Any other reference gets a new _IWSDLImportComponentStub
 * that shares its delegate. The repository id from id() feeds type() and the _is_a check in
 * narrow, so it is the one key that ties these methods together.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IWSDLImportComponentHelper {
	
	/**
	 * Set on the first call to type() and reused by every later call, including those made by
	 * insert, extract and the Holder's _type.
	 */
	private static TypeCode typeCode_;

	public static void insert( Any any, IWSDLImportComponent value ) {
		any.insert_Object(value, IWSDLImportComponentHelper.type());
	}

	public static IWSDLImportComponent extract( Any any ) {
		// extract only accepts an Any whose TypeCode is equivalent to this interface's TypeCode;
		// any other Any, such as one holding a string, fails with BAD_OPERATION before anything is
		// extracted.
		if ( any.type().equivalent(IWSDLImportComponentHelper.type()) ) {
			return IWSDLImportComponentHelper.narrow( any.extract_Object() );
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc( IWSDLImportComponentHelper.id(), "IWSDLImportComponent" ); 
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:wsdlimport/IWSDLImportComponent:1.0";
	}

	public static IWSDLImportComponent read( InputStream _input ) {
		org.omg.CORBA.Object o = _input.read_Object();
		if (o != null) {
			if (o instanceof IWSDLImportComponent) {
				return (IWSDLImportComponent) o;
			}
			// Unlike narrow, read does not ask the object whether it supports the repository id.
			// It casts to ObjectImpl and wraps the delegate in a stub directly.
			ObjectImpl obj = (ObjectImpl) o;
			_IWSDLImportComponentStub stub = new _IWSDLImportComponentStub();
			stub._set_delegate(obj._get_delegate());
			return stub;
		}
		return null;
	}

	public static void write( OutputStream _output, IWSDLImportComponent value ) {
		_output.write_Object(value);
	}

	public static IWSDLImportComponent narrow( org.omg.CORBA.Object o ) {
		if (o != null) {
			if (o instanceof IWSDLImportComponent) {
				return (IWSDLImportComponent) o;
			}
			// _is_a checks the reference against the repository id; for a remote object this is
			// answered by that object. A reference of another interface is rejected with BAD_PARAM
			// instead of being wrapped.
			if (!o._is_a(IWSDLImportComponentHelper.id())) {
				throw new BAD_PARAM();
			}
			_IWSDLImportComponentStub stub = new _IWSDLImportComponentStub();
			stub._set_delegate(((ObjectImpl) o)._get_delegate());
			return stub;
		}
		return null;
	}

	public static IWSDLImportComponent unchecked_narrow( org.omg.CORBA.Object o ) {
		if (o != null) {
			if (o instanceof IWSDLImportComponent) {
				return (IWSDLImportComponent) o;
			}
			// This path skips the _is_a check that narrow performs, so any non-null ObjectImpl is
			// wrapped in a stub whatever interface it really has.
			_IWSDLImportComponentStub stub = new _IWSDLImportComponentStub();
			stub._set_delegate(((ObjectImpl) o)._get_delegate());
			return stub;
		}
		return null;
	}

}
