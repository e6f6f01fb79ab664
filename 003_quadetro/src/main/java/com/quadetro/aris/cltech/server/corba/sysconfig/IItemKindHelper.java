/*
 * Static CORBA helper for IItemKind that puts references into an Any and takes them out, reads and
 * writes them on portable streams, and narrows generic object references. insert, extract and
 * holders all depend on the cached TypeCode built from id(). read, narrow and unchecked_narrow
 * each return an object that is already an IItemKind as it is. Otherwise they attach its delegate
 * to a new _IItemKindStub.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Generated from IDL interface "IItemKind"
 */

public final class IItemKindHelper
{
	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind obj)
	{
		any.insert_Object(obj, type());
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind extract( org.omg.CORBA.Any any )
	{
		// A type mismatch throws BAD_OPERATION instead of returning null.
		if(any.type().equivalent(type()))
		{
			return narrow(any.extract_Object());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on first use from the default ORB and is then reused from the
		// static field.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc( id(), "IItemKind" );
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sysconfig/IItemKind:1.0";
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind read(final org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj != null)
		{
			// This path has no _is_a check: any other reference is cast to ObjectImpl and wrapped
			// in a stub, and a ClassCastException follows if it is not an ObjectImpl.
			if (obj instanceof com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind) return (com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind) obj;
			org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
			_IItemKindStub stub = new _IItemKindStub();
			stub._set_delegate( impl._get_delegate() );
			return stub;
		}
		return null;
	}

	public static void write(final org.omg.CORBA.portable.OutputStream out, final com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind obj)
	{
		out.write_Object(obj);
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind) return (com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind) obj;
		// _is_a asks the object whether it supports this repository id, which can be a remote
		// call; if it does not, BAD_PARAM is thrown.
		if (obj._is_a(id()))
		{
			_IItemKindStub stub = new _IItemKindStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null) return null;
		if (obj instanceof com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind) return (com.quadetro.aris.cltech.server.corba.sysconfig.IItemKind) obj;
		// No type check is made, so a mismatched reference only fails later, when an operation is
		// invoked on the stub.
		_IItemKindStub stub = new _IItemKindStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}

}
