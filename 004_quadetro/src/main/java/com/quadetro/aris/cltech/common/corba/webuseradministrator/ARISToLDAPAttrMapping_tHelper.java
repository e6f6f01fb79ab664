package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper Class for IDL sequence "ARISToLDAPAttrMapping_t".<br>
 */
public final class ARISToLDAPAttrMapping_tHelper
{
  /**
   * Created on the first call to type() and then reused by every method that tags or checks an
   * Any.
   */
  private static TypeCode typeCode_;

  /** Allows the stream operators to use this helper class. */
  public static void insert(Any any, VARISToLDAPAttrMapping[] that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // The Any takes its value by re-reading the marshalled bytes under the alias type code, so
    // that extract() later finds a matching type.
    any.read_value(out.create_input_stream(), type());
  }

  /** Allows the stream operators to use this helper class. */
  public static VARISToLDAPAttrMapping[] extract(Any any)
  {
    // Only an Any whose type code is equivalent to this alias is accepted. Anything else raises
    // BAD_OPERATION.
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
        id(), "ARISToLDAPAttrMapping_t",
        orb.create_sequence_tc(0, VARISToLDAPAttrMappingHelper.type()));
    }
    return typeCode_;
  }

  /** Allows the stream operators to use this helper class. */
  public static String id()
  {
    return "IDL:webuseradministrator/ARISToLDAPAttrMapping_t:1.0";
  }

  /** Allows the stream operators to use this helper class. */
  public static VARISToLDAPAttrMapping[] read(InputStream in)
  {
    // The count comes first, as write() puts it. The count is a CORBA unsigned long held in a
    // signed int.
    int len = in.read_ulong();
    VARISToLDAPAttrMapping[] that = new VARISToLDAPAttrMapping[len];
    for (int i = 0; i < len; i++)
    {
      that[i] = VARISToLDAPAttrMappingHelper.read(in);
    }
    return that;
  }

  /** Allows the stream operators to use this helper class. */
  public static void write(OutputStream out, VARISToLDAPAttrMapping[] that)
  {
    int len0 = that.length;
    // Count before elements, in the order read() expects. A null array fails here at that.length.
    out.write_ulong(len0);
    for (int i0 = 0; i0 < len0; i0++)
    {
      VARISToLDAPAttrMappingHelper.write(out, that[i0]);
    }
  }

}
