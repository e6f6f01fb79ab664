/*
 * Moves IChangeManagementError references into and out of CORBA Any values and marshal streams,
 * and turns plain CORBA objects into this interface. type() builds the interface TypeCode once and
 * caches it; insert, extract and the holder all use it. read, narrow and unchecked_narrow share
 * one pattern: null stays null, an object already of the interface is returned as is, and anything
 * else gets a fresh _IChangeManagementErrorStub sharing its delegate.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public final class IChangeManagementErrorHelper
{
  /**
   * Null until type() first runs, then reused by every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, IChangeManagementError s)
  {
    any.insert_Object(s, type());
  }

  public static IChangeManagementError extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    }
    // Thrown when the Any holds a value whose TypeCode is not equivalent to this interface's.
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null) {
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "IChangeManagementError");
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:webchangemanagement/IChangeManagementError:1.0";
  }

  public static IChangeManagementError read(org.omg.CORBA.portable.InputStream is)
  {
    org.omg.CORBA.Object obj = is.read_Object();
    if (obj == null)
      return null;
    if ((obj instanceof IChangeManagementError)) {
      return (IChangeManagementError)obj;
    }
    org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl)obj;
    _IChangeManagementErrorStub s = new _IChangeManagementErrorStub();
    s._set_delegate(stub._get_delegate());
    return s;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, IChangeManagementError val)
  {
    os.write_Object(val);
  }

  public static IChangeManagementError narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if ((obj instanceof IChangeManagementError)) {
      return (IChangeManagementError)obj;
    }
    // Unlike read and unchecked_narrow, this asks the object whether it supports the repository
    // id, and throws BAD_PARAM if not.
    if (obj._is_a(id())) {
      _IChangeManagementErrorStub stub = new _IChangeManagementErrorStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }

    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static IChangeManagementError unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if ((obj instanceof IChangeManagementError)) {
      return (IChangeManagementError)obj;
    }
    _IChangeManagementErrorStub stub = new _IChangeManagementErrorStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }
}
