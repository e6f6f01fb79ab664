/*
 * Marshals ISemanticCheck object references for CORBA: it puts them into and takes them out of Any
 * values, reads and writes them on streams, and narrows generic object references. All these paths
 * share the cached interface TypeCode from type() and the repository id from id(). A foreign
 * reference becomes a local _ISemanticCheckStub by copying its delegate.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ISemanticCheckHelper
{
  public static void insert(Any any, ISemanticCheck that)
  {
    any.insert_Object(that, type());
  }

  public static ISemanticCheck extract(Any any)
  {
    // Extraction needs an equivalent TypeCode; otherwise BAD_OPERATION is thrown.
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    }
    throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_ = null;

  public static TypeCode type()
  {
    // The TypeCode is built once from the singleton ORB and then reused by every later caller.
    if (typeCode_ == null) {
      typeCode_ = ORB.init().create_interface_tc( id(), "ISemanticCheck" );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:semanticcheck/ISemanticCheck:1.0";
  }

  public static ISemanticCheck read(InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj == null) {
      return null;
    } else if (obj instanceof ISemanticCheck) {
      return (ISemanticCheck)obj;
    } else {
      // Unlike narrow, reading does no _is_a check; the reference only has to be an ObjectImpl so
      // that its delegate can be copied.
      ObjectImpl impl = (ObjectImpl)obj;
      _ISemanticCheckStub stub = new _ISemanticCheckStub();
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
  }

  public static void write(OutputStream ostream,ISemanticCheck value)
  {
    ostream.write_Object(value);
  }

  public static ISemanticCheck narrow( org.omg.CORBA.Object obj )
  {
    if (obj == null) {
      return null;
    } else if (obj instanceof ISemanticCheck) {
      return (ISemanticCheck)obj;
    } else if (!obj._is_a( id() ) ) {
      throw new BAD_PARAM();
    } else {
      _ISemanticCheckStub stub = new _ISemanticCheckStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

  public static ISemanticCheck unchecked_narrow( org.omg.CORBA.Object obj )
  {
    if (obj == null) {
      return null;
    } else if (obj instanceof ISemanticCheck) {
      return (ISemanticCheck)obj;
    } else {
      _ISemanticCheckStub stub = new _ISemanticCheckStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }
}
