/*
 * Marshals IPortalImportError object references for CORBA: it puts them into and takes them out of
 * Any values, reads and writes them on streams, and narrows plain object references to the
 * interface. type() builds the TypeCode once and caches it, and insert and extract both compare
 * against it. Whenever a reference is not already a local IPortalImportError, read, narrow and
 * unchecked_narrow each wrap its delegate in a new _IPortalImportErrorStub.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class IPortalImportErrorHelper
{
	/**
	 * Stays null until the first call to type(), then holds the TypeCode that later calls reuse.
	 */
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, IPortalImportError object)
	{
		any.insert_Object(object, type());
	}

	public static IPortalImportError extract(org.omg.CORBA.Any any)
	{
		// The Any must carry a TypeCode equivalent to this interface's, or BAD_OPERATION is thrown
		// before anything is extracted.
		if (any.type().equivalent(type()))
		{
			return narrow(any.extract_Object());
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			// Uses the ORB returned by the no-argument ORB.init() together with the repository id
			// from id().
			typeCode_ = ORB.init().create_interface_tc(id(), "IPortalImportError");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:scimport/IPortalImportError:1.0";
	}

	public static IPortalImportError read(org.omg.CORBA.portable.InputStream input)
	{
		org.omg.CORBA.Object object = input.read_Object();
		if (object != null)
		{
			// A reference that already implements the interface is returned unchanged, with no
			// stub and no remote call.
			if (object instanceof IPortalImportError)
			{
				return (IPortalImportError)object;
			}
			else
			{
				// There is no _is_a check here, so any non-null reference is wrapped as it is,
				// like unchecked_narrow does.
				ObjectImpl objectImpl = (ObjectImpl)object;
				_IPortalImportErrorStub stub = new _IPortalImportErrorStub();
				stub._set_delegate(objectImpl._get_delegate());
				return stub;
			}
		}
		else
		{
			return null;
		}
	}

	public static void write(org.omg.CORBA.portable.OutputStream output, IPortalImportError object)
	{
		output.write_Object(object);
	}

	public static IPortalImportError narrow(org.omg.CORBA.Object object)
	{
		if (object == null)
		{
			return null;
		}
		else
		if (object instanceof IPortalImportError)
		{
			return (IPortalImportError)object;
		}
		else
		if (!object._is_a(id()))
		{
			throw new BAD_PARAM();
		}
		else
		{
			_IPortalImportErrorStub stub = new _IPortalImportErrorStub();
			stub._set_delegate(((ObjectImpl)object)._get_delegate());
			return stub;
		}
	}

	/**
	 * Same as narrow but without the _is_a type check, so a wrong type only shows up later, when
	 * the stub is used.
	 */
	public static IPortalImportError unchecked_narrow(org.omg.CORBA.Object object)
	{
		if (object == null)
		{
			return null;
		}
		else
		if (object instanceof IPortalImportError)
		{
			return (IPortalImportError)object;
		}
		else
		{
			_IPortalImportErrorStub stub = new _IPortalImportErrorStub();
			stub._set_delegate(((ObjectImpl)object)._get_delegate());
			return stub;
		}
	}
}
