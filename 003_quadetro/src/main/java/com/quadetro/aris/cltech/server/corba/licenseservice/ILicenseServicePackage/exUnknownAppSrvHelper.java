/*
 * Reads and writes exUnknownAppSrv as its repository id string alone, since the exception carries
 * no members. Read rejects any other id with MARSHAL. Extract first checks that the Any's TypeCode
 * is equivalent to type() and throws BAD_OPERATION if it is not. Insert writes the exception into
 * a stream made by the Any and then loads it back into the Any together with the TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

import org.omg.CORBA.ORB;

/**
 * Helper-Klasse zum Einpacken von exUnknownAppSrv Exceptions in einen Any
 * oder zum Auspacken oder Auslesen aus einem Stream
 */
public final class exUnknownAppSrvHelper
{

  public static void insert(org.omg.CORBA.Any a, exUnknownAppSrv that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static exUnknownAppSrv extract(org.omg.CORBA.Any a)
  {
    if(!a.type().equivalent(type()))
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * The TypeCode is built on the first call from the singleton ORB with an empty member list, then
   * returned from the typeCode_ cache.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = ORB.init();
      org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember[0];
      typeCode_ = orb.create_exception_tc(exUnknownAppSrvHelper.id(), "exUnknownAppSrv", _members0);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:licenseservice/ILicenseService/exUnknownAppSrv:1.0";
  }

  public static exUnknownAppSrv read(org.omg.CORBA.portable.InputStream _in)
  {
    // Exactly one string is consumed from the stream, so this must be called with the stream
    // placed at the start of the exception's data.
    if(!id().equals(_in.read_string()))
    {
      throw new org.omg.CORBA.MARSHAL();
    }
    return new exUnknownAppSrv();
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, exUnknownAppSrv value)
  {
    _out.write_string(id());
  }

}
