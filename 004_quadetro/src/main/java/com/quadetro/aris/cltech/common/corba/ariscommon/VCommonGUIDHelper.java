/*
 * Encodes identifiers for CORBA as a fixed array of 16 octets with no length prefix. type
 * describes this as a one-member struct, and insert and extract move a value through an Any.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VCommonGUIDHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_struct_tc (com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.id (), "VCommonGUID", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "m_Data",
              orb.create_array_tc (16, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_octet)),
              null)
          });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ariscommon/VCommonGUID:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID value = new com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID ();
    // The array length is fixed by the type, so exactly 16 bytes are read, whatever follows in the
    // stream.
    value.m_Data = new byte[16];
    istream.read_octet_array (value.m_Data, 0, 16);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUID value)
  {
    // Any other length, such as 15 or 20 bytes, raises MARSHAL before anything is written, so the
    // stream never receives a partial identifier.
    if (value.m_Data.length != 16) throw new org.omg.CORBA.MARSHAL();
    ostream.write_octet_array (value.m_Data, 0, 16);
  }

}
