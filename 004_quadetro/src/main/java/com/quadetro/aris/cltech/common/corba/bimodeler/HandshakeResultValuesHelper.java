package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals HandshakeResultValues object references into Any values and CORBA streams, and narrows
 * plain CORBA objects to the typed interface.
 */
public final class HandshakeResultValuesHelper {
	private static TypeCode typeCode_;

	public static void insert(Any any, HandshakeResultValues values) {
		any.insert_Object(values, type());
	}

	public static HandshakeResultValues extract(Any any) {

		// Only an Any whose type code is equivalent to type() is accepted; any other type raises
		// BAD_OPERATION.
		if (any.type().equivalent(type())) {
			org.omg.CORBA.Object object = any.extract_Object();
			return narrow(object);
		}

		throw new BAD_OPERATION();
	}

	public static TypeCode type() {
		// Built on first use and cached. ORB.init() with no arguments returns the singleton ORB,
		// which is enough to create type codes.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "HandshakeResultValues");
		}
		return typeCode_;
	}

	public static String id() {
		// This repository id is used by type() and narrow, and it must match the id the remote
		// peers use for this interface.
		return "IDL:bimodeler/HandshakeResultValues:1.0";
	}

	public static HandshakeResultValues read(InputStream input) {
		HandshakeResultValues result = null;
		org.omg.CORBA.Object object = input.read_Object();

		if (object != null) {

			if (object instanceof HandshakeResultValues) {
				return (HandshakeResultValues) object;
			}

			else {
				// Unlike narrow, no _is_a check is made here. A reference that is not an
				// ObjectImpl fails with ClassCastException.
				ObjectImpl objectImpl = (ObjectImpl) object;
				_HandshakeResultValuesStub stub = new _HandshakeResultValuesStub();
				stub._set_delegate(objectImpl._get_delegate());
				return stub;
			}

		}
		return result;
	}

	public static void write(OutputStream output, HandshakeResultValues values) {
		output.write_Object(values);
	}

	public static HandshakeResultValues narrow(org.omg.CORBA.Object object) {
		HandshakeResultValues result = null;
		
		// A null reference narrows to null without error.
		if (object != null) {

			/* Check if the original object is an instance of the expected class. */
			if (object instanceof HandshakeResultValues) {
				result = (HandshakeResultValues) object;
			}

			/* If it is not the expected class, but it is at least a corresponding
			 * CORBA object, we will return a new object of the expected class and
			 * initialize it with the information of the given object.
			 */
			else if (object._is_a(HandshakeResultValuesHelper.id())) {
				_HandshakeResultValuesStub stub = new _HandshakeResultValuesStub();
				stub._set_delegate(((ObjectImpl) object)._get_delegate());
				result = stub;
			}
			
			/* If the given object is neither of type HandshakeResultValues nor a
			 * corresponding CORBA object, we cannot handle this and will raise a
			 * BAD_PARAM exception.
			 */
			else {
				throw new BAD_PARAM();
			}
		}

		return result;
	}

	/**
	 * Skips the _is_a type check, so the caller must already know the type. A reference that is
	 * not an ObjectImpl fails with ClassCastException.
	 */
	public static HandshakeResultValues unchecked_narrow(org.omg.CORBA.Object object) {
		HandshakeResultValues result = null;
		
		if (object != null) {

			if (object instanceof HandshakeResultValues) {
				result = (HandshakeResultValues) object;
			}

			else {
				_HandshakeResultValuesStub stub = new _HandshakeResultValuesStub();
				stub._set_delegate(((ObjectImpl) object)._get_delegate());
				result = stub;
			}
			
		}

		return result;
	}
}
