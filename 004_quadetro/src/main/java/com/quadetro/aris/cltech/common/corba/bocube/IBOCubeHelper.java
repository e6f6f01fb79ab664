/*
 * Supports CORBA marshalling of IBOCube references: it puts them into and takes them out of Any
 * values, reads and writes them on streams, and narrows generic object references. When the object
 * is not already an IBOCube, read, narrow and unchecked_narrow all build an _IBOCubeStub that
 * shares the delegate of the given object.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;

public final class IBOCubeHelper
{
	/**
	 * Cached TypeCode, built lazily by type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;
	
	public static void insert(org.omg.CORBA.Any any, IBOCube val)
	{
		any.insert_Object(val, type());
	}
	
	public static IBOCube extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose type is equivalent to the IBOCube TypeCode is accepted. Any other type
		// throws BAD_OPERATION.
		if(any.type().equivalent(type()))
		return narrow(any.extract_Object());
		else
		throw new BAD_OPERATION();
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IBOCube");
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:bocube/IBOCube:1.0";
	}
	
	public static IBOCube read(org.omg.CORBA.portable.InputStream _in)
	{
		org.omg.CORBA.Object obj = _in.read_Object();
		if(obj != null)
		{
		if(obj instanceof IBOCube)
		return (IBOCube)obj;
		// Unlike narrow, read makes no _is_a check before wrapping the reference in a stub.
		org.omg.CORBA.portable.ObjectImpl pobj = (org.omg.CORBA.portable.ObjectImpl) obj;
		_IBOCubeStub stub = new _IBOCubeStub();
		stub._set_delegate(pobj._get_delegate());
		return stub;
		} else
		{
		return null;
		} 
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream _out, IBOCube val)
	{
		_out.write_Object(val);
	}
	
	public static IBOCube narrow(org.omg.CORBA.Object obj)
	{
		if(obj != null)
		{
		if(obj instanceof IBOCube)
		return (IBOCube)obj;
		// _is_a(id()) checks the object's interface against the repository id. A mismatch throws
		// BAD_PARAM, and a null object returns null.
		if(obj._is_a(id()))
		{
		_IBOCubeStub stub = new _IBOCubeStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
		} else
		{
		throw new BAD_PARAM();
		} 
		} else
		{
		return null;
		} 
	}
	
	public static IBOCube unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if(obj != null)
		{
		if(obj instanceof IBOCube)
		return (IBOCube)obj;
		// Skips the _is_a check and wraps any non-null reference directly.
		_IBOCubeStub stub = new _IBOCubeStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
		} else
		{
		return null;
		} 
	}
}
