/*
 * Marshalling helper for IBODashboard references. It builds and caches the interface TypeCode,
 * moves references into and out of CORBA Any values and streams, and narrows generic CORBA objects
 * to the interface. When an incoming object is not already an IBODashboard, read and both narrow
 * methods place its delegate inside a new _IBODashboardStub, so the stub talks to the same
 * underlying object.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

final public class IBODashboardHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _tc;

  /**
     * Insert IBODashboard into an any
     */
  public static void insert(org.omg.CORBA.Any a, IBODashboard that) {
    a.insert_Object(that, type());
  }

  /**
     * Extract IBODashboard from an any
     */
  public static IBODashboard extract(org.omg.CORBA.Any a) {
    // Extraction goes ahead only when the Any carries an equivalent TypeCode; otherwise
    // BAD_OPERATION is thrown.
    if (a.type().equivalent(type())) {
      return narrow(a.extract_Object());
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
     * Return the IBODashboard TypeCode
     */
  public static org.omg.CORBA.TypeCode type() {
    if (_tc == null) {
      // The argument-free ORB.init() returns the singleton ORB, which is enough to create a
      // TypeCode.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _tc = orb.create_interface_tc(id(), "IBODashboard");
    }
    return _tc;
  }

  /**
     * Return the IBODashboard IDL ID
     */
  public static String id() {
    return "IDL:bodashboard/IBODashboard:1.0";
  }

  /**
     * Read IBODashboard from a marshalled stream
     */
  public static IBODashboard read(org.omg.CORBA.portable.InputStream istream) {
    // Unlike narrow, read accepts the stream's object without an _is_a check.
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj == null) {
      return null;
    } else if (obj instanceof IBODashboard) {
      return (IBODashboard) obj;
    } else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable
          .ObjectImpl) obj)._get_delegate();
      _IBODashboardStub stub = new _IBODashboardStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
     * Write IBODashboard into a marshalled stream
     */
  public static void write(org.omg.CORBA.portable.OutputStream ostream,
                           IBODashboard value) {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

  /**
     * Narrow CORBA::Object to IBODashboard
     */
  public static IBODashboard narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof IBODashboard) {
      return (IBODashboard) obj;
    } else if (!obj._is_a(id())) {
      throw new org.omg.CORBA.BAD_PARAM();
    } else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable
          .ObjectImpl) obj)._get_delegate();
      _IBODashboardStub stub = new _IBODashboardStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
     * Unchecked Narrow CORBA::Object to IBODashboard
     */
  public static IBODashboard unchecked_narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof IBODashboard) {
      return (IBODashboard) obj;
    } else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable
          .ObjectImpl) obj)._get_delegate();
      _IBODashboardStub stub = new _IBODashboardStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
