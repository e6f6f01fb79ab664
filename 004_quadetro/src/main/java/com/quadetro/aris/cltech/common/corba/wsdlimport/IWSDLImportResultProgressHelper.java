/*
 * Converts IWSDLImportResultProgress object references to and from CORBA Any values and
 * marshalling streams, and narrows generic CORBA objects to that interface. insert and extract tag
 * the reference with the interface TypeCode, which type() builds once from the repository id in
 * id(). extract, read and both narrow methods return the object itself when it already implements
 * the interface. Otherwise they return a new _IWSDLImportResultProgressStub that shares the
 * object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * An {@code IWSDLImportResultProgress} holds (refers to) the result of the WSDL import process.
 *
 */

public final class IWSDLImportResultProgressHelper {
  public static void insert(Any any, IWSDLImportResultProgress value) {
    any.insert_Object(value, type());
  }

  /**
   * Only an Any whose TypeCode is equivalent to type() is accepted, and any other type raises
   * BAD_OPERATION. The extracted reference then goes through narrow, so it can still fail there
   * with BAD_PARAM.
   */
  public static IWSDLImportResultProgress extract(Any any) {
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    }
    throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_;

  /**
   * The TypeCode is created on the first call from the singleton ORB and cached in typeCode_, so
   * later calls return that same instance.
   */
  public static TypeCode type() {
    if (typeCode_ == null) {
      typeCode_ = ORB.init().create_interface_tc(id(), "IWSDLImportResultProgress");
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:wsdlimport/IWSDLImportResultProgress:1.0";
  }

  /**
   * A null reference read from the stream yields null. A reference that does not implement the
   * interface is wrapped in a stub without any _is_a check, and it must be an ObjectImpl or the
   * cast fails.
   */
  public static IWSDLImportResultProgress read(InputStream in) {
    org.omg.CORBA.Object object = in.read_Object();
    if (object != null) {
      if (object instanceof IWSDLImportResultProgress) {
        return (IWSDLImportResultProgress)object;
      } else {
        ObjectImpl impl = (ObjectImpl)object;

        _IWSDLImportResultProgressStub stub = new _IWSDLImportResultProgressStub();
        stub._set_delegate(impl._get_delegate());
        return stub;

      }
    }
    return null;
  }

  public static void write(OutputStream out, IWSDLImportResultProgress value) {
    out.write_Object(value);
  }

  public static IWSDLImportResultProgress narrow(org.omg.CORBA.Object object) {
    if (object == null) {
      return null;
    }
    if (object instanceof IWSDLImportResultProgress) {
      return (IWSDLImportResultProgress)object;
    }
    // _is_a asks the object whether it supports this repository id. Only then is its delegate
    // reused in a typed stub; otherwise BAD_PARAM is thrown.
    if (object._is_a(id())) {
      _IWSDLImportResultProgressStub stub = new _IWSDLImportResultProgressStub();
      stub._set_delegate(((ObjectImpl)object)._get_delegate());
      return stub;
    }
    throw new BAD_PARAM();
  }

  /**
   * Same as narrow but without the _is_a test, so the object's type is not verified before the
   * stub is built.
   */
  public static IWSDLImportResultProgress unchecked_narrow(org.omg.CORBA.Object object) {
    if (object == null) {
      return null;
    }
    if (object instanceof IWSDLImportResultProgress) {
      return (IWSDLImportResultProgress)object;
    }
    _IWSDLImportResultProgressStub stub = new _IWSDLImportResultProgressStub();
    stub._set_delegate(((ObjectImpl)object)._get_delegate());
    return stub;
  }
}
