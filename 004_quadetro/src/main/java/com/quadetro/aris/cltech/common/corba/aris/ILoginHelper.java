/*
 * Supplies the CORBA helper functions for ILogin: type code creation, Any insertion and
 * extraction, stream read and write, and narrowing. The repository id from id() is the single
 * identity used both for the interface type code and for the _is_a check in narrow. References
 * that already implement ILogin pass through, and others get a new _ILoginStub sharing their
 * delegate.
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
 * Helper class for ILogin.
 */

public final class ILoginHelper
{
  private static TypeCode typeCode_;


  public ILoginHelper() {}

  public static void insert( Any a, com.quadetro.aris.cltech.common.corba.aris.ILogin that )
  {
    a.insert_Object(that, type());
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILogin extract( Any a )
  {
    if( !a.type().equivalent(type()))
      throw new BAD_OPERATION();

    // extract_Object returns a generic reference, so narrow is applied; it passes ILogin instances
    // through and wraps others in a stub after the _is_a check.
    return narrow(a.extract_Object());

  }

  public static TypeCode type()
  {
    if( null == typeCode_ ) {
        ORB _oorb = ORB.init();
        typeCode_= _oorb.create_interface_tc(id(), "ILogin");
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:aris/ILogin:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILogin read( InputStream in )
  {
    org.omg.CORBA.Object object;
    object = in.read_Object();
    if( null == object )
      return null;
    if( object instanceof com.quadetro.aris.cltech.common.corba.aris.ILogin )
      return (com.quadetro.aris.cltech.common.corba.aris.ILogin)object;
    // A non-ILogin reference from the stream must be an ObjectImpl instance, since its delegate is
    // copied into the new stub.
    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)object;
    _ILoginStub stub = new _ILoginStub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }

  public static void write( OutputStream out, com.quadetro.aris.cltech.common.corba.aris.ILogin that )
  {
    out.write_Object(that);
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILogin narrow( org.omg.CORBA.Object obj )
  {
    if( null == obj )
      return null;
    if( obj instanceof ILogin )
      return (ILogin)obj;
    if( !obj._is_a(id()) )
      throw new BAD_PARAM();
    _ILoginStub stub = new _ILoginStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static com.quadetro.aris.cltech.common.corba.aris.ILogin unchecked_narrow( org.omg.CORBA.Object obj )
  {
    if( null == obj )
      return null;
    if( obj instanceof ILogin )
      return (ILogin)obj;
    // No _is_a check is made, so any non-null ObjectImpl reference is wrapped as an ILogin stub
    // whatever its actual interface.
    _ILoginStub stub = new _ILoginStub();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

}
