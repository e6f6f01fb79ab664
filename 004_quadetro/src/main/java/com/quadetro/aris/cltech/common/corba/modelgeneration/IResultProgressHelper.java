/*
 * Supplies the CORBA helper operations for IResultProgress: putting it into and taking it out of
 * an Any, reading and writing references on streams, and narrowing generic CORBA objects. A remote
 * reference is wrapped in a new _IResultProgressStub that shares the original's delegate, while an
 * object that already implements IResultProgress is returned as it is.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : IResultProgress
 * 
 *  modelgeneration.IResultProgress
 * <p/>
 * <strong>Warning:</strong> Do not change this file, unless you know exactly what you are doing!
 */
public final class IResultProgressHelper {
  /**
   * Cached interface TypeCode, built by the first call to type() and reused after that.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any that, IResultProgress that_) {
    that.insert_Object(that_, type());
  }

  public static IResultProgress extract(Any that) {
    // The Any's TypeCode must be equivalent to this interface's, otherwise BAD_OPERATION is
    // thrown; the extracted object still goes through narrow.
    if (that.type().equivalent(type())) {
      return narrow(that.extract_Object());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      // ORB.init() with no arguments returns the singleton ORB, which is enough to create a
      // TypeCode.
      typeCode_ = ORB.init().create_interface_tc(id(), "IResultProgress");
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:modelgeneration/IResultProgress:1.0";
  }

  public static IResultProgress read(InputStream istream) {
    org.omg.CORBA.Object _ob = istream.read_Object();
    if (_ob == null) {
      return null;
    }

    if (_ob instanceof IResultProgress) {
      return (IResultProgress) _ob;
    } else {
      ObjectImpl _impl = (ObjectImpl) _ob;
      _IResultProgressStub _st = new _IResultProgressStub();
      _st._set_delegate(_impl._get_delegate());
      return _st;
    }
  }

  public static void write(OutputStream ostream, IResultProgress value) {
    ostream.write_Object(value);
  }

  public static IResultProgress narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof IResultProgress) {
      return (IResultProgress) obj;
    } else if (!obj._is_a(id())) {
      throw new BAD_PARAM();
    } else {
      _IResultProgressStub stub = new _IResultProgressStub();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

  public static IResultProgress unchecked_narrow(org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    } else if (obj instanceof IResultProgress) {
      return (IResultProgress) obj;
    } else {
      // Unlike narrow, no _is_a check is made, so a reference of any interface is wrapped without
      // complaint.
      _IResultProgressStub stub = new _IResultProgressStub();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate());
      return stub;
    }
  }

}
