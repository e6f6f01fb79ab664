/*
 * Marshals ISolarTypes object references for CORBA. write and read put a reference on a stream and
 * take it back. insert and extract move a reference into and out of an Any, and type() supplies an
 * interface TypeCode under the id from id(). A reference that is not yet an ISolarTypes is wrapped
 * in an _ISolarTypesStub that shares the original's delegate.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class ISolarTypesHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any a, ISolarTypes that)
  {
    a.insert_Object(that, type());
  }

  /**
   * Throws BAD_OPERATION when the Any's TypeCode is not equivalent to type().
   */
  public static ISolarTypes extract(Any a)
  {
    if(a.type().equivalent(type()))
      return narrow(a.extract_Object());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();

      typeCode_ = orb.create_interface_tc(id(), "ISolarTypes");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webconnectivity/ISolarTypes:1.0";
  }

  /**
   * Unlike narrow, this makes no _is_a check. A non-null reference that is not an ISolarTypes must
   * be an ObjectImpl, or the cast throws ClassCastException.
   */
  public static ISolarTypes read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object result;

    result = in.read_Object();
    if (result == null)
      return null;

    if (result instanceof ISolarTypes)
    {
      return (ISolarTypes) result;
    }
    else
    {
      ObjectImpl obj = (ObjectImpl) result;
      _ISolarTypesStub newResult = new _ISolarTypesStub();
      newResult._set_delegate(obj._get_delegate());
      return newResult;
    }
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ISolarTypes s)
  {
    out.write_Object(s);
  }

  /**
   * The _is_a(id()) test rejects references of other interfaces with BAD_PARAM before any stub is
   * built.
   */
  public static ISolarTypes narrow(org.omg.CORBA.Object that)
  {
    if (that == null)
      return null;
    else if (that instanceof ISolarTypes)
      return (ISolarTypes) that;
    else if (!that._is_a(id()))
      throw new BAD_PARAM();

    _ISolarTypesStub result = new _ISolarTypesStub();
    result._set_delegate(((ObjectImpl) that)._get_delegate());
    return result;
  }

  /**
   * Skips the _is_a test, so a reference of another interface still gets a stub.
   */
  public static ISolarTypes unchecked_narrow(org.omg.CORBA.Object that)
  {
    if (that == null)
      return null;
    else if (that instanceof ISolarTypes)
      return (ISolarTypes) that;

    _ISolarTypesStub result = new _ISolarTypesStub();
    result._set_delegate(((ObjectImpl) that)._get_delegate());
    return result;
  }
}
