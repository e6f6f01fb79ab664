/*
 * Static support for the ISession reference type: its repository ID and lazily built typecode,
 * storing into and retrieving from CORBA Any, stream read and write, and narrowing a plain CORBA
 * object. When the object is not already an ISession, read, extract and both narrow methods create
 * a _ISessionStub that reuses the source object's delegate, so both refer to the same remote
 * object.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class ISessionHelper
{
  /**
   * Created by the first type() call and cached for all later calls.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert (org.omg.CORBA.Any a, ISession that)
  {
    a.insert_Object (that, type ());
  }

  public static ISession extract (org.omg.CORBA.Any a)
  {
    // An Any whose typecode differs from the ISession typecode is rejected with BAD_OPERATION.
    if (a.type ().equivalent (type ()))
    {
      return narrow (a.extract_Object ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // Uses the ORB returned by the no-argument ORB.init() as the typecode factory.
      typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (ISessionHelper.id (), "ISession");
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:adminagent/ISession:1.0";
  }

  public static ISession read (org.omg.CORBA.portable.InputStream istream)
  {
    ISession value = null;
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj != null)
    {
      if (obj instanceof ISession)
      {
        value = (ISession)obj;
      }
      else
      {
        // Stream reads do no repository ID check; the object is cast to ObjectImpl and wrapped
        // directly.
        org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
        _ISessionStub stub = new _ISessionStub ();
        stub._set_delegate (objImpl._get_delegate ());
        value = stub;
      }
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ISession value)
  {
    ostream.write_Object ((org.omg.CORBA.Object)value);
  }

  public static ISession narrow (org.omg.CORBA.Object obj)
  {
    ISession result = null;
    if (obj != null)
    {
      if (obj instanceof ISession)
      {
        result = (ISession)obj;
      }
      else
      {
        // Objects that do not support this repository ID are rejected with BAD_PARAM instead of
        // being wrapped.
        if (obj._is_a (id ()))
        {
          _ISessionStub stub = new _ISessionStub ();
          stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
          result = stub;
        }
        else
        {
          throw new org.omg.CORBA.BAD_PARAM ();
        }
      }
    }
    return result;
  }

  public static ISession unchecked_narrow (org.omg.CORBA.Object obj)
  {
    ISession result = null;
    if (obj != null)
    {
      if (obj instanceof ISession)
      {
        result = (ISession)obj;
      }
      else
      {
        _ISessionStub stub = new _ISessionStub ();
        stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
        result = stub;
      }
    }
    return result;
  }

}
