/*
 * Marshals VBOSheetIdSetInstanceIdList as a count followed by its elements, each element handled
 * by VBOSheetIdSetInstanceIdHelper. insert and extract move such arrays in and out of an Any under
 * the alias TypeCode that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.ORB;

/**
 * CORBA helper for the VBOSheetIdSetInstanceIdList sequence type.
 */
public final class VBOSheetIdSetInstanceIdListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert (org.omg.CORBA.Any a, VBOSheetIdSetInstanceId[] that)
  {
    // The array is written to a scratch stream and read back into the Any, which sets both its
    // content and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBOSheetIdSetInstanceId[] extract (org.omg.CORBA.Any a)
  {
    // The Any must hold this alias TypeCode, and anything else raises BAD_OPERATION before any
    // reading.
    if (!a.type ().equivalent (type ()))
    {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = ORB.init ();
      // Built on the first call and cached in typeCode_, and a sequence bound of 0 means the
      // sequence is unbounded.
      typeCode_ = orb.create_alias_tc (VBOSheetIdSetInstanceIdListHelper.id (), "VBOSheetIdSetInstanceIdList", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.bomerge.VBOSheetIdSetInstanceIdHelper.type ()));
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:bomerge/VBOSheetIdSetInstanceIdList:1.0";
  }

  public static VBOSheetIdSetInstanceId[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VBOSheetIdSetInstanceId value[] = null;
    // The count comes before the elements, matching write, which puts value.length first.
    int _len0 = istream.read_ulong ();
    value = new VBOSheetIdSetInstanceId[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VBOSheetIdSetInstanceIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBOSheetIdSetInstanceId[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VBOSheetIdSetInstanceIdHelper.write (ostream, value[_i0]);
  }

}
