/*
 * Provides the CORBA helper operations for IArisLogin: packing it into and out of an Any, reading
 * and writing object references on streams, and narrowing a generic CORBA object to the typed
 * interface. A reference that is not already an IArisLogin is wrapped in a new _IArisLoginStub
 * that shares the source object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IArisLoginHelper
{
  /**
   * Built on the first call to type() and reused after that.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, IArisLogin value)
  {
    any.insert_Object(value, type());
  }

  public static IArisLogin extract(Any any)
  {
    if (any.type().equivalent(type()))
    {
      return narrow(any.extract_Object());
    }
    // An Any whose type does not match fails with BAD_OPERATION instead of returning null.
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // ORB.init() with no arguments returns the process-wide singleton ORB, which is enough to
      // create a TypeCode.
      typeCode_ = ORB.init().create_interface_tc(id(), "IArisLogin");
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:aris/IArisLogin:1.0";
  }

  public static IArisLogin read(InputStream stream)
  {
    IArisLogin value = null;
    // Unlike narrow, read makes no _is_a check: any non-null reference taken from the stream is
    // wrapped as an IArisLogin.
    org.omg.CORBA.Object obj = stream.read_Object();
    if (obj != null)
    {
      if ((obj instanceof IArisLogin))
      {
        return (IArisLogin)obj;
      }
      ObjectImpl impl = (ObjectImpl)obj;
      _IArisLoginStub stub = new _IArisLoginStub();
      stub._set_delegate(impl._get_delegate());
      value = stub;
    }
    return value;
  }

  public static void write(OutputStream output, IArisLogin value)
  {
    output.write_Object(value);
  }

  public static IArisLogin narrow(org.omg.CORBA.Object obj)
  {
    if (obj != null)
    {
      if ((obj instanceof IArisLogin))
      {
        return (IArisLogin)obj;
      }
      // _is_a may need a remote round trip to confirm the interface id; a failed check throws
      // BAD_PARAM.
      if (obj._is_a(id()))
      {
        _IArisLoginStub stub = new _IArisLoginStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
      }
      throw new BAD_PARAM();
    }
    return null;
  }

  public static IArisLogin unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj != null)
    {
      if ((obj instanceof IArisLogin))
      {
        return (IArisLogin)obj;
      }

      // No _is_a check is made, so the reference's type is never verified here.
      _IArisLoginStub stub = new _IArisLoginStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }

    return null;
  }
}
