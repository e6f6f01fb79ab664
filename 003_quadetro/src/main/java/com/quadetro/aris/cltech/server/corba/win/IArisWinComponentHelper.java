/*
 * Moves component references in and out of CORBA Any values and streams, and narrows plain object
 * references to the typed interface. A reference that is not already an IArisWinComponent is
 * wrapped in a new _IArisWinComponentStub that shares the original reference's delegate, so both
 * use the same connection. The TypeCode is built on first use and cached in a static field.
 */
package com.quadetro.aris.cltech.server.corba.win;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IArisWinComponentHelper
{
  /**
   * This repository id feeds the TypeCode and the _is_a check in narrow.
   */
  private static String  _id = "IDL:win/IArisWinComponent:1.0";

  public static void insert (Any a, IArisWinComponent that)
  {
    a.insert_Object (that, type ());
  }

  public static IArisWinComponent extract (Any a)
  {
    // The Any must hold an equivalent type; any other content raises BAD_OPERATION instead of a
    // wrong cast.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // ORB.init() with no arguments returns the process-wide singleton ORB, which is enough to
      // build a TypeCode.
      __typeCode = ORB.init ().create_interface_tc (IArisWinComponentHelper.id (), "IArisWinComponent");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static IArisWinComponent read (InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A nil reference read from the stream is returned as null.
    if (obj == null)
      return null;
    else if (obj instanceof IArisWinComponent)
      return (IArisWinComponent)obj;
    else
    {
      // The cast to ObjectImpl assumes the ORB returned a standard portable object.
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _IArisWinComponentStub stub = new _IArisWinComponentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (OutputStream ostream, IArisWinComponent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static IArisWinComponent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IArisWinComponent)
      return (IArisWinComponent)obj;
    else if (!obj._is_a (id ()))
      throw new BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _IArisWinComponentStub stub = new _IArisWinComponentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so it needs no remote call, but a wrong type only shows up when an
   * operation is invoked.
   */
  public static IArisWinComponent unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IArisWinComponent)
      return (IArisWinComponent)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
      _IArisWinComponentStub stub = new _IArisWinComponentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
