/*
 * CORBA helper for IActionResult: it puts references into and takes them out of Any values and
 * streams, and supplies the interface TypeCode and repository id. It also narrows generic object
 * references. A remote reference is wrapped in a new _IActionResultStub that shares the source's
 * delegate. IActionResultHolder does its streaming through this helper.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public final class IActionResultHelper {
  /**
   * Repository id returned by id(), embedded in the TypeCode, and checked by narrow through _is_a.
   */
  private static String  _id = "IDL:progress/IActionResult:1.0";

  public static void insert(org.omg.CORBA.Any a, IActionResult that) {
    a.insert_Object(that, type());
  }

  public static IActionResult extract(org.omg.CORBA.Any a) {
    // An Any holding a non-equivalent type is refused with BAD_OPERATION before anything is
    // extracted.
    if ( !a.type().equivalent(type()) ) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return narrow(a.extract_Object());
  }

  private static org.omg.CORBA.TypeCode _tc;
  public static org.omg.CORBA.TypeCode type() {
    // Built on first use from the singleton ORB, then cached in _tc and reused.
    if (_tc == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _tc = orb.create_interface_tc(id(), "IActionResult");
    }
    return _tc;
  }

  public static String id() {
    return _id;
  }

  public static IActionResult read(org.omg.CORBA.portable.InputStream istream) {
    org.omg.CORBA.Object obj = istream.read_Object();
    if(obj != null) {
      // A reference that already implements the interface is returned as is, without a new stub.
      if(obj instanceof IActionResult)
        return (IActionResult)obj;
      org.omg.CORBA.portable.ObjectImpl  o=  (org.omg.CORBA.portable.ObjectImpl)obj;
      _IActionResultStub stub = new _IActionResultStub();
      stub._set_delegate(o._get_delegate());
      return stub;
    }
    else return null;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, IActionResult value) {
    ostream.write_Object(value);
  }

  public static IActionResult narrow(org.omg.CORBA.Object from_obj) {
    if (from_obj == null)
      return null;
    else if (from_obj instanceof IActionResult)
      return (IActionResult)from_obj;
    else if (!from_obj._is_a(id())) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    _IActionResultStub stub = new _IActionResultStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)from_obj)._get_delegate());
    return stub;
  }

  /**
   * Skips the _is_a check, so no type query is made and a reference of any type is wrapped.
   */
  public static IActionResult unchecked_narrow(org.omg.CORBA.Object from_obj) {
    if (from_obj == null)
      return null;
    else if (from_obj instanceof IActionResult)
      return (IActionResult)from_obj;
    else {
      _IActionResultStub stub = new _IActionResultStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)from_obj)._get_delegate());
      return stub;
    }
  }

}
