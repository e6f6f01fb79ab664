/*
 * Marshals an array of VLDAPInfo as the CORBA sequence LDAPInfoList_t. write puts the length first
 * and then each element through VLDAPInfoHelper, and read consumes them in the same order. insert
 * and extract move that same encoding into and out of an Any that is tagged with the cached type
 * code.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class LDAPInfoList_tHelper
{
  private static String  _id = "IDL:webuseradministrator/LDAPInfoList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, VLDAPInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The bytes just written are read back into the Any together with the alias type code, so a
    // later extract can match that type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VLDAPInfo[] extract (org.omg.CORBA.Any a)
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
      // The type code is built on the first call and kept in __typeCode; a sequence bound of 0
      // means the sequence is unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (LDAPInfoList_tHelper.id (), "LDAPInfoList_t", org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VLDAPInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VLDAPInfo value[] = null;
    int _len0 = istream.read_ulong ();
    value = new VLDAPInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VLDAPInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VLDAPInfo[] value)
  {
    // The array must be non-null, because its length is written first so that read knows how many
    // elements to allocate.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VLDAPInfoHelper.write (ostream, value[_i0]);
  }

}
