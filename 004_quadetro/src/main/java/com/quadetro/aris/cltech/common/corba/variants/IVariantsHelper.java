/*
 * Static CORBA helper for IVariants object references: it reads and writes them on streams, moves
 * them in and out of Any values, and converts generic object references to IVariants. Each
 * conversion keeps an object that already is an IVariants as it is; otherwise it wraps the
 * reference's delegate in a new _IVariantsStub. narrow first checks with _is_a that the object
 * supports id(), while read and unchecked_narrow do not check.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IVariantsHelper {
  private static TypeCode _tc;

  public IVariantsHelper() {
  }

  public static void insert(final Any a, final IVariants that) {
    a.insert_Object(that, type());
  }

  public static IVariants extract(final Any a) {
    // Only an Any whose type matches this interface's TypeCode is narrowed; anything else raises
    // BAD_OPERATION.
    if (a.type().equivalent(type())) {
      return narrow(a.extract_Object());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    // The TypeCode is built from ORB.init() on first use and cached in _tc for later calls.
    if (_tc == null) {
      _tc = ORB.init().create_interface_tc(id(), "IVariants");
    }
    return _tc;
  }

  public static String id() {
    return "IDL:variants/IVariants:1.0";
  }

  public static IVariants read(final InputStream in) {
    IVariants _ob = null;
    org.omg.CORBA.Object obj = in.read_Object();

    if (obj != null) {
      if (obj instanceof IVariants) {
        _ob = (IVariants)obj;
      } else {
        ObjectImpl objectImpl = (ObjectImpl)obj;

        _IVariantsStub _is = new _IVariantsStub();
        // The new stub shares the delegate of the reference just read, so calls on it reach the
        // same target object.
        _is._set_delegate(objectImpl._get_delegate());
        _ob = _is;
      }
    }

    return _ob;
  }

  public static void write(final OutputStream out, final IVariants that) {
    out.write_Object(that);
  }

  public static IVariants narrow(final org.omg.CORBA.Object obj) {
    IVariants _ob = null;

    if (obj != null) {
      if (obj instanceof IVariants) {
        _ob = (IVariants)obj;
      } else {
        if (!obj._is_a(id())) {
          throw new BAD_PARAM();
        }

        ObjectImpl objectImpl = (ObjectImpl)obj;
        _IVariantsStub _is = new _IVariantsStub();
        _is._set_delegate(objectImpl._get_delegate());
        _ob = _is;
      }
    }

    return _ob;
  }

  public static IVariants unchecked_narrow(final org.omg.CORBA.Object obj) {
    IVariants _ob = null;

    if (obj != null) {
      if (obj instanceof IVariants) {
        _ob = (IVariants)obj;
      } else {
        ObjectImpl objectImpl = (ObjectImpl)obj;
        _IVariantsStub _is = new _IVariantsStub();
        _is._set_delegate(objectImpl._get_delegate());
        _ob = _is;
      }
    }

    return _ob;
  }
}
