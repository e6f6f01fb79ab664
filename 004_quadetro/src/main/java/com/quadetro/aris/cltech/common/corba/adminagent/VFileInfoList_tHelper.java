/*
 * Marshals VFileInfoList_t, an IDL alias for a sequence of VFileInfo, as a plain VFileInfo array.
 * write sends the element count as an unsigned long and then each element through VFileInfoHelper,
 * and read reverses that order. type() builds the alias TypeCode once and caches it, and insert
 * and extract use it the same way the struct helper does.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VFileInfoList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any a , VFileInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out, that);
    a.read_value (out.create_input_stream(), type());
  }

  public static VFileInfo[] extract (org.omg.CORBA.Any a)
  {
    if (a.type().equivalent (type()))
      return read (a.create_input_stream());
    else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.TypeCode _tcOf_VFileInfoList_t = null;
      // A bound of 0 declares the sequence unbounded.
      _tcOf_VFileInfoList_t = orb.create_sequence_tc (0, VFileInfoHelper.type ());
      typeCode_ = orb.create_alias_tc (VFileInfoList_tHelper.id (), "VFileInfoList_t", _tcOf_VFileInfoList_t);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:adminagent/VFileInfoList_t:1.0";
  }

  public static VFileInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VFileInfo value[] = null;
    // The length prefix fixes the array size; for example, a count of 3 makes the loop read three
    // VFileInfo structs in order.
    int _len0 = istream.read_ulong ();
    value = new VFileInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VFileInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VFileInfo[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VFileInfoHelper.write (ostream, value[_i0]);
  }

}
