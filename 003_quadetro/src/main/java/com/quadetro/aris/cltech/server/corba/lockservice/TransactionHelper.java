/*
 * Marshals Transaction object references for CORBA. It builds the interface TypeCode once, moves
 * references into and out of an Any, reads and writes them on portable streams, and turns generic
 * object references into Transaction values. Local implementations pass through unchanged. Remote
 * references are wrapped in a _TransactionStub that shares the original reference's delegate.
 * TransactionHolder calls read, write and type from here.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

/**
 * TransactionHelper
 * Helper class for : Transaction
 */
public final class TransactionHelper
{

  /**
   * Cached interface TypeCode; it stays null until type() first runs and is then reused by every
   * later call.
   */
  private static TypeCode typeCode_ = null;
  public static void insert (final Any any, final Transaction val)
  {
    any.insert_Object (val, type());
  }

  public static Transaction extract(final org.omg.CORBA.Any any)
  {
    // The Any must carry a TypeCode equivalent to this interface's; any other content raises
    // BAD_OPERATION rather than a cast error.
    if ( any.type().equivalent(type()) )
      return narrow(any.extract_Object());
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Built lazily from the repository id with the default singleton ORB, so no application ORB
    // needs to exist first.
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"Transaction");
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:lockservice/Transaction:1.0";
  }

  public static Transaction read(org.omg.CORBA.portable.InputStream _in)
  {
    final org.omg.CORBA.Object obj = _in.read_Object();
    if (obj != null)
    {
      // Unlike narrow, read does no _is_a check: a reference that is not a local Transaction is
      // wrapped in a stub whatever its real type.
      if (obj instanceof Transaction)
        return (Transaction)obj;
      final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
      final _TransactionStub stub = new _TransactionStub();
      stub._set_delegate(delegate);
      return stub;
    }
    else
      return null;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream _out, final Transaction obj)
  {
    _out.write_Object(obj);
  }

  public static Transaction narrow(final org.omg.CORBA.Object obj)
  {
    if (obj != null)
    {
      if (obj instanceof Transaction)
        return (Transaction)obj;
      else
      {
        // _is_a asks the reference whether it supports this repository id, which may contact the
        // remote object; a false answer ends in BAD_PARAM.
        if (obj._is_a (id())) {
          final _TransactionStub stub = new _TransactionStub();
          final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
          stub._set_delegate(delegate);
          return stub;
        }
        else
          throw new org.omg.CORBA.BAD_PARAM();
      }
    }
    else
      return null;
  }

  public static Transaction unchecked_narrow (final org.omg.CORBA.Object obj)
  {
    if (obj != null)
    {
      if (obj instanceof Transaction)
        return (Transaction)obj;
      else
      { // default - non local implementation
        // The _is_a check is skipped here, so a reference of the wrong type only shows up when a
        // call through the stub fails.
        final _TransactionStub stub = new _TransactionStub();
        final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        stub._set_delegate(delegate);
        return stub;
      }
    }
    else
      return null;
  }

}
