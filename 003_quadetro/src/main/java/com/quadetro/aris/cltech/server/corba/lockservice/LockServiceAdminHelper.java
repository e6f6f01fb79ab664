/*
 * Static helpers that move LockServiceAdmin object references through CORBA: putting them into and
 * taking them out of an Any, reading and writing them on streams, and narrowing generic
 * references. Each method that does not get a LockServiceAdmin directly wraps the foreign
 * reference by copying its delegate into a new _LockServiceAdminStub. type() builds the type code
 * lazily from the repository id.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
* Helper for the CORBA interface {@code LockServiceAdmin}.
*/
public final class LockServiceAdminHelper {
	/**
	 * Built on the first type() call and reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;


	public static void insert(org.omg.CORBA.Any any , LockServiceAdmin t) {
		any.insert_Object(t, type());
	}
	public static LockServiceAdmin extract(org.omg.CORBA.Any any) {
		// An Any holding a different type is rejected with BAD_OPERATION instead of being
		// narrowed.
		if(any.type().equivalent(type())) {
			return narrow(any.extract_Object());
		}
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	public static org.omg.CORBA.TypeCode type() {
		if(typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "LockServiceAdmin");
		}
		return typeCode_;
	}
	public static String id() {
		return "IDL:lockservice/LockServiceAdmin:1.0";
	}
	public static LockServiceAdmin read(org.omg.CORBA.portable.InputStream in) {
		org.omg.CORBA.Object obj = in.read_Object();

		if(obj == null)
			return null;

		if(obj instanceof LockServiceAdmin)
			return (LockServiceAdmin) obj;

		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl) obj;

		_LockServiceAdminStub stub = new _LockServiceAdminStub();
		stub._set_delegate(objImpl._get_delegate());
		return stub;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out , LockServiceAdmin t) {
		out.write_Object(t);
	}
	public static LockServiceAdmin narrow(org.omg.CORBA.Object obj) {

		if(obj == null)
			return null;

		if(obj instanceof LockServiceAdmin)
			return (LockServiceAdmin) obj;

		// _is_a asks the object whether it supports this repository id, which may need a remote
		// call; unchecked_narrow below skips this check.
		if(obj._is_a(id())) {
			_LockServiceAdminStub stub = new _LockServiceAdminStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}

		throw new org.omg.CORBA.BAD_PARAM();
	}
	public static LockServiceAdmin unchecked_narrow(org.omg.CORBA.Object obj) {

		if(obj == null)
			return null;

		if(obj instanceof LockServiceAdmin)
			return (LockServiceAdmin) obj;

		_LockServiceAdminStub stub = new _LockServiceAdminStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

}
