/*
 * Marshals the VSimCumulStatDatas alias, a sequence of VSimCumulStatData, to and from CORBA
 * streams and Any values. A sequence is encoded as its element count followed by each element in
 * order. Element encoding is delegated to VSimCumulStatDataHelper, so read and write here handle
 * only the count and the loop.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of alias "VSimCumulStatDatas"
 */

public final class VSimCumulStatDatasHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, VSimCumulStatData[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static VSimCumulStatData[] extract (Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }
  public static TypeCode type ()
  {
    if (_type == null)
      _type = ORB.init ().create_alias_tc (VSimCumulStatDatasHelper.id (), "VSimCumulStatDatas", ORB.init ().create_sequence_tc (0, VSimCumulStatDataHelper.type ()));
    return _type;
  }
  public static String id ()
  {
    return "IDL:simulation/VSimCumulStatDatas:1.0";
  }
  public static VSimCumulStatData[] read (InputStream istream)
  {
    int len = istream.read_ulong ();
    VSimCumulStatData[] value = new VSimCumulStatData[len];
    for (int i = 0; i < value.length; i++)
    {
      value[i] = VSimCumulStatDataHelper.read (istream);
    }
    return value;
  }
  public static void write (OutputStream ostream, VSimCumulStatData[] value)
  {
    // value must be non-null, because its length is taken before anything is written. An empty
    // array writes only a zero count.
    int len = value.length;
    ostream.write_ulong (len);
    for (int i = 0; i < len; i++)
    {
      VSimCumulStatDataHelper.write (ostream, value[i]);
    }
  }
}
