/*
 * Marshals VBPDatabaseExportInfoList_t, an alias for an unbounded sequence of
 * VBPDatabaseExportInfo structs. It writes a length prefix, then each element encoded by
 * VBPDatabaseExportInfoHelper. read and write must agree on that layout, and insert and extract
 * reuse them for Any values.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPDatabaseExportInfoList_tHelper
{
  private static String  _id = "IDL:businesspublisher/VBPDatabaseExportInfoList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, VBPDatabaseExportInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPDatabaseExportInfo[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 in create_sequence_tc means the sequence has no maximum length. The alias
      // wraps that sequence under this type's repository id.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VBPDatabaseExportInfoList_tHelper.id (), "VBPDatabaseExportInfoList_t", org.omg.CORBA.ORB.init ().create_sequence_tc (0, VBPDatabaseExportInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VBPDatabaseExportInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
VBPDatabaseExportInfo value[] = null;
// The count read here sizes the array before any element is decoded.
int _len0 = istream.read_ulong ();
    value = new VBPDatabaseExportInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VBPDatabaseExportInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPDatabaseExportInfo[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VBPDatabaseExportInfoHelper.write (ostream, value[_i0]);
  }

}
