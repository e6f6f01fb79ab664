/*
 * Marshals VDMSFileItemList_t, an IDL alias for an unbounded sequence of VDMSFileItem, between
 * Java arrays and CORBA streams or Any values. read and write use a ulong count followed by each
 * struct, handled by VDMSFileItemHelper. insert and extract wrap those two calls around an Any,
 * checked against the TypeCode that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;

/**
 * IDL:dmsintegration/VDMSFileItemList_t:1.0
 */
public final class VDMSFileItemList_tHelper
{
  /**
   * TypeCode cache, null until the first type() call builds it.
   */
  private static TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any a, VDMSFileItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static VDMSFileItem[] extract(org.omg.CORBA.Any a)
  {
    // Any values of other types are rejected with BAD_OPERATION before reading.
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A bound of 0 makes the sequence unbounded; the element TypeCode comes from
      // VDMSFileItemHelper.
      typeCode_ =
        orb.create_alias_tc(id(), "VDMSFileItemList_t", 
          orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHelper.type()));
    }
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:dmsintegration/VDMSFileItemList_t:1.0";
  }
  public static VDMSFileItem[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VDMSFileItem[] value = null;
    // The count comes first and sizes the array, e.g. a count of 3 reads three seven-field structs
    // in turn.
    int _len1 = istream.read_ulong();
    value = new VDMSFileItem[_len1];
    for (int _o2 = 0; _o2 < value.length; ++_o2)
      value[_o2] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSFileItem[] value)
  {
    // value must be non-null; the count precedes the elements, matching read.
    ostream.write_ulong(value.length);
    for (int _i3 = 0; _i3 < value.length; ++_i3)
      com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHelper.write(ostream, value[_i3]);
  }
}
