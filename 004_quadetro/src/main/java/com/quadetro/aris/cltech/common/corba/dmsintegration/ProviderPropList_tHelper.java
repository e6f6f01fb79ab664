/*
 * Marshals ProviderPropList_t, an IDL alias for an unbounded sequence of VDMSProviderProperty,
 * between Java arrays and CORBA streams or Any values. read and write use a ulong count followed
 * by each element, handled by VDMSProviderPropertyHelper. insert and extract wrap those two calls
 * around an Any, checked against the TypeCode that type() builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;

/**
 * IDL:dmsintegration/ProviderPropList_t:1.0
 */
public final class ProviderPropList_tHelper
{
  /**
   * TypeCode cache, null until the first type() call builds it; later calls return the same
   * object.
   */
  private static TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any a, VDMSProviderProperty[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static VDMSProviderProperty[] extract(org.omg.CORBA.Any a)
  {
    // An Any holding some other type is rejected with BAD_OPERATION before anything is read from
    // it.
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A sequence bound of 0 means unbounded in CORBA; the alias gives that sequence this
      // repository id and name.
      typeCode_ =
        orb.create_alias_tc(id(), "ProviderPropList_t", 
          orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderPropertyHelper.type()));
    }
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:dmsintegration/ProviderPropList_t:1.0";
  }
  public static VDMSProviderProperty[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VDMSProviderProperty[] value = null;
    // The count prefix sizes the array before any element is read, e.g. a count of 2 reads exactly
    // two VDMSProviderProperty structs.
    int _len0 = istream.read_ulong();
    value = new VDMSProviderProperty[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderPropertyHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSProviderProperty[] value)
  {
    // value must be non-null; the length goes out before the elements, the same order read
    // expects.
    ostream.write_ulong(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderPropertyHelper.write(ostream, value[_i0]);
  }
}
