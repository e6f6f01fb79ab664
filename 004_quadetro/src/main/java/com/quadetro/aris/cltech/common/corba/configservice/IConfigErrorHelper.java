/*
 * Marshals IConfigError object references for CORBA. type() builds an interface TypeCode once, and
 * insert and extract put a reference into an Any and take it back out through narrow. read, narrow
 * and unchecked_narrow return the reference itself when it already implements IConfigError.
 * Otherwise they build a _IConfigErrorStub that shares the incoming object's delegate. Only narrow
 * first asks the object whether it is an IConfigError.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public final class IConfigErrorHelper {
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any_, IConfigError that_) {
		any_.insert_Object(that_, type());
	}

	public static IConfigError extract(org.omg.CORBA.Any any_) {
		if (any_.type().equivalent(type()))
			return narrow(any_.extract_Object());
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb_;
			orb_ = org.omg.CORBA.ORB.init();
			typeCode_ = orb_.create_interface_tc(id(), "IConfigError");
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:configservice/IConfigError:1.0";
	}

	public static IConfigError read(org.omg.CORBA.portable.InputStream in_) {
		org.omg.CORBA.portable.ObjectImpl obj_;
		org.omg.CORBA.Object ref_ = in_.read_Object();
		// A nil reference from the stream is returned as null.
		if (ref_ != null) {
			if (ref_ instanceof IConfigError)
				return (IConfigError) ref_;
			obj_ = (org.omg.CORBA.portable.ObjectImpl) ref_;
			_IConfigErrorStub stub_ = new _IConfigErrorStub();
			// Sharing the delegate binds the new stub to the same target object, so no new
			// connection or lookup is made.
			stub_._set_delegate(obj_._get_delegate());
			return stub_;
		}
		return null;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out_,
			IConfigError that_) {
		out_.write_Object(that_);
	}

	public static IConfigError narrow(org.omg.CORBA.Object ref_) {
		org.omg.CORBA.portable.ObjectImpl obj_;
		if (ref_ != null) {
			if (ref_ instanceof IConfigError)
				return (IConfigError) ref_;
			// _is_a may call the remote object. A false answer means the reference is some other
			// interface, and it is rejected with BAD_PARAM.
			if (ref_._is_a(id())) {
				obj_ = (org.omg.CORBA.portable.ObjectImpl) ref_;
				_IConfigErrorStub stub_ = new _IConfigErrorStub();
				stub_._set_delegate(obj_._get_delegate());
				return stub_;
			}
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return null;
	}

	/**
	 * Skips the _is_a check, so the caller must already know the reference is an IConfigError; a
	 * reference of the wrong interface is wrapped anyway.
	 */
	public static IConfigError unchecked_narrow(org.omg.CORBA.Object ref_) {
		org.omg.CORBA.portable.ObjectImpl obj_;
		if (ref_ != null) {
			if (ref_ instanceof IConfigError)
				return (IConfigError) ref_;
			obj_ = (org.omg.CORBA.portable.ObjectImpl) ref_;
			_IConfigErrorStub stub_ = new _IConfigErrorStub();
			stub_._set_delegate(obj_._get_delegate());
			return stub_;
		}
		return null;
	}

}
