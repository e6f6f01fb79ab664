/*
 * Acts as the corba helper for IUmlAdvModellingComponent. It inserts the reference into and
 * extracts it from Any values, reads and writes it on corba streams, and narrows generic object
 * references to this interface. When an object is not already a local instance, it is wrapped in a
 * new _IUmlAdvModellingComponentStub that shares the original object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for the corba interface IUmlAdvModellingComponent
 */
public final class IUmlAdvModellingComponentHelper {

	/**
	 * Built lazily by type() on first use and reused after that.
	 */
	private static TypeCode typeCode_;

	public static void insert(Any a, IUmlAdvModellingComponent that) {
		a.insert_Object(that, type());
	}

	public static IUmlAdvModellingComponent extract(Any a) {
		// The Any must carry a TypeCode equivalent to this interface's; otherwise BAD_OPERATION is
		// thrown before anything is extracted.
		if ( !a.type().equivalent(type()) ) {
			throw new BAD_OPERATION();
		}
		return narrow(a.extract_Object());
	}

	public static TypeCode type() {
        if (typeCode_ == null) {
            // Uses the singleton ORB from ORB.init() and takes id() as the repository id.
            typeCode_ = ORB.init().create_interface_tc(id(), "IUmlAdvModellingComponent");
        }
		return typeCode_;
	}

	public static String id() {
		return "IDL:umladvmodelling/IUmlAdvModellingComponent:1.0";
	}

	public static IUmlAdvModellingComponent read(InputStream in) {
		org.omg.CORBA.Object value = in.read_Object();
		if (value != null) {
			if (value instanceof IUmlAdvModellingComponent) {
				// coming from same vm (no stub needed)
				return (IUmlAdvModellingComponent) value;
			} else {
				// wrap the delegate in a stub without checking the type
				ObjectImpl objectImpl = (ObjectImpl) value;
				final _IUmlAdvModellingComponentStub stub = new _IUmlAdvModellingComponentStub();
				stub._set_delegate(objectImpl._get_delegate());
				return stub;
			}
		}
		// A null reference on the stream reads as null.
		return null;
	}

	public static void write(OutputStream out, IUmlAdvModellingComponent that) {
		out.write_Object(that);
	}

	public static IUmlAdvModellingComponent narrow(org.omg.CORBA.Object that) {
		if (that != null) {
			if (that instanceof IUmlAdvModellingComponent) {
				return (IUmlAdvModellingComponent)that;
			} else {
				// _is_a checks the repository id and may contact the remote object. A reference of
				// another type causes BAD_PARAM.
				if (that._is_a(id())) {
					 _IUmlAdvModellingComponentStub stub = new _IUmlAdvModellingComponentStub();
					 stub._set_delegate(((ObjectImpl)that)._get_delegate());
					 return stub;
				} else {
					throw new BAD_PARAM();
				}
			}
		}
		return null;
	}

	/**
	 * Works like narrow but skips the _is_a check, so the reference is wrapped without any type
	 * check.
	 */
	public static IUmlAdvModellingComponent unchecked_narrow(org.omg.CORBA.Object that) {
		if (that != null) {
			if (that instanceof IUmlAdvModellingComponent) {
				return (IUmlAdvModellingComponent)that;
			} else {
				 _IUmlAdvModellingComponentStub stub = new _IUmlAdvModellingComponentStub();
				 stub._set_delegate(((ObjectImpl)that)._get_delegate());
				 return stub;
			}
		}
		return null;
	}

}
