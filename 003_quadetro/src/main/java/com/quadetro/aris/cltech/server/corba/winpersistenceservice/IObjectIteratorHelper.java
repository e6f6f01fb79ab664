/*
 * Supplies the static marshalling and typing operations for IObjectIterator object references.
 * These include a cached interface TypeCode, insertion into and extraction from an Any, stream
 * read and write, and narrowing of generic references. Remote references get the IObjectIterator
 * type by having their ORB delegate placed in a new _IObjectIteratorStub.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

/**
 *	Helper for CORBA interface "IObjectIterator".
 */

public final class IObjectIteratorHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, IObjectIterator value)
	{
		any.insert_Object(value, type());
	}

	public static IObjectIterator extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
			return narrow(any.extract_Object());
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The TypeCode is built on first use with the ORB from the argument-less ORB.init() and is
		// reused afterwards.
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "IObjectIterator");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:winpersistenceservice/IObjectIterator:1.0";
	}

	public static IObjectIterator read(org.omg.CORBA.portable.InputStream _istream)
	{
		// A nil reference is returned as null, and a reference that already implements
		// IObjectIterator is returned without wrapping.
		org.omg.CORBA.Object _obj = _istream.read_Object();
		if (_obj == null)
			return null;
		if (_obj instanceof IObjectIterator)
			return (IObjectIterator)_obj;
		// is not the object reference of an instance so we have to create a proxy instance
		org.omg.CORBA.portable.ObjectImpl _concreteObj = (org.omg.CORBA.portable.ObjectImpl)_obj;
		_IObjectIteratorStub _stub = new _IObjectIteratorStub();
		_stub._set_delegate(_concreteObj._get_delegate());
		return _stub;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _ostream, IObjectIterator value)
	{
		_ostream.write_Object(value);
	}

	public static IObjectIterator narrow(org.omg.CORBA.Object _obj)
	{
		if (_obj != null)
	    {
			if (_obj instanceof IObjectIterator)
				return (IObjectIterator)_obj;
			// The object is asked whether it supports this repository ID, and if it does not,
			// BAD_PARAM is thrown instead of a stub of the wrong type being returned.
			if (_obj._is_a(id()))
			{
				org.omg.CORBA.portable.ObjectImpl _concreteObj = (org.omg.CORBA.portable.ObjectImpl)_obj;
				_IObjectIteratorStub _stub = new _IObjectIteratorStub();
				_stub._set_delegate(_concreteObj._get_delegate());
				return _stub;
			}
			else
				throw new org.omg.CORBA.BAD_PARAM();
		}
		return null;
	}

	public static IObjectIterator unchecked_narrow(org.omg.CORBA.Object _obj)
	{
		// Unlike narrow, no _is_a check is made here, so any non-null ObjectImpl is wrapped
		// whatever its real type is.
		if (_obj != null)
	    {
			if (_obj instanceof IObjectIterator)
				return (IObjectIterator)_obj;
			// unchecked_narrow assumes that _obj is a remote reference
			org.omg.CORBA.portable.ObjectImpl _concreteObj = (org.omg.CORBA.portable.ObjectImpl)_obj;
			_IObjectIteratorStub _stub = new _IObjectIteratorStub();
			_stub._set_delegate(_concreteObj._get_delegate());
			return _stub;
	    }
		return null;
	}
}
