/*
 * Static CORBA helpers for IBOLogin: building and caching its interface TypeCode, putting
 * references into and out of Any values, marshalling them on streams, and narrowing plain CORBA
 * objects. read, narrow and unchecked_narrow share one pattern: they return the object if it
 * already implements IBOLogin, and otherwise build a _IBOLoginStub on the same delegate.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : IBOLogin
 *
 */
public final class IBOLoginHelper
{

  /**
   * Built on the first type() call and reused afterwards.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, IBOLogin s)
  {
    any.insert_Object(s, type());
  }

  public static IBOLogin extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this interface's is accepted; anything else
    // raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_interface_tc(id(),"IBOLogin");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bo/IBOLogin:1.0";
  }

  public static IBOLogin read(InputStream input)
  {
    org.omg.CORBA.Object obj = input.read_Object();
    // Unlike narrow, no _is_a check is made, so the stub is built whatever type the reference has;
    // a null reference yields null.
    if (obj != null)
      if (obj instanceof IBOLogin)
        return (IBOLogin)obj;
      else
      {
        ObjectImpl delegate = (ObjectImpl)obj;
        _IBOLoginStub stub = new _IBOLoginStub();
        stub._set_delegate(delegate._get_delegate());
        return stub;
      }
    return null;
  }

  public static void write(OutputStream output, IBOLogin s)
  {
    output.write_Object(s);
  }

  public static IBOLogin narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else
    if (obj instanceof IBOLogin)
      return (IBOLogin)obj;
    else
    if (!obj._is_a(id()))
      throw new BAD_PARAM();
    else
    {
        // Reached only after _is_a confirmed the repository id; otherwise BAD_PARAM was already
        // thrown.
        ObjectImpl delegate = (ObjectImpl)obj;
        _IBOLoginStub stub = new _IBOLoginStub();
        stub._set_delegate(delegate._get_delegate());
        return stub;
    }
  }

  public static IBOLogin unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else
    if (obj instanceof IBOLogin)
      return (IBOLogin)obj;
    else
    {
        ObjectImpl delegate = (ObjectImpl)obj;
        _IBOLoginStub stub = new _IBOLoginStub();
        stub._set_delegate(delegate._get_delegate());
        return stub;
    }
  }

}
