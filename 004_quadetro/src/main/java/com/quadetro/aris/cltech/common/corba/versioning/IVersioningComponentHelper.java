/*
 * Supplies the standard CORBA helper functions for IVersioningComponent: its repository ID and
 * type code, insertion into and extraction from Any, marshalling to and from streams, and
 * narrowing. Whenever a plain object reference does not already implement the interface, read and
 * both narrow methods build a _IVersioningComponentStub that shares the reference's delegate, so
 * calls reach the same remote object. narrow checks the type with _is_a first, while
 * unchecked_narrow skips that check.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class IVersioningComponentHelper {

  /**
   * Cached type code, created by the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_;

  public static void insert ( Any any, IVersioningComponent value ) {
    any.insert_Object(value, type());
  }

  public static IVersioningComponent extract ( Any any ) {
    // Only an Any whose type code is equivalent to this interface's is accepted; the reference is
    // then narrowed, otherwise BAD_OPERATION is thrown.
    if ( any.type().equivalent(type()) )
    {
      return narrow(any.extract_Object());
    }
    else
    {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type () {
    if ( typeCode_ == null ) {
      // ORB.init() with no arguments returns the singleton ORB, which is enough to build type
      // codes; the ID from id() ties the code to this interface.
      typeCode_ = ORB.init().create_interface_tc(id(),"IVersioningComponent");
    }
    return typeCode_;
  }

  public static String id () {
    // This repository ID is used both by type() and by the _is_a check in narrow.
    return "IDL:versioning/IVersioningComponent:1.0";
  }

  public static IVersioningComponent read ( InputStream stream ) {
    IVersioningComponent result = null;
    org.omg.CORBA.Object obj = stream.read_Object();
    if ( obj != null ) {
      // A reference that already implements the interface, such as an existing stub, is returned
      // without wrapping.
      if ( obj instanceof IVersioningComponent ) {
        return (IVersioningComponent)obj;
      }
      else {
        // Otherwise a fresh stub takes over the delegate of the reference it read. A null
        // reference skips both branches and returns null.
        result = new _IVersioningComponentStub();
        ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      }
    }
    return result;
  }

  public static void write ( OutputStream stream, IVersioningComponent value ) {
    stream.write_Object(value);
  }

  public static IVersioningComponent narrow ( org.omg.CORBA.Object obj ) {
    if ( obj == null ) {
      return null;
    }
    if ( obj instanceof IVersioningComponent ) {
      return (IVersioningComponent)obj;
    }
    // _is_a may ask the remote object whether it supports this repository ID, so narrow can cost a
    // round trip; a negative answer ends in BAD_PARAM.
    if ( obj._is_a(id()) ) {
      _IVersioningComponentStub result = new _IVersioningComponentStub();
      ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return result;
    }
    throw new BAD_PARAM();
  }

  public static IVersioningComponent unchecked_narrow ( org.omg.CORBA.Object obj ) {
    if ( obj == null ) {
      return null;
    }
    if ( obj instanceof IVersioningComponent ) {
      return (IVersioningComponent)obj;
    }
    // Unlike narrow, this makes no _is_a check, so any non-null reference gets a stub and a
    // reference of another type is not rejected here.
    _IVersioningComponentStub result = new _IVersioningComponentStub();
    ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return result;
  }

}
