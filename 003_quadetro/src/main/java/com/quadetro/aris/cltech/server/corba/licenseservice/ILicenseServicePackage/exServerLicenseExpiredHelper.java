/*
 * Marshals exServerLicenseExpired to and from CORBA streams and Any values. On the wire the
 * exception is only its repository id string: write emits it, and read checks it and throws
 * MARSHAL on a mismatch. Insert and extract are built on write and read, and extract first
 * compares the Any's TypeCode with type().
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.ORB;

public final class exServerLicenseExpiredHelper
{

  public static void insert(org.omg.CORBA.Any a, exServerLicenseExpired that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static exServerLicenseExpired extract(org.omg.CORBA.Any a)
  {
    if(!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Builds the exception TypeCode with no members on first use and caches it in typeCode_.
   * ORB.init() without arguments returns the singleton ORB.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = ORB.init();
      org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember[0];
      typeCode_ = orb.create_exception_tc(exServerLicenseExpiredHelper.id(), "exServerLicenseExpired", _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:licenseservice/ILicenseService/exServerLicenseExpired:1.0";
  }

  public static exServerLicenseExpired read(org.omg.CORBA.portable.InputStream _in)
  {
    if(!id().equals(_in.read_string()))
      throw new org.omg.CORBA.MARSHAL();
    return new exServerLicenseExpired();
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, exServerLicenseExpired value)
  {
    _out.write_string(id());
  }

}
