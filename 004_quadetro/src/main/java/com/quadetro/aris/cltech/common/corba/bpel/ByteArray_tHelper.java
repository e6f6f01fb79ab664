/*
 * Marshals byte arrays as an unbounded octet sequence aliased as ByteArray_t: an unsigned long
 * length followed by the raw bytes, moved in one block. insert and extract wrap that encoding in
 * an Any that is checked against the cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class ByteArray_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static byte[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
      typeCode_ = _orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.bpel.ByteArray_tHelper.id (), "ByteArray_t", _orb.create_sequence_tc (0, _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_octet)));
    }
    return typeCode_;
  }
  public static String id ()
  {
    return "IDL:bpel/ByteArray_t:1.0";
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte value[] = null;
    // The array is sized from the count read first and then filled in one read; a count of 0 gives
    // an empty array and reads no bytes.
    int _len0 = istream.read_ulong ();
    value = new byte[_len0];
    istream.read_octet_array (value, 0, value.length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    ostream.write_ulong (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }

}
