/*
 * Moves IBOAdmin references into and out of CORBA Any values and portable streams, and turns plain
 * object references into IBOAdmin. type() builds the interface TypeCode from id() once and caches
 * it in a static field that insert, extract and the holder share. read, narrow and
 * unchecked_narrow wrap a foreign reference in an _IBOAdminStub that reuses that reference's
 * delegate.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class IBOAdminHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, IBOAdmin value)
	{
		any.insert_Object(value, type());
	}

	public static IBOAdmin extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type())) {
			return narrow(any.extract_Object());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),
					"IBOAdmin");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boadmin/IBOAdmin:1.0";
	}

	public static IBOAdmin read(org.omg.CORBA.portable.InputStream input)
	{
		org.omg.CORBA.Object object = input.read_Object();

		if (object != null) {
			// A reference that is not already an IBOAdmin is wrapped in a stub with no type check,
			// unlike narrow.
			if (object instanceof IBOAdmin == false) {
				org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
				_IBOAdminStub stub = new _IBOAdminStub();
				stub._set_delegate(impl._get_delegate());
				object = stub;
			}
		} else {
			return null;
		}
		return (IBOAdmin) object;
	}

	public static void write(org.omg.CORBA.portable.OutputStream output,
			IBOAdmin value)
	{
		output.write_Object(value);
	}

	public static IBOAdmin narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null) {
			if (obj instanceof IBOAdmin) {
				return (IBOAdmin) obj;
			}

			// _is_a checks the repository id, and a mismatch raises BAD_PARAM; a null input skips
			// this and returns null.
			if (obj._is_a(id())) {
				_IBOAdminStub stub = new _IBOAdminStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
				return stub;
			}

			throw new org.omg.CORBA.BAD_PARAM();
		}
		return null;
	}

	public static IBOAdmin unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj != null) {
			if (obj instanceof IBOAdmin) {
				return (IBOAdmin) obj;
			}
			_IBOAdminStub stub = new _IBOAdminStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate());
			return stub;
		}
		return null;
	}
}
