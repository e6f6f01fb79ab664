/*
 * Provides the standard CORBA helper operations for ILoginContext: inserting into and extracting
 * from an Any, reading and writing object references on streams, and narrowing a generic CORBA
 * object to this type. A reference that does not already implement ILoginContext is turned into a
 * new _ILoginContextStub that shares the original object's delegate. Objects that do implement
 * ILoginContext are returned as they are. The type code is built from the repository id returned
 * by id() and cached for later calls.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for ILoginContext.
 */

public final class ILoginContextHelper
{
  /**
   * Cached type code, null until the first type() call creates it.
   */
  private static TypeCode typeCode_;


  public ILoginContextHelper() {}

  public static void insert( Any a, com.quadetro.aris.cltech.common.corba.aris.ILoginContext that )
  {
    a.insert_Object(that, type());
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILoginContext extract( Any a )
  {
    // The Any's type code must be equivalent to this interface's, otherwise BAD_OPERATION is
    // thrown before any extraction is attempted.
    if( !a.type().equivalent(type()))
      throw new BAD_OPERATION();

    return narrow(a.extract_Object());

  }

  public static TypeCode type()
  {
    if( null == typeCode_ ) {
        // ORB.init() with no arguments returns the singleton ORB, which is enough for building
        // type codes.
        ORB _oorb = ORB.init();
        typeCode_= _oorb.create_interface_tc(id(), "ILoginContext");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:aris/ILoginContext:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILoginContext read( InputStream in )
  {
    org.omg.CORBA.Object object;
    object = in.read_Object();
    if( null == object )
      return null;
    if( object instanceof com.quadetro.aris.cltech.common.corba.aris.ILoginContext )
      return (com.quadetro.aris.cltech.common.corba.aris.ILoginContext)object;
    // read does not call _is_a; it takes the stream to hold a reference of this type.
    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)object;
    _ILoginContextStub stub = new _ILoginContextStub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }

  public static void write( OutputStream out, com.quadetro.aris.cltech.common.corba.aris.ILoginContext that )
  {
    out.write_Object(that);
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILoginContext narrow( org.omg.CORBA.Object obj )
  {
    if( null == obj )
      return null;
    if( obj instanceof ILoginContext )
      return (ILoginContext)obj;
    // narrow checks _is_a against the repository id and throws BAD_PARAM on a mismatch;
    // unchecked_narrow below skips this check.
    if( !obj._is_a(id()) )
      throw new BAD_PARAM();
    _ILoginContextStub stub = new _ILoginContextStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILoginContext unchecked_narrow( org.omg.CORBA.Object obj )
  {
    if( null == obj )
      return null;
    if( obj instanceof ILoginContext )
      return (ILoginContext)obj;
    _ILoginContextStub stub = new _ILoginContextStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

}
