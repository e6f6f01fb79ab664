/*
 * Provides the standard CORBA helper operations for ILockProgressResult: packing into and out of
 * an Any, its TypeCode and repository id, stream marshalling, and narrowing a generic object
 * reference. References that already implement the interface are returned as they are; otherwise a
 * new _ILockProgressResultStub is created that shares the reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ILockProgressResultHelper
{
  public static void insert(Any any, ILockProgressResult val)
  {
    any.insert_Object(val, type());
  }

  public static ILockProgressResult extract(Any any) {
    // An Any whose type is not equivalent to this interface's TypeCode is rejected with
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    }
    throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_ = null;
  public static TypeCode type() {
    // The TypeCode is built on first use from the singleton ORB and cached in the static field for
    // later calls.
    if (typeCode_ == null) {
      typeCode_ = ORB.init().create_interface_tc(id(), "ILockProgressResult");
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:locking/ILockProgressResult:1.0";
  }

  public static ILockProgressResult read(InputStream istream) {
    org.omg.CORBA.Object _obj = null;
    _obj = istream.read_Object();
    if (_obj != null) {
      if ((_obj instanceof ILockProgressResult))
      {
        return (ILockProgressResult)_obj;
      }

      // Unlike narrow, read makes no _is_a check and wraps whatever reference the stream holds.
      ObjectImpl _io = (ObjectImpl)_obj;
      _ILockProgressResultStub _s = new _ILockProgressResultStub();
      _s._set_delegate(_io._get_delegate());
      return _s;
    }

    return null;
  }

  public static void write(OutputStream ostream, ILockProgressResult val) {
    ostream.write_Object(val);
  }

  public static ILockProgressResult narrow(org.omg.CORBA.Object _obj) {
    if (_obj != null) {
      if ((_obj instanceof ILockProgressResult))
      {
        return (ILockProgressResult)_obj;
      }

      // _is_a may contact the remote object; a reference of another type ends in BAD_PARAM.
      if (_obj._is_a(id())) {
        _ILockProgressResultStub _s = new _ILockProgressResultStub();
        _s._set_delegate(((ObjectImpl)_obj)._get_delegate());
        return _s;
      }

      throw new BAD_PARAM();
    }

    return null;
  }

  /**
   * Skips the _is_a check, so a reference of the wrong type only fails once a method is invoked on
   * it.
   */
  public static ILockProgressResult unchecked_narrow(org.omg.CORBA.Object _obj) {
    if (_obj != null) {
      if ((_obj instanceof ILockProgressResult))
      {
        return (ILockProgressResult)_obj;
      }

      _ILockProgressResultStub _s = new _ILockProgressResultStub();
      _s._set_delegate(((ObjectImpl)_obj)._get_delegate());
      return _s;
    }

    return null;
  }
}
