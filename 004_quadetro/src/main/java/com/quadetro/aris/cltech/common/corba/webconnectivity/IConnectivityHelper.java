/*
 * Marshals IConnectivity object references for CORBA. It caches the interface TypeCode, inserts
 * references into and extracts them from an Any, reads and writes them on portable streams, and
 * narrows generic objects. A reference that is not already an IConnectivity is wrapped in a new
 * _IConnectivityStub that shares the source object's delegate, so calls on the stub reach the same
 * remote object.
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

public final class IConnectivityHelper
{
  /**
   * Set by type() from ORB.init() on first use and kept for later calls.
   */
  private static TypeCode typeCode;
  
  public static void insert(Any any, IConnectivity value) {
    any.insert_Object(value, type());
  }
  
  public static IConnectivity extract(Any any) {
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type() {
    if (typeCode == null)
      typeCode = ORB.init().create_interface_tc(id(), "IConnectivity");
    return typeCode;
  }
  
  /**
   * narrow accepts a foreign object only if the object reports this id through _is_a.
   */
  public static String id() { return "IDL:webconnectivity/IConnectivity:1.0"; }
  
  public static IConnectivity read(InputStream input) {
    org.omg.CORBA.Object obj = input.read_Object();
    if (obj == null) return null;
    // A local IConnectivity is returned as it is, without a stub.
    if ((obj instanceof IConnectivity))
      return (IConnectivity)obj;
    ObjectImpl objImpl = (ObjectImpl)obj;
    _IConnectivityStub stub = new _IConnectivityStub();
    stub._set_delegate(objImpl._get_delegate());
    return stub;
  }
  
  public static void write(OutputStream output, IConnectivity value) {
    output.write_Object(value);
  }
  
  public static IConnectivity narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    if ((obj instanceof IConnectivity))
      return (IConnectivity)obj;
    if (obj._is_a(id())) {
      _IConnectivityStub stub = new _IConnectivityStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
    throw new BAD_PARAM();
  }
  
  /**
   * Skips the _is_a check and any remote call it may need. The object must still be an ObjectImpl
   * for the cast to work.
   */
  public static IConnectivity unchecked_narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    if ((obj instanceof IConnectivity))
      return (IConnectivity)obj;
    _IConnectivityStub stub = new _IConnectivityStub();
    stub._set_delegate(((ObjectImpl)obj)._get_delegate());
    return stub;
  }
}
