/*
 * Marshals IConnectivityError object references for CORBA. It builds and caches the interface
 * TypeCode, puts references into and takes them out of an Any, reads and writes them on portable
 * streams, and narrows generic CORBA objects to the interface. A reference that is not already an
 * IConnectivityError is wrapped in a new _IConnectivityErrorStub that shares the source object's
 * delegate.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IConnectivityErrorHelper
{
  /**
   * Filled by type() on its first call and reused on every later call.
   */
  private static TypeCode typeCode;
  
  public static void insert(Any any, IConnectivityError value) {
    any.insert_Object(value, type());
  }
  
  public static IConnectivityError extract(Any any) {
    // A mismatched TypeCode raises BAD_OPERATION instead of attempting narrow.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type() {
    if (typeCode == null)
      typeCode = ORB.init().create_interface_tc(id(), "IConnectivityError");
    return typeCode;
  }
  
  /**
   * Repository id used both to build the TypeCode and for the _is_a check in narrow.
   */
  public static String id() { return "IDL:webconnectivity/IConnectivityError:1.0"; }
  
  public static IConnectivityError read(InputStream input) {
    org.omg.CORBA.Object obj = input.read_Object();
    if (obj == null) return null;
    // Unlike narrow, no _is_a check is made here. The object must be an ObjectImpl, or the cast
    // fails.
    if ((obj instanceof IConnectivityError))
      return (IConnectivityError)obj;
    ObjectImpl objImpl = (ObjectImpl)obj;
    _IConnectivityErrorStub stub = new _IConnectivityErrorStub();
    stub._set_delegate(objImpl._get_delegate());
    return stub;
  }
  
  public static void write(OutputStream output, IConnectivityError value) {
    output.write_Object(value);
  }
  
  public static IConnectivityError narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    if ((obj instanceof IConnectivityError))
      return (IConnectivityError)obj;
    // _is_a may ask the remote object, so this step can cost a remote call. A failed check raises
    // BAD_PARAM.
    if (obj._is_a(id())) {
      _IConnectivityErrorStub stub = new _IConnectivityErrorStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
    throw new BAD_PARAM();
  }
  
  public static IConnectivityError unchecked_narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    if ((obj instanceof IConnectivityError))
      return (IConnectivityError)obj;
    _IConnectivityErrorStub stub = new _IConnectivityErrorStub();
    stub._set_delegate(((ObjectImpl)obj)._get_delegate());
    return stub;
  }
}
