/*
 * Provides the CORBA helper operations for IConfNameStruct object references: Any insertion and
 * extraction, a lazily built interface type code, stream read and write, and narrowing. Reading
 * and narrowing both return an existing IConfNameStruct unchanged. Otherwise they build an
 * _IConfNameStructStub that shares the delegate of the generic reference.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

public final class IConfNameStructHelper
{

	public static void insert(org.omg.CORBA.Any any, IConfNameStruct s)
	{
		any.insert_Object(s, type());
	}

	public static IConfNameStruct extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return narrow(any.extract_Object());
		else
			throw new BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IConfNameStruct");
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:configcommon/IConfNameStruct:1.0";
	}

	public static IConfNameStruct read(org.omg.CORBA.portable.InputStream _in)
	{
		org.omg.CORBA.Object obj = _in.read_Object();
		if(obj == null)
			return null;
		if(obj instanceof IConfNameStruct)
			return (IConfNameStruct)obj;
		// read makes no _is_a call, so any ObjectImpl taken from the stream is wrapped as a stub
		// by copying its delegate.
		org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_IConfNameStructStub result = new _IConfNameStructStub();
		result._set_delegate(objImpl._get_delegate());
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, IConfNameStruct s)
	{
		out.write_Object(s);
	}

	public static IConfNameStruct narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		if(obj instanceof IConfNameStruct)
			return (IConfNameStruct)obj;
		// _is_a asks whether the object supports this repository id; if it does not, BAD_PARAM is
		// thrown instead of a stub being returned.
		if(obj._is_a(id()))
		{
			_IConfNameStructStub result = new _IConfNameStructStub();
			result._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return result;
		} else
		{
			throw new BAD_PARAM();
		}
	}

	public static IConfNameStruct unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		if(obj instanceof IConfNameStruct)
			return (IConfNameStruct)obj;
		// This skips the _is_a query that narrow makes and wraps any non-null reference directly.
		_IConfNameStructStub result = new _IConfNameStructStub();
		result._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return result;
	}

	private static org.omg.CORBA.TypeCode typeCode_ = null;

}
