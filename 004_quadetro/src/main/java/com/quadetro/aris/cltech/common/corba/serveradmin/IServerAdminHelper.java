/*
 * Moves IServerAdmin object references through CORBA streams and Any values, and narrows generic
 * references to this interface. A reference that is not already an IServerAdmin instance is turned
 * into a new _IServerAdminStub that shares the original reference's delegate, so calls on the stub
 * go through that same delegate.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

public final class IServerAdminHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any a, IServerAdmin that)
  {
    a.insert_Object(that, type());
  }

  public static IServerAdmin extract(org.omg.CORBA.Any a) 
  {
    if (a.type().equivalent(type())) 
    {
      return narrow( a.extract_Object() );
    } 
    else 
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Built on the first call and cached in typeCode_, so later calls return the same TypeCode.
      typeCode_ = orb.create_interface_tc( id(), "IServerAdmin" );
    }
    return typeCode_;
  }
  
  // Repository Id
  public static String id()
  {
    return "IDL:serveradmin/IServerAdmin:1.0";
  }
  
  // Read
  public static IServerAdmin read( org.omg.CORBA.portable.InputStream in )
  {
    org.omg.CORBA.Object value = in.read_Object();
    if (value != null)
    {
      // A reference that already implements the interface is returned as is, with no new stub.
      if ( value instanceof IServerAdmin )
        return (IServerAdmin)value;
      // wrap the delegate in a new stub
      org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl) value;
      _IServerAdminStub stub = new _IServerAdminStub ();
      stub._set_delegate( obj._get_delegate() );
      return stub;
    }
    return null;
  }
  // Write
  public static void write( org.omg.CORBA.portable.OutputStream out, IServerAdmin value )
  {
    out.write_Object(value);
  }

  public static IServerAdmin narrow(org.omg.CORBA.Object that) 
  {
    if (that == null)
      return null;
    if ((that instanceof IServerAdmin)) {
      return (IServerAdmin) that;
    } 
    else 
      if (that._is_a(id()))
      {
        // make new stub
        _IServerAdminStub stub = new _IServerAdminStub ();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
        return stub;
      }
      
    throw new org.omg.CORBA.BAD_PARAM();
  }
  
  /**
   * Skips the _is_a check, so any non-null reference is wrapped without its type being verified.
   */
  public static IServerAdmin unchecked_narrow(org.omg.CORBA.Object that) {
    if (that == null)
      return null;
    if ((that instanceof IServerAdmin)) {
      return (IServerAdmin) that;
    }
    else {
      // make new stub
      _IServerAdminStub stub = new _IServerAdminStub ();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
      return stub;
    }
  }
}
