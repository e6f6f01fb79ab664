/*
 * Provides the CORBA helper operations for IResultProgress object references: putting them into
 * and taking them out of Any, marshalling to and from streams, and narrowing generic references.
 * Plain references that are not already IResultProgress are wrapped in a new _IResultProgressStub
 * that shares the original delegate.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IResultProgressHelper {
  /**
   * Cached TypeCode, created on the first call to type() and reused after that.
   */
  private static TypeCode typeCode_;

  public static void insert(Any a, IResultProgress e) {
      a.insert_Object(e, type());
  }

  public static IResultProgress extract(Any a) {
      // Extraction succeeds only when the Any's TypeCode is equivalent to this interface's;
      // otherwise it throws BAD_OPERATION.
      if (a.type().equivalent(type()))
          return narrow(a.extract_Object());
      else
          throw new BAD_OPERATION();
  }

  public static TypeCode type() {
      if (typeCode_ == null) {
          ORB orb = ORB.init();
          typeCode_ = orb.create_interface_tc(id(), "IResultProgress");
      }
      return typeCode_;
  }

  public static String id() {
      return "IDL:mtexecution/IResultProgress:1.0";
  }

  public static IResultProgress read(InputStream in) {
      org.omg.CORBA.Object object = in.read_Object();

      if (object != null) {
          if (object instanceof IResultProgress)
              return (IResultProgress)object;
          else {
              // No _is_a check is made here: the reference is trusted to be of this interface and
              // is wrapped by reusing its delegate.
              ObjectImpl obj = (ObjectImpl)object;
              _IResultProgressStub stub = new _IResultProgressStub();
              stub._set_delegate(obj._get_delegate());
              return stub;
          }
      } else
          return null;
  }

  public static void write(OutputStream out, IResultProgress value) {
      out.write_Object(value);
  }

  public static IResultProgress narrow(org.omg.CORBA.Object object) {
      if (object != null) {
          if (object instanceof IResultProgress)
              return (IResultProgress)object;
          else if (object._is_a(id())) {
              _IResultProgressStub stub = new _IResultProgressStub();
              stub._set_delegate(((ObjectImpl)object)._get_delegate());
              return stub;
          }
          else
              throw new BAD_PARAM();
      } else
          return null;
  }

  /**
   * Like narrow, but it skips the _is_a check and wraps any non-null reference.
   */
  public static IResultProgress unchecked_narrow(org.omg.CORBA.Object object) {
      if (object != null) {
          if (object instanceof IResultProgress)
              return (IResultProgress)object;
          else {
              _IResultProgressStub stub = new _IResultProgressStub();
              stub._set_delegate(((ObjectImpl)object)._get_delegate());
              return stub;
          }
      } else
          return null;
  }
}
