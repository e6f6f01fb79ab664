/*
 * CORBA helper for ISysConfigService. It builds and caches the interface TypeCode, moves
 * references in and out of Any values and streams, and narrows generic object references. When a
 * reference is not already an ISysConfigService, read, narrow and unchecked_narrow wrap its ORB
 * delegate in a new _ISysConfigServiceStub. narrow first checks _is_a against the repository id
 * and throws BAD_PARAM on a mismatch; unchecked_narrow does no such check.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ISysConfigServiceHelper
{

	private static TypeCode typeCode_;

	public static void insert(Any any, ISysConfigService value)
	{
		any.insert_Object(value, type());
	}

	public static ISysConfigService extract(Any any)
	{
		TypeCode expected = type();
		// An Any whose TypeCode is not equivalent to the interface code raises BAD_OPERATION
		// instead of being narrowed.
		if (any.type().equivalent(expected))
			return narrow(any.extract_Object());
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		// Built on first call with the singleton ORB from ORB.init(), then reused by later calls.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "ISysConfigService");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sysconfig/ISysConfigService:1.0";
	}

	public static ISysConfigService read(InputStream input)
	{
		org.omg.CORBA.Object object = input.read_Object();
		if (object != null)
		{
			if (object instanceof ISysConfigService)
			{
				return (com.quadetro.aris.cltech.server.corba.sysconfig.ISysConfigService)object;
			} else
			{
				// Assumes the stream returned an ObjectImpl; the new stub shares that object's ORB
				// delegate.
				ObjectImpl object_impl = (ObjectImpl)object;
				_ISysConfigServiceStub stub = new _ISysConfigServiceStub();
				stub._set_delegate(object_impl._get_delegate());
				return stub;
			}
		}
		return null;
	}

	public static void write(OutputStream output, ISysConfigService value)
	{
		output.write_Object(value);
	}

	public static ISysConfigService narrow(org.omg.CORBA.Object object)
	{
		if (object != null)
		{
			if (object instanceof ISysConfigService)
				return (com.quadetro.aris.cltech.server.corba.sysconfig.ISysConfigService)object;
			// _is_a may have to ask the remote object, so this check can cost a remote call.
			if (object._is_a(id()))
			{
				_ISysConfigServiceStub stub = new _ISysConfigServiceStub();
				stub._set_delegate(((ObjectImpl)object)._get_delegate());
				return stub;
			} else
			{
				throw new BAD_PARAM();
			}
		}
		return null;
	}

	/**
	 * Without the _is_a test, a reference to another interface still yields a stub.
	 */
	public static ISysConfigService unchecked_narrow(org.omg.CORBA.Object object)
	{
		if (object != null)
		{
			if (object instanceof ISysConfigService)
			{
				return (com.quadetro.aris.cltech.server.corba.sysconfig.ISysConfigService)object;
			} else
			{
				_ISysConfigServiceStub stub = new _ISysConfigServiceStub();
				stub._set_delegate(((ObjectImpl)object)._get_delegate());
				return stub;
			}
		}
		return null;
	}

}
