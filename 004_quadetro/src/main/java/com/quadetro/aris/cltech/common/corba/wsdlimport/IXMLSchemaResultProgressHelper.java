/*
 * Marshals IXMLSchemaResultProgress references for CORBA. insert and extract move them in and out
 * of an Any typed with the interface TypeCode, and read and write move them through portable
 * streams. narrow and unchecked_narrow turn a generic CORBA object into a typed reference. type()
 * builds the TypeCode once from id(), and read and both narrow methods return either the object
 * itself or a new _IXMLSchemaResultProgressStub that shares its delegate.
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
 * An {@code IXMLSchemaResultProgress} holds (refers to) the XML schema import result of an XML schema import.
 *
 */

public final class IXMLSchemaResultProgressHelper {
  public static void insert(Any any, IXMLSchemaResultProgress value) {
    any.insert_Object(value, type());
  }

  /**
   * An Any of another TypeCode is rejected with BAD_OPERATION before any narrowing.
   */
  public static IXMLSchemaResultProgress extract(Any any) {
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    }
    throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_;

  /**
   * Created lazily from ORB.init() and kept in typeCode_ for all later calls.
   */
  public static TypeCode type() {
    if (typeCode_ == null) {
      typeCode_ = ORB.init().create_interface_tc(id(), "IXMLSchemaResultProgress");
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:wsdlimport/IXMLSchemaResultProgress:1.0";
  }

  /**
   * Unlike narrow, a reference that does not implement the interface is wrapped without asking
   * _is_a, and a null reference gives null.
   */
  public static IXMLSchemaResultProgress read(InputStream in) {
    org.omg.CORBA.Object object = in.read_Object();
    if (object != null) {
      if (object instanceof IXMLSchemaResultProgress) {
        return (IXMLSchemaResultProgress)object;
      } else {
        ObjectImpl impl = (ObjectImpl)object;

        _IXMLSchemaResultProgressStub stub = new _IXMLSchemaResultProgressStub();
        stub._set_delegate(impl._get_delegate());
        return stub;

      }
    }
    return null;
  }

  public static void write(OutputStream out, IXMLSchemaResultProgress value) {
    out.write_Object(value);
  }

  /**
   * Calls _is_a, which may contact the remote object, and throws BAD_PARAM if the repository id is
   * not supported.
   */
  public static IXMLSchemaResultProgress narrow(org.omg.CORBA.Object object) {
    if (object == null) {
      return null;
    }
    if (object instanceof IXMLSchemaResultProgress) {
      return (IXMLSchemaResultProgress)object;
    }
    if (object._is_a(id())) {
      _IXMLSchemaResultProgressStub stub = new _IXMLSchemaResultProgressStub();
      stub._set_delegate(((ObjectImpl)object)._get_delegate());
      return stub;
    }
    throw new BAD_PARAM();
  }

  /**
   * Skips the _is_a check, so no type test is made before the delegate is reused in a stub.
   */
  public static IXMLSchemaResultProgress unchecked_narrow(org.omg.CORBA.Object object) {
    if (object == null) {
      return null;
    }
    if (object instanceof IXMLSchemaResultProgress) {
      return (IXMLSchemaResultProgress)object;
    }
    _IXMLSchemaResultProgressStub stub = new _IXMLSchemaResultProgressStub();
    stub._set_delegate(((ObjectImpl)object)._get_delegate());
    return stub;
  }
}
