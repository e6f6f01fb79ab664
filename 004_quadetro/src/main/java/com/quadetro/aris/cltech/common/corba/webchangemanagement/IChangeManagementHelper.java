/*
 * Converts between generic CORBA values and typed IChangeManagement references. insert and extract
 * move a reference into and out of an Any, read and write move it over a marshalling stream, and
 * narrow or unchecked_narrow turn a plain CORBA object into the typed interface. All of these
 * paths share the repository id from id() and one lazily built TypeCode. A reference that is not
 * already of the interface type is wrapped in a new _IChangeManagementStub that reuses the
 * original object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for: IChangeManagement
 * 
 */
public final class IChangeManagementHelper
{

  // --------------------------------------------------------------------------

  public static void insert(Any any, IChangeManagement val)
  {
    any.insert_Object(val, type());
  }

  // --------------------------------------------------------------------------

  public static IChangeManagement extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this interface's TypeCode is accepted; anything
    // else raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    throw new BAD_OPERATION();
  }

  // --------------------------------------------------------------------------

  private static TypeCode typeCode_;

  public static TypeCode type()
  {
    // The TypeCode is built on the first call from the default singleton ORB and cached in the
    // static field, so later calls return the same instance.
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "IChangeManagement");
    }
    return typeCode_;
  }

  // --------------------------------------------------------------------------

  public static String id()
  {
    return "IDL:webchangemanagement/IChangeManagement:1.0";
  }

  // --------------------------------------------------------------------------

  public static IChangeManagement read(InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj == null)
      return null;
    // A reference that already implements the interface, such as a local servant, is returned
    // without wrapping.
    if (obj instanceof IChangeManagement)
      return (IChangeManagement) obj;
    // else
    ObjectImpl impl = (ObjectImpl) obj;
    _IChangeManagementStub stub = new _IChangeManagementStub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }

  // --------------------------------------------------------------------------

  public static void write(OutputStream ostream, IChangeManagement val)
  {
    ostream.write_Object(val);
  }

  // --------------------------------------------------------------------------

  public static IChangeManagement narrow(org.omg.CORBA.Object obj)
  {
    // Null maps to null. Unlike unchecked_narrow, a foreign reference must pass _is_a against
    // id(), which may query the remote object; if it fails, BAD_PARAM is thrown.
    if (obj == null)
      return null;
    if (obj instanceof IChangeManagement)
      return (IChangeManagement) obj;
    // else
    if (obj._is_a(id()))
    {
      _IChangeManagementStub stub = new _IChangeManagementStub();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate());
      return stub;
    }
    // else
    throw new BAD_PARAM();
  }

  // --------------------------------------------------------------------------

  public static IChangeManagement unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof IChangeManagement)
      return (IChangeManagement) obj;
    // else
    _IChangeManagementStub stub = new _IChangeManagementStub();
    stub._set_delegate(((ObjectImpl) obj)._get_delegate());
    return stub;
  }

}
