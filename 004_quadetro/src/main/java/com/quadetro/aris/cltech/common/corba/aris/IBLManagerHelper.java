/*
 * Provides the CORBA marshalling and narrowing helpers for IBLManager references. It builds the
 * interface TypeCode, moves references into and out of Any values and streams, and turns generic
 * object references into IBLManager stubs.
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

public final class IBLManagerHelper
{
  /**
   * Holds the TypeCode after the first call to type() creates it, and is reused after that.
   */
  private static TypeCode typeCode_ = null;

  public static void insert (Any any, IBLManager that)
  {
    any.insert_Object(that, type());
  }

  public static IBLManager extract (Any any)
  {
    // Only an Any whose TypeCode is equivalent to this interface's is extracted; any other Any
    // raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    throw new BAD_OPERATION();
  }

  public static TypeCode type ()
  {
    if (typeCode_ == null)
      typeCode_ = ORB.init().create_interface_tc(id(), "IBLManager");
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:aris/IBLManager:1.0";
  }

  public static IBLManager read (InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
    if (obj == null)
      return null;
    if (obj instanceof IBLManager)
      return (IBLManager)obj;
    // A reference that is not already an IBLManager is cast to ObjectImpl, and its delegate is
    // moved into a new stub so the stub shares that reference's delegate.
    ObjectImpl impl = (ObjectImpl)obj;
    _IBLManagerStub stub = new _IBLManagerStub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }

  public static void write (OutputStream out, IBLManager that)
  {
    out.write_Object(that);
  }

  public static IBLManager narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof IBLManager)
      return (IBLManager)obj;
    // _is_a compares the repository id and may need a call to the remote object; a mismatch raises
    // BAD_PARAM.
    if (obj._is_a(id()))
    {
      _IBLManagerStub stub = new _IBLManagerStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
    throw new BAD_PARAM();
  }

  public static IBLManager unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof IBLManager)
      return (IBLManager)obj;
    // Unlike narrow, this wraps the reference without checking its type.
    _IBLManagerStub stub = new _IBLManagerStub();
    stub._set_delegate(((ObjectImpl)obj)._get_delegate());
    return stub;
  }
}
