/*
 * Marshals VGUID values as a struct whose single member is a fixed array of 16 octets. Because the
 * length is fixed, no length prefix is written or read: write emits the raw bytes and read
 * consumes exactly 16.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


final public class VGUIDHelper
{
  private static String  _id = "IDL:transfer/VGUID:1.0";

  /**
   * Marshals into the Any's stream and reloads with type(), so the Any holds the 16 bytes and
   * their TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, VGUID that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VGUID extract (org.omg.CORBA.Any a)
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
      int __length = 1;
      org.omg.CORBA.StructMember []__members = new org.omg.CORBA.StructMember [__length];
      org.omg.CORBA.TypeCode __typeCode = null;
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
      // The octet TypeCode is wrapped in an array TypeCode of length 16, matching the size that
      // read and write enforce.
      __typeCode = orb.create_array_tc (16, __typeCode);
      __members[0] = new org.omg.CORBA.StructMember (
        "m_Data",
        __typeCode,
        null);
      VGUIDHelper.__typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUIDHelper.id (), "VGUID", __members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  // a VGUID is always a fixed array of 16 octets
  public static VGUID read (org.omg.CORBA.portable.InputStream istream)
  {
    VGUID value = new VGUID ();
    value.m_Data = new byte [16];
    istream.read_octet_array (value.m_Data, 0, 16);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VGUID value)
  {
    // m_Data must be non-null and exactly 16 bytes long; a 15- or 17-byte array throws MARSHAL
    // before anything is written.
    if (value.m_Data.length != 16)
      throw new org.omg.CORBA.MARSHAL ();
    ostream.write_octet_array (value.m_Data, 0, value.m_Data.length);
  }

}
