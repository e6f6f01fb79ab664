/*
 * Supplies the standard CORBA helper operations for the IXMIExportComp interface: storing it in
 * and taking it out of an Any, its TypeCode and repository id, stream reading and writing, and
 * narrowing. type() builds the interface TypeCode from id() on first use and caches it in a static
 * field, which extract then compares against. Both read and narrow return an object that already
 * implements the interface unchanged, and otherwise build a _IXMIExportCompStub sharing the
 * incoming object's delegate. narrow checks the type first and fails with BAD_PARAM, while
 * unchecked_narrow does no check.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IXMIExportCompHelper
{
  //--------------------------------------------------------------------------
  // Insert/Extract
  //--------------------------------------------------------------------------

  public static void insert(Any any, IXMIExportComp value)
  {
    // The object reference is stored together with the interface TypeCode, so extract can later
    // recognise it.
    any.insert_Object(value, type());
  }

  public static IXMIExportComp extract(Any any)
  {
    // The value is extracted only when the Any's TypeCode is equivalent to this interface's; any
    // other content raises BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    }
    else {
      throw new BAD_OPERATION();
    }
  }

  //--------------------------------------------------------------------------
  // TypeCode
  //--------------------------------------------------------------------------
  
  private static TypeCode typeCode_;

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      // Created once with the ORB from ORB.init() and reused on later calls.
      typeCode_ = ORB.init().create_interface_tc(id(), "IXMIExportComp");
    }
    return typeCode_;
  }

  public static String id()
  {
    // This repository id feeds both the TypeCode and the _is_a check in narrow.
    return "IDL:xmiexport/IXMIExportComp:1.0";
  }

  //--------------------------------------------------------------------------
  // Read/Write
  //--------------------------------------------------------------------------
  
  public static IXMIExportComp read(InputStream is)
  {
    org.omg.CORBA.Object obj = is.read_Object();
    // A nil reference read from the stream is returned as null.
    if (obj != null) {
      if (obj instanceof IXMIExportComp) {
        return (IXMIExportComp) obj;
      }
      else {
        ObjectImpl oi = (ObjectImpl) obj;
        // The new stub shares the delegate of the object just read, so its calls reach the same
        // remote object; no _is_a check is made on this path.
        _IXMIExportCompStub stub = new _IXMIExportCompStub();
        stub._set_delegate(oi._get_delegate());
        return stub;
      }
    }
    return null;
  }

  public static void write(OutputStream os, IXMIExportComp value)
  {
    os.write_Object(value);
  }

  //--------------------------------------------------------------------------
  // Narrow/Unchecked_narrow
  //--------------------------------------------------------------------------
  
  public static IXMIExportComp narrow(org.omg.CORBA.Object obj)
  {
    if (obj != null) {
      if (obj instanceof IXMIExportComp) {
        return (IXMIExportComp) obj;
      }
      else if (obj._is_a(id())) {
        _IXMIExportCompStub stub = new _IXMIExportCompStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
      }
      else {
        // The object does not support this interface, so narrowing fails.
        throw new BAD_PARAM();
      }
    }
    return null;
  }

  public static IXMIExportComp unchecked_narrow(org.omg.CORBA.Object obj)
  {
    // Unlike narrow, this path never asks the object about its type, so a mismatch is not detected
    // here.
    if (obj != null) {
      if (obj instanceof IXMIExportComp) {
        return (IXMIExportComp) obj;
      }
      else {
        _IXMIExportCompStub stub = new _IXMIExportCompStub();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate());
        return stub;
      }
    }
    return null;
  }
}
