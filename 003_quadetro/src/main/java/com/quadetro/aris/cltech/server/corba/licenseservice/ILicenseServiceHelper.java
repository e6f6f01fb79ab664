/*
 * Provides the static CORBA plumbing for ILicenseService: putting it into and taking it out of Any
 * values, marshalling it on portable streams, and narrowing generic object references. type() and
 * id() supply the TypeCode and repository id that the other methods compare against. read, narrow
 * and unchecked_narrow share one fallback, which wraps a foreign reference's delegate in a new
 * _ILicenseServiceStub.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

final public class ILicenseServiceHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService that)
  {
    // The TypeCode from type() is stored alongside the reference so that extract can check it
    // later.
    a.insert_Object (that, type ());
  }

  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService extract (org.omg.CORBA.Any a)
  {
    // extract accepts the Any only when its TypeCode is equivalent to this interface's TypeCode;
    // otherwise it throws BAD_OPERATION instead of returning a reference of the wrong type.
    if (a.type ().equivalent (type ()))
      return narrow (a.extract_Object ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on first use and cached in __typeCode, so later calls return the same
    // object.
    if (__typeCode == null)
    {
      // ORB.init() without arguments returns the singleton ORB, which serves here only as a
      // TypeCode factory.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServiceHelper.id (), "ILicenseService");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:licenseservice/ILicenseService:1.0";
  }

  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService read (org.omg.CORBA.portable.InputStream istream)
  {
    // A null reference read from the stream yields null. Unlike narrow, read does not call _is_a
    // before wrapping.
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService)
      return (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService)obj;
    else
    {
      // The new stub reuses the existing delegate, so it talks to the same remote object as the
      // reference it replaces.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.server.corba.licenseservice._ILicenseServiceStub stub = new com.quadetro.aris.cltech.server.corba.licenseservice._ILicenseServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService narrow (org.omg.CORBA.Object obj)
  {
    // narrow checks _is_a against id() before wrapping, so a reference to a different interface
    // raises BAD_PARAM; unchecked_narrow below skips that check and wraps whatever it is given.
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService)
      return (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService)obj;
    else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.server.corba.licenseservice._ILicenseServiceStub stub = new com.quadetro.aris.cltech.server.corba.licenseservice._ILicenseServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService)
      return (com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseService)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.quadetro.aris.cltech.server.corba.licenseservice._ILicenseServiceStub stub = new com.quadetro.aris.cltech.server.corba.licenseservice._ILicenseServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
