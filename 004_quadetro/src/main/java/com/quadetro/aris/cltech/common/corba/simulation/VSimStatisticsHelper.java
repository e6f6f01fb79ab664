/*
 * Marshals VSimStatistics, an IDL alias for an unbounded sequence of VSimStatistic, as a plain
 * Java array. On the wire this is a ulong element count followed by each element, written or read
 * through VSimStatisticHelper. type() lazily builds and caches the alias TypeCode, which insert
 * and extract use to tag and check Any values.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimStatisticsHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimStatistic s[])
  {
    OutputStream os = any.create_output_stream();
    write(os, s);
    any.read_value(os.create_input_stream(), type());
  }

  public static VSimStatistic[] extract(Any any)
  {
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 in create_sequence_tc means the sequence has no length limit.
      typeCode_ = orb.create_alias_tc(id(), "VSimStatistics", orb.create_sequence_tc(0, VSimStatisticHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:simulation/VSimStatistics:1.0";
  }

  public static VSimStatistic[] read(InputStream is)
  {
    // The count is read into a Java int, which sets the size of the array allocated before any
    // element is read.
    int length = is.read_ulong();
    VSimStatistic statistics[] = new VSimStatistic[length];
    for(int i = 0; i < length; i++)
    {
      statistics[i] = VSimStatisticHelper.read(is);
    }

    return statistics;
  }

  public static void write(OutputStream os, VSimStatistic s[])
  {
    // s must not be null, since its length is read straight away. An empty array writes only a
    // count of 0.
    int length = s.length;
    os.write_ulong(length);
    for(int i = 0; i < length; i++)
    {
      VSimStatisticHelper.write(os, s[i]);
    }
  }
}
