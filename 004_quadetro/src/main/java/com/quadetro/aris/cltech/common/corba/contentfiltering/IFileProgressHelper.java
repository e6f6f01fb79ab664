/*
 * Static CORBA helper for the IFileProgress interface: it puts references into and takes them out
 * of Any values, marshals them to streams, and narrows generic references to the typed interface.
 * Untyped references are turned into _IFileProgressStub instances that share the original
 * reference's delegate.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IFileProgressHelper
{
  /**
   * Built lazily by type() and reused by all later calls.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, IFileProgress val)
  {
    any.insert_Object(val, type());
  }

  public static IFileProgress extract(Any any)
  {
    // An Any whose type code is not equivalent to this interface's is rejected with BAD_OPERATION
    // before any narrowing.
    if (any.type().equivalent(type()))
      return narrow(any.extract_Object());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // Uses the singleton ORB from the no-argument ORB.init(), so building the type code needs no
      // application ORB.
      ORB orb = ORB.init();
             typeCode_ = orb.create_interface_tc(id(), "IFileProgress");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:contentfiltering/IFileProgress:1.0";
  }

  public static IFileProgress read(InputStream input)
  {
    Object objRef = input.read_Object();
    if (objRef != null)
    {
      if (objRef instanceof IFileProgress)
        return (IFileProgress) objRef;

      // Not a typed reference: wrap its delegate in a new stub.

      IFileProgress result;
      // read makes no _is_a check: any reference that is not already typed is treated as an
      // ObjectImpl and wrapped.
      ObjectImpl objectImpl = (ObjectImpl) objRef;

      _IFileProgressStub stub = new _IFileProgressStub();
      stub._set_delegate(objectImpl._get_delegate());
      result = stub;

      return result;
    }
    else
      return null;
  }

  public static void write(OutputStream output, IFileProgress val)
  {
    output.write_Object(val);
  }
  public static IFileProgress narrow(org.omg.CORBA.Object obj)
  {
    IFileProgress result;
    if (obj != null)
    {
      if (obj instanceof IFileProgress)
      {
        result = (IFileProgress) obj;
      }
      else if (obj._is_a(id()))
      {
        _IFileProgressStub stub = new _IFileProgressStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        result = stub;
      }
      else
        throw new BAD_PARAM();
    }
    else
      result = null;
    return result;

  }
  /**
   * Like narrow but without the _is_a check, so no remote query is made and a reference of another
   * type is wrapped anyway.
   */
  public static IFileProgress unchecked_narrow(org.omg.CORBA.Object obj)
  {
    IFileProgress result;
    if (obj != null)
    {
      if (obj instanceof IFileProgress)
      {
        result = (IFileProgress) obj;
      }
      else
      {
        _IFileProgressStub stub = new _IFileProgressStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        result = stub;

      }
    }
    else
      result = null;

    return result;
  }
}
