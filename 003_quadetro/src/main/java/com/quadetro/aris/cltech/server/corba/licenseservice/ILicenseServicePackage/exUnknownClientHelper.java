/*
 * Marshals the exUnknownClient exception for CORBA: it supplies the TypeCode and repository ID,
 * stream read and write, and Any insertion and extraction; read and write exchange only the
 * repository ID string because the exception has no members.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exUnknownClientHelper
{
  private static org.omg.CORBA.TypeCode _type;

  public static void insert (org.omg.CORBA.Any a, exUnknownClient that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Throws BAD_OPERATION when the Any holds a type not equivalent to this exception's TypeCode.
   */
  public static exUnknownClient extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      {
        return read (a.create_input_stream ());
      }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Built on first call as an exception TypeCode with an empty member list, then cached in _type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
        _type = orb.create_exception_tc (exUnknownClientHelper.id (), "exUnknownClient", _members0);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:licenseservice/ILicenseService/exUnknownClient:1.0";
  }

  public static exUnknownClient read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
      {
        throw new org.omg.CORBA.MARSHAL ();
      }
    return new exUnknownClient ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, exUnknownClient value)
  {
    // write the repository ID
    ostream.write_string (id ());
  }

}
