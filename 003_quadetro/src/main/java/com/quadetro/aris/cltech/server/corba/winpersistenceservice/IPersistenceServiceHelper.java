/*
 * Implements the standard CORBA helper operations for the persistence-service interface: packing
 * into and out of Any, marshalling on streams, and narrowing generic object references. A
 * reference that is not already an IPersistenceService is wrapped in a new
 * _IPersistenceServiceStub that takes over the original reference's delegate.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class IPersistenceServiceHelper
{
  /**
   * Cached TypeCode, filled on the first call to type() and reused after that.
   */
  private static TypeCode _type;

  public static void insert(Any any, IPersistenceService val) {
    any.insert_Object(val, type());
  }

  public static IPersistenceService extract( Any any )  {
    // Only an Any whose TypeCode is equivalent to this interface's is accepted; any other content
    // throws BAD_OPERATION instead of returning null.
    if(any.type().equivalent(type())) {
      return narrow(any.extract_Object());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type()  {
    if (_type == null) {
      _type = ORB.init().create_interface_tc(id(), "IPersistenceService") ;
    }
    return _type;
  }

  public static String id()  {
    return "IDL:winpersistenceservice/IPersistenceService:1.0";
  }

  public static IPersistenceService read(InputStream istream) {
    org.omg.CORBA.Object obj = istream.read_Object();
    if (obj != null) {
      if (obj instanceof IPersistenceService) {
        return (IPersistenceService)obj;
      }
      // Unlike narrow, no _is_a check is made here, so the reference read from the stream is
      // wrapped without checking its type.
      _IPersistenceServiceStub stub = new _IPersistenceServiceStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
    return null;
  }

  public static void write(OutputStream ostream, IPersistenceService val) {
    ostream.write_Object(val);
  }

  public static IPersistenceService narrow(org.omg.CORBA.Object val)  {
    if (val != null) {
      if (val instanceof IPersistenceService) {
        return (IPersistenceService)val;
      } else if (val._is_a(id())) {
        _IPersistenceServiceStub stub;
        stub = new _IPersistenceServiceStub();
        stub._set_delegate(((ObjectImpl)val)._get_delegate());
        return stub;
      } else {
        throw new BAD_PARAM();
      }
    } else {
      return null;
    }
  }

  /**
   * Same as narrow but without the _is_a check, so a reference of another type is wrapped as well.
   */
  public static IPersistenceService unchecked_narrow(org.omg.CORBA.Object val)  {
    if (val != null) {
      if (val instanceof IPersistenceService) {
        return (IPersistenceService)val;
      } else {
        _IPersistenceServiceStub stub;
        stub = new _IPersistenceServiceStub();
        stub._set_delegate(((ObjectImpl)val)._get_delegate());
        return stub;
      }
    } else {
      return null;
    }
  }
}
