package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper Class for IDL sequence "AccessRightList_t".<br>
 */
public final class AccessRightList_tHelper
{
  /**
   * Created on the first call to type() and then reused by every method that tags or checks an
   * Any.
   */
  private static TypeCode typeCode_;

  /** Allows the stream operators to use this helper class. */
  public static void insert(Any any, VAccessRight[] that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // Re-reading the marshalled bytes under the alias type code lets extract() recognise the value
    // later.
    any.read_value(out.create_input_stream(), type());
  }

  /** Allows the stream operators to use this helper class. */
  public static VAccessRight[] extract(Any any)
  {
    // Any other type code raises BAD_OPERATION instead of attempting a read.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  /** Allows the stream operators to use this helper class. */
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(
        id(), "AccessRightList_t",
        orb.create_sequence_tc(0, VAccessRightHelper.type()));
    }
    return typeCode_;
  }

  /** Allows the stream operators to use this helper class. */
  public static String id()
  {
    return "IDL:webuseradministrator/AccessRightList_t:1.0";
  }

  /** Allows the stream operators to use this helper class. */
  public static VAccessRight[] read(InputStream in)
  {
    // The count precedes the elements, as write() puts it. The count is an unsigned long held in a
    // signed int.
    int len = in.read_ulong();
    VAccessRight[] that = new VAccessRight[len];
    for (int i = 0; i < len; i++)
    {
      that[i] = VAccessRightHelper.read(in);
    }
    return that;
  }

  /** Allows the stream operators to use this helper class. */
  public static void write(OutputStream out, VAccessRight[] that)
  {
    int len0 = that.length;
    // Count before elements, in the order read() expects. A null array fails here at that.length.
    out.write_ulong(len0);
    for (int i0 = 0; i0 < len0; i0++)
    {
      VAccessRightHelper.write(out, that[i0]);
    }
  }

}
