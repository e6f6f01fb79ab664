/*
 * Marshals VBOSheetInfo arrays as an unbounded CORBA sequence aliased under the VBOSheetInfoList
 * repository id. write emits the element count as an unsigned long and then each element through
 * VBOSheetInfoHelper. read consumes the count and then that many elements, so the two methods must
 * stay in step.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSheetInfoListHelper
{
  public static void insert (Any a, VBOSheetInfo[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBOSheetInfo[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      // A sequence bound of 0 means unbounded; the element type code comes from VBOSheetInfoHelper
      // and is cached there.
      __typeCode = orb.create_alias_tc (VBOSheetInfoListHelper.id (), "VBOSheetInfoList", orb.create_sequence_tc (0, VBOSheetInfoHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:bocockpit/VBOSheetInfoList:1.0";
  }

  public static VBOSheetInfo[] read (InputStream istream)
  {
    VBOSheetInfo value[] = null;
    // For example, a count of 2 allocates two slots and reads two structs, four wide strings in
    // all.
    int _len0 = istream.read_ulong ();
    value = new VBOSheetInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VBOSheetInfoHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, VBOSheetInfo[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VBOSheetInfoHelper.write (ostream, value[_i0]);
  }

}
