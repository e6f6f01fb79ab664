/*
 * Marshals exServerNotExists for CORBA: its wire form is only the repository id string, written by
 * write and verified by read. insert and extract route an Any through those same stream methods,
 * and type creates on first call, then caches, an exception TypeCode that has no members.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exServerNotExistsHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent is read; anything else raises BAD_OPERATION without
    // touching the stream.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExistsHelper.id (), "exServerNotExists", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:adminagent/exServerNotExists:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists value = null;
    String _id = istream.read_string ();
    // A mismatched id means the stream carries a different exception, so reading stops with
    // MARSHAL.
    if (!id ().equals (_id))
      throw new org.omg.CORBA.MARSHAL ();
    value = new com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists value)
  {
    ostream.write_string (id ());
  }

}
