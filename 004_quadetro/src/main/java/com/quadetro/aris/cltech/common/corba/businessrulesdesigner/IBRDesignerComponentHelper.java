/*
 * Standard CORBA helper for IBRDesignerComponent: it moves references into and out of Any values
 * and streams, and turns generic object references into typed stubs. type() builds the interface
 * TypeCode once and caches it in typeCode_, which insert, extract and the holder's _type share.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class IBRDesignerComponentHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	
	public static void insert(org.omg.CORBA.Any any, IBRDesignerComponent value)
	{
	    any.insert_Object(value, type());
	}
	
	public static IBRDesignerComponent extract(org.omg.CORBA.Any any)
	{
	    // The Any's TypeCode must match this interface's TypeCode; otherwise BAD_OPERATION is
	    // thrown instead of extracting.
	    if (any.type().equivalent(type()))
	    {
			return narrow(any.extract_Object());
	    }
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
	    if (typeCode_ == null)
	    	typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IBRDesignerComponent");
	    return typeCode_;
	}
	
	public static String id()
	{
	    return "IDL:businessrulesdesigner/IBRDesignerComponent:1.0";
	}
	
	public static IBRDesignerComponent read(org.omg.CORBA.portable.InputStream istream)
	{
	    org.omg.CORBA.Object obj = istream.read_Object();
	    if (obj == null)
		{
	    	return null;
		}
	    if (obj instanceof IBRDesignerComponent)
		{
			return (IBRDesignerComponent) obj;
		    
		}
	    // Unlike narrow, read does no _is_a check: any non-null reference that is not already
	    // local gets a new stub sharing its delegate.
	    org.omg.CORBA.portable.ObjectImpl obj_impl = (org.omg.CORBA.portable.ObjectImpl) obj;
	    _IBRDesignerComponentStub stub = new _IBRDesignerComponentStub();
	    stub._set_delegate(obj_impl._get_delegate());
	    return stub;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream ostream, IBRDesignerComponent value)
	{
	    ostream.write_Object(value);
	}
	
	public static IBRDesignerComponent narrow(org.omg.CORBA.Object obj)
	{
	    if (obj == null)
	    {
			return null;
	    }
	    if (obj instanceof IBRDesignerComponent)
		{
			return (IBRDesignerComponent) obj;
		}
	    // _is_a asks the object whether it supports this repository id, which may need a remote
	    // call. A refusal ends in BAD_PARAM.
	    if (obj._is_a(id()))
	    {
			_IBRDesignerComponentStub stub = new _IBRDesignerComponentStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
	    }
		throw new org.omg.CORBA.BAD_PARAM();
	}
	
	public static IBRDesignerComponent unchecked_narrow(org.omg.CORBA.Object obj)
	{
	    if (obj == null)
	    {
			return null;
	    }
	    if (obj instanceof IBRDesignerComponent)
		{
			return (IBRDesignerComponent) obj;
		}
	    _IBRDesignerComponentStub stub = new _IBRDesignerComponentStub();
	    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
	    return stub;
	}
} // IBRDesignerComponentHelper
