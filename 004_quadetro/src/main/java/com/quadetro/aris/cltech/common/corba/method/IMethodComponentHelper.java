/*
 * Static CORBA helper for the method-component object reference. It builds the interface type
 * code, reads and writes references on streams, stores them in and takes them out of Any values,
 * and narrows generic references. A reference that is not already of the Java type is wrapped in a
 * new _IMethodComponentStub that shares the original's delegate.
 */
package com.quadetro.aris.cltech.common.corba.method;

public final class IMethodComponentHelper
{
  public static void insert(org.omg.CORBA.Any a, IMethodComponent that)
  {
    a.insert_Object(that, type());
  }
  
  public static IMethodComponent extract(org.omg.CORBA.Any a)
  {
    // An Any whose type code is not equivalent to this interface is refused before anything is
    // extracted.
    if (!a.type().equivalent(type()))
		throw new org.omg.CORBA.BAD_OPERATION();
	return narrow(a.extract_Object());
  }
  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static org.omg.CORBA.TypeCode type()
  {
    // Built on the first call with a default ORB and cached in the static field for later calls.
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"IMethodComponent");
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:method/IMethodComponent:1.0";
  }
  
  public static IMethodComponent read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object object = in.read_Object();
    if (object != null) {
	// A reference that already implements the Java interface is returned as it is.
	if (object instanceof IMethodComponent)
	    return (IMethodComponent)object;
	// Otherwise a new proxy takes over the same delegate, so calls go through the same ORB
	// binding.
	org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl)object;
	_IMethodComponentStub stub = new _IMethodComponentStub();
	stub._set_delegate(objectImpl._get_delegate());
	return stub;
    }
    return null;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, IMethodComponent that)
  {
    out.write_Object(that);
  }
  
  public static IMethodComponent narrow(org.omg.CORBA.Object _obj)
  {
    if (_obj == null)
      return null;
    if (_obj instanceof IMethodComponent)
      return (IMethodComponent)_obj;
    // Unlike read, this asks the object whether it supports the method-component id before
    // wrapping it, and _is_a may contact the remote object.
    if (_obj._is_a(id())) {
      _IMethodComponentStub stub = new _IMethodComponentStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
      return stub;
    }
    // A non-null reference of another type is rejected with BAD_PARAM.
    throw new org.omg.CORBA.BAD_PARAM();
  }
  
  public static IMethodComponent unchecked_narrow(org.omg.CORBA.Object _obj)
  {
    if (_obj == null)
      return null;
    if (_obj instanceof IMethodComponent)
      return (IMethodComponent)_obj;
    // Wraps without the _is_a query, so no type check or remote round trip happens here.
    _IMethodComponentStub stub = new _IMethodComponentStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
    return stub;
  }
}
