/*
 * Moves ISession references in and out of Any values and CORBA streams, and narrows generic object
 * references to ISession. When a plain reference arrives, its delegate is moved into a new
 * _ISessionStub that shares it.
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

public final class ISessionHelper 
{
  private static TypeCode typeCode_ = null;
  public static java.lang.String id () { return "IDL:aris/ISession:1.0"; } 

  public static void insert (Any any, ISession s)
  {
    any.insert_Object (s, type ());
  }

  public static ISession extract (Any any)
  {
    if (any.type ().equivalent (type ()))
      return ISessionHelper.narrow (any.extract_Object ());
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    // The TypeCode is built once from the singleton ORB and cached in typeCode_ for later calls.
    if (typeCode_ == null)
    {
      typeCode_ = ORB.init ().create_interface_tc (id (), "ISession");
    }
    return typeCode_;
  }

  public static ISession read (InputStream istream) 
  {
    org.omg.CORBA.Object objRef = istream.read_Object ();

    if ( objRef == null )
      return null;
    // Unlike narrow, read wraps the reference without asking whether it supports the ISession id.
    if ( objRef instanceof ISession )
      return (ISession) objRef;
    ObjectImpl obj = (ObjectImpl) objRef;
    _ISessionStub copy = new _ISessionStub();
    copy._set_delegate( obj._get_delegate() );
    return copy;
  }

  public static void write (OutputStream ostream, ISession value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static ISession narrow(org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    if (obj instanceof ISession)
      return (ISession)obj;
    // _is_a can query the remote object, so narrow may cost a round trip; a reference that does
    // not support the id raises BAD_PARAM.
    if (obj._is_a(id()))
    {
      _ISessionStub stub = new _ISessionStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
    else
      throw new BAD_PARAM ();
  }

  /**
   * Skips the _is_a check, so any non-null reference is wrapped as an ISession stub without
   * confirmation.
   */
  public static ISession unchecked_narrow(org.omg.CORBA.Object obj)
  {
    if ( obj == null )
      return null;
    if ( obj instanceof ISession )
      return (ISession)obj;
    else
    {
      _ISessionStub stub = new _ISessionStub();
      stub._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

}
