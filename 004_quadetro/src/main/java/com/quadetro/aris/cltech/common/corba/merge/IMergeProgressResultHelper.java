/*
 * Supports CORBA marshalling of IMergeProgressResult references: packing them into and out of Any
 * values, reading and writing them on portable streams, and narrowing generic object references. A
 * local object that already implements the interface is returned by a plain cast. Any other
 * reference gets a new _IMergeProgressResultStub that shares its delegate. The interface TypeCode
 * is built once and cached in a static field.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public final class IMergeProgressResultHelper {
	/**
	 * Null until the first type() call, which caches the TypeCode here.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, IMergeProgressResult that) {
		a.insert_Object(that, type());
	}

	public static IMergeProgressResult extract(org.omg.CORBA.Any a) {
		// Rejects an Any whose TypeCode is not equivalent to this interface's with BAD_OPERATION,
		// before anything is extracted.
		if (!a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return narrow(a.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// ORB.init() with no arguments returns the singleton ORB, which is sufficient for
			// building TypeCodes.
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),
					"IMergeProgressResult"); // NOI18N
		}
		return typeCode_;
	}

	/**
	 * The repository ID used both for the TypeCode and for the _is_a check in narrow.
	 */
	public static String id() {
		return "IDL:merge/IMergeProgressResult:1.0"; // NOI18N
	}

	public static IMergeProgressResult read(
			org.omg.CORBA.portable.InputStream in) {
		org.omg.CORBA.Object object = in.read_Object();
		try {
			// A null reference casts without error and is returned as null here.
			IMergeProgressResult object2 = (IMergeProgressResult) object;
			return object2;
		} catch (ClassCastException exception) {
			// wrong interface
		}
		// A reference of another class is wrapped without any _is_a check, unlike narrow.
		if (object != null) {
			org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
			_IMergeProgressResultStub stub = new _IMergeProgressResultStub();
			stub._set_delegate(impl._get_delegate());
			return stub;
		}
		return null;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			IMergeProgressResult that) {
		out.write_Object(that);
	}

	public static IMergeProgressResult narrow(org.omg.CORBA.Object object) {
		if (object != null) {
			try {
				IMergeProgressResult result = (IMergeProgressResult) object;
				return result;
			} catch (ClassCastException exception) {
				// wrong datatype
			}
			// _is_a asks the object, possibly remotely, whether it supports this repository ID; a
			// reference that does not support it is rejected with BAD_PARAM.
			if (object._is_a(id())) {
				_IMergeProgressResultStub stub;
				stub = new _IMergeProgressResultStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)
						._get_delegate());
				return stub;
			}
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return null;
	}

	public static IMergeProgressResult unchecked_narrow(
			org.omg.CORBA.Object object) {
		if (object != null) {
			try {
				IMergeProgressResult result = (IMergeProgressResult) object;
				return result;
			} catch (ClassCastException exception) {
				// wrong datatype
			}
			// Unlike narrow, any non-null reference that is not already an IMergeProgressResult is
			// wrapped without an _is_a check.
			_IMergeProgressResultStub stub;
			stub = new _IMergeProgressResultStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)
					._get_delegate());
			return stub;
		}
		return null;
	}
}
