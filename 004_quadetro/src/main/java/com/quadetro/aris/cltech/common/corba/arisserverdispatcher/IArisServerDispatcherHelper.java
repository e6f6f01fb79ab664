/*
 * Provides CORBA marshalling for IArisServerDispatcher object references: it stores them in and
 * takes them out of an Any, supplies a cached interface TypeCode and repository ID, and reads and
 * writes references on portable streams. Reading and narrowing return an object that already has
 * the interface type as it is. Any other reference is wrapped in a new _IArisServerDispatcherStub
 * that shares that reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

public final class IArisServerDispatcherHelper
{
  /**
   * Created on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, IArisServerDispatcher value)
  {
    // The reference is stored as an object reference tagged with the interface TypeCode.
    any.insert_Object(value, type());
  }

  public static IArisServerDispatcher extract(org.omg.CORBA.Any any)
  {
    // The Any is extracted only when its TypeCode matches, and the result goes through narrow; any
    // other content raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    else throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
	{
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		typeCode_ = orb.create_interface_tc( id(), "IArisServerDispatcher" );
	}
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:arisserverdispatcher/IArisServerDispatcher:1.0";
  }

  public static IArisServerDispatcher read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
	if (obj != null) 
	{
		// An object that already implements the interface needs no stub.
		if (obj instanceof IArisServerDispatcher) return (IArisServerDispatcher)obj;
		// Copying the delegate into a new stub keeps both objects pointing at the same remote
		// target. The cast expects an ObjectImpl.
		org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_IArisServerDispatcherStub stub = new _IArisServerDispatcherStub();
		stub._set_delegate( impl._get_delegate() );
		return stub;
	}
    // A null reference on the stream reads back as null.
    return null;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, IArisServerDispatcher value)
  {
    out.write_Object(value);
  }

  public static IArisServerDispatcher narrow(org.omg.CORBA.Object value)
  {
    if (value != null)
	{
		if (value instanceof IArisServerDispatcher) return (IArisServerDispatcher)value;
		// _is_a asks whether the target supports this repository ID, which may involve contacting
		// it.
		if (value._is_a( id() ))
		{
			_IArisServerDispatcherStub stub = new _IArisServerDispatcherStub();
			stub._set_delegate( ((org.omg.CORBA.portable.ObjectImpl) value)._get_delegate() );
			return stub;
		}
		// A non-null reference that does not support the interface is rejected with BAD_PARAM.
		throw new org.omg.CORBA.BAD_PARAM();
    }
    return null;
  }

  /**
   * Like narrow, but without the _is_a check, so any non-null reference is wrapped regardless of
   * its actual type.
   */
  public static IArisServerDispatcher unchecked_narrow(org.omg.CORBA.Object value)
  {
    if (value != null)
	{
		if (value instanceof IArisServerDispatcher) return (IArisServerDispatcher)value;
		_IArisServerDispatcherStub stub = new _IArisServerDispatcherStub();
		stub._set_delegate( ((org.omg.CORBA.portable.ObjectImpl) value)._get_delegate() );
		return stub;
	}
    return null;
  }

}
