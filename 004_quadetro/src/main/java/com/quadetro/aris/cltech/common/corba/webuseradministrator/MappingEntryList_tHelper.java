/*
 * Marshals an array of MappingEntry as the CORBA sequence MappingEntryList_t: a length followed by
 * each entry in MappingEntryHelper's tag-then-string form. The same bytes back the Any used by
 * insert and extract. type wraps the entry type code in an alias over an unbounded sequence.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class MappingEntryList_tHelper
{
  private static String  _id = "IDL:webuseradministrator/MappingEntryList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, MappingEntry[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MappingEntry[] extract (org.omg.CORBA.Any a)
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
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (MappingEntryList_tHelper.id (), "MappingEntryList_t", org.omg.CORBA.ORB.init ().create_sequence_tc (0, MappingEntryHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MappingEntry[] read (org.omg.CORBA.portable.InputStream istream)
  {
    MappingEntry value[] = null;
    int _len0 = istream.read_ulong ();
    value = new MappingEntry[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = MappingEntryHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, MappingEntry[] value)
  {
    // The array and every entry in it must be non-null and initialized. An unset entry makes
    // MappingEntryHelper.write throw BAD_OPERATION after the length has already been written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      MappingEntryHelper.write (ostream, value[_i0]);
  }

}
