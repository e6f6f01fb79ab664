/*
 * Marshals IItemKind object references for CORBA. type() caches an interface TypeCode built from
 * id(), and insert and extract use it to tag and check Any values. read, narrow and
 * unchecked_narrow return a reference as it is when it already is an IItemKind. Otherwise they
 * wrap its delegate in a new _IItemKindStub, and null stays null.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IItemKindHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, IItemKind object)
	{
		any.insert_Object(object, type());
	}

	public static IItemKind extract(Any any)
	{
		// The Any must carry a TypeCode equivalent to this interface's; any other content ends in
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			return narrow(any.extract_Object());
		}

		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		// Built on the first call and reused afterwards; ORB.init() with no arguments returns the
		// singleton ORB.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "IItemKind");
		}

		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/IItemKind:1.0";
	}

	public static IItemKind read(InputStream stream)
	{
		IItemKind result = null;
		org.omg.CORBA.Object object = stream.read_Object();
		if (object != null)
		{
			if (object instanceof IItemKind)
			{
				result = (IItemKind) object;
			}
			else
			{
				ObjectImpl impl = (ObjectImpl) object;
				_IItemKindStub stub = new _IItemKindStub();
				stub._set_delegate(impl._get_delegate());
				result = stub;
			}
		}

		return result;
	}

	public static void write(OutputStream stream, IItemKind object)
	{
		stream.write_Object(object);
	}

	public static IItemKind narrow(org.omg.CORBA.Object object)
	{
		IItemKind result = null;
		if (object != null)
		{
			if (object instanceof IItemKind)
			{
				result = (IItemKind) object;
			}
			else if (object._is_a(id()))
			{
				// Reached only when the target reports this repository id through _is_a; otherwise
				// BAD_PARAM is raised, which unchecked_narrow never does.
				_IItemKindStub stub = new _IItemKindStub();
				 stub._set_delegate(((ObjectImpl) object)._get_delegate());
				result = stub;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}

		return result;
	}

	public static IItemKind unchecked_narrow(org.omg.CORBA.Object object)
	{
		IItemKind result = null;
		if (object != null)
		{
			if (object instanceof IItemKind)
			{
				result = (IItemKind) object;
			}
			else
			{
				_IItemKindStub stub = new _IItemKindStub();
				stub._set_delegate(((ObjectImpl) object)._get_delegate());
				result = stub;
			}
		}
		
		return result;
	}
}
