/*
 * Provides the CORBA helper operations for IConstantsPool: its repository id, a lazily built
 * TypeCode, Any insertion and extraction, stream marshalling, and narrowing of generic object
 * references. extract relies on narrow, and the holder relies on read, write and type.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class : provides auxiliary functions
 * for IDL interface {@link IConstantsPool}
 */
public final class IConstantsPoolHelper {
	/**
	 * Stays null until the first type() call, then is reused.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;
	public static void insert(org.omg.CORBA.Any any, IConstantsPool val) {
		any.insert_Object(val, type());
	}
	public static IConstantsPool extract(org.omg.CORBA.Any any) {
		if (any.type().equivalent(type())) {
			return IConstantsPoolHelper.narrow(any.extract_Object());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			typeCode_ = org.omg.CORBA.ORB.init()
					.create_interface_tc(IConstantsPoolHelper.id(),
							"IConstantsPool");
		}
		return typeCode_;
	}
	public static String id() {
		return "IDL:georchestration/IConstantsPool:1.0";
	}
	public static IConstantsPool read(org.omg.CORBA.portable.InputStream stream) {
		IConstantsPool result = null;
		// Reads one reference. A null reference yields null, and any other object that is not an
		// IConstantsPool gets a new _IConstantsPoolStub over its delegate, with no _is_a check.
		org.omg.CORBA.Object obj = stream.read_Object();
		if (obj != null) {
			if (obj instanceof IConstantsPool) {
				result = (IConstantsPool) obj;
			} else {
				org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
				_IConstantsPoolStub stub = new _IConstantsPoolStub();
				stub._set_delegate(impl._get_delegate());
				result = stub;
			}
		}
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out,
			IConstantsPool val) {
		out.write_Object(val);
	}
	public static IConstantsPool narrow(org.omg.CORBA.Object obj) {
		IConstantsPool result;
		if (obj != null) {
			if (obj instanceof IConstantsPool) {
				result = (IConstantsPool) obj;
			} else if (obj._is_a(id())) {
				_IConstantsPoolStub stub = new _IConstantsPoolStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
				result = stub;
			} else {
				throw new org.omg.CORBA.BAD_PARAM();
			}
		} else {
			result = null;
		}
		return result;
	}
	/**
	 * Skips the _is_a check and wraps any non-null reference that is not already an
	 * IConstantsPool.
	 */
	public static IConstantsPool unchecked_narrow(org.omg.CORBA.Object obj) {
		IConstantsPool result;
		if (obj != null) {
			if (obj instanceof IConstantsPool) {
				result = (IConstantsPool) obj;
			} else {
				_IConstantsPoolStub stub = new _IConstantsPoolStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
				result = stub;
			}
		} else {
			result = null;
		}
		return result;
	}
}
