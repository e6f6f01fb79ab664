/*
 * Standard CORBA helper for IXiReport. It builds the interface TypeCode, moves references into and
 * out of Any values and streams, and narrows generic object references to IXiReport. When reading
 * or narrowing, an object that is already an IXiReport is returned as is. Any other reference has
 * its delegate wrapped in a new _IXiReportStub.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

public final class IXiReportHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, IXiReport v)
  {
    any.insert_Object((org.omg.CORBA.Object)v, type());
  }
 
  public static IXiReport extract(org.omg.CORBA.Any any)
  {
    // Only an Any holding this interface's TypeCode is accepted; any other content raises
    // BAD_OPERATION.
    if (any.type().equivalent(type()))
	  return narrow(any.extract_Object());
	else
	  throw new org.omg.CORBA.BAD_OPERATION();
  }
 
  public static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode is created on first use from the default ORB and cached for later calls.
    if (typeCode_ == null)
	  typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IXiReport");
    return typeCode_;
  }
 
  public static String id()
  {
    return "IDL:xireport/IXiReport:1.0";
  }
 
  public static IXiReport read(org.omg.CORBA.portable.InputStream is)
  {
    org.omg.CORBA.Object o = is.read_Object();
    if (o == null) return null;
    if (o instanceof IXiReport) return (IXiReport)o;
    org.omg.CORBA.portable.ObjectImpl o2 = (org.omg.CORBA.portable.ObjectImpl)o;
    _IXiReportStub stub = new _IXiReportStub();
    stub._set_delegate(o2._get_delegate());
    return stub;
  }
 
  public static void write(org.omg.CORBA.portable.OutputStream os, IXiReport v)
  {
    os.write_Object((org.omg.CORBA.Object)v);
  }
 
  public static IXiReport narrow(org.omg.CORBA.Object o)
  {
    if (o != null)
    {
      if (o instanceof IXiReport)
	    return (IXiReport)o;
	  // _is_a compares the object's type with this repository id and may ask the remote object to
	  // do so; a mismatch raises BAD_PARAM.
	  if (o._is_a(id()))
	  {
	    _IXiReportStub stub = new _IXiReportStub();
	    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
	    return stub;
	  }
	  else
	    throw new org.omg.CORBA.BAD_PARAM();
    }
    return null;
  }
 
  public static IXiReport unchecked_narrow(org.omg.CORBA.Object o)
  {
    if (o != null)
    {
      if (o instanceof IXiReport)
	    return (IXiReport)o;
	  else
	  {
	    _IXiReportStub stub = new _IXiReportStub();
	    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
	    return stub;
	  }
    }
    return null;
  }
}
