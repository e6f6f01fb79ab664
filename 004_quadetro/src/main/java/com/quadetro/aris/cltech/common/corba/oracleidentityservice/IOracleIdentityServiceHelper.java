/*
 * Standard IDL helper for IOracleIdentityService: moves references in and out of Any values and
 * portable streams, supplies the repository id and TypeCode, and narrows generic CORBA objects to
 * the typed interface. When the object is not already typed, read, narrow and unchecked_narrow
 * each build a _IOracleIdentityServiceStub that shares the original object's delegate.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public final class IOracleIdentityServiceHelper
{
  /**
   * Created lazily by type() on first use and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, IOracleIdentityService that)
  {
    a.insert_Object (that, type ());
  }

  public static IOracleIdentityService extract (org.omg.CORBA.Any a)
  {
    if ( !a.type ().equivalent (type ()) )
      throw new org.omg.CORBA.BAD_OPERATION ();
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, which is enough for building
      // TypeCodes.
      _type = org.omg.CORBA.ORB.init ().create_interface_tc (id (), "IOracleIdentityService");
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracleidentityservice/IOracleIdentityService:1.0";
  }

  public static IOracleIdentityService read (org.omg.CORBA.portable.InputStream istream)
  {
    IOracleIdentityService value = null;
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    // Unlike narrow, read performs no _is_a check; it takes the stream to carry this type and just
    // rebinds the delegate onto a new stub.
    if (!(obj instanceof IOracleIdentityService))
    {
      org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
      _IOracleIdentityServiceStub stub = new _IOracleIdentityServiceStub ();
      stub._set_delegate (objectImpl._get_delegate());
      value = stub;
    }
    else
      value = (IOracleIdentityService)obj;
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, IOracleIdentityService value)
  {
    ostream.write_Object ((org.omg.CORBA.Object)value);
  }

  /**
   * Narrow CORBA::Object to IOracleIdentityService
   * @param obj the CORBA Object
   * @return IOracleIdentityService Stub object;
   */
  public static IOracleIdentityService narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof IOracleIdentityService)
      return (IOracleIdentityService)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IOracleIdentityServiceStub stub = new _IOracleIdentityServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Unchecked Narrow CORBA::Object to IOracleIdentityService
   * @param obj the CORBA Object
   * @return IOracleIdentityService Stub object;
   */
  public static IOracleIdentityService unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Skips the _is_a check, so no type query is sent; obj must still be an ObjectImpl or the cast
    // throws ClassCastException.
    if (obj == null)
      return null;
    else if (obj instanceof IOracleIdentityService)
      return (IOracleIdentityService)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _IOracleIdentityServiceStub stub = new _IOracleIdentityServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
